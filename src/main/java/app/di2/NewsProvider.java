/*
 * Each get call creates a new HandlerFactory from the wrapped ActivityComponentImpl's outer,
 * applicationComponent and self fields. No instance is kept between calls.
 */
package app.di2;

import app.di2.AppComponent.ActivityComponentImpl;
import app.di2.AppComponent.ApplicationComponentImpl;
import app.di2.AppComponent.HandlerFactory;

import javax.inject.Provider;

public final class NewsProvider implements Provider<Object> {
    public final ActivityComponentImpl module;

    public NewsProvider(ActivityComponentImpl componentFactory) {
        this.module = componentFactory;
    }

    @Override
    public final Object get() {
        final AppComponent component = module.outer;
        final ActivityComponentImpl parent = module.self;
        final ApplicationComponentImpl moduleWrapper = module.applicationComponent;
        // Constructor order is outer app component, application component, then the self
        // reference.
        return new HandlerFactory(component, moduleWrapper, parent);
    }
}
