/*
 * Each get call builds a new OrderSubcomponentFactory from the wrapped ActivitySubcomponent's
 * appComponent, applicationSubcomponent and self fields. No factory instance is kept between
 * calls.
 */
package app.di2;

import app.di2.AppComponent.ActivitySubcomponent;
import app.di2.AppComponent.ApplicationSubcomponent;
import app.di2.AppComponent.OrderSubcomponentFactory;

import javax.inject.Provider;

public final class OrderComponentProvider implements Provider<Object> {
    public final ActivitySubcomponent module;

    public OrderComponentProvider(ActivitySubcomponent componentFactory) {
        this.module = componentFactory;
    }

    @Override
    public final Object get() {
        final AppComponent component = module.appComponent;
        final ActivitySubcomponent parent = module.self;
        final ApplicationSubcomponent applicationSubcomponent = module.applicationSubcomponent;
        // Constructor order is app component, application subcomponent, then the subcomponent's
        // self reference.
        return new OrderSubcomponentFactory(component, applicationSubcomponent, parent);
    }
}
