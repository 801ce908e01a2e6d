/*
 * Creates a new AddressSubcomponentFactory on every get call from three references held by the
 * wrapped ActivityComponent: parent, screenParent and self.
 */
package app.di2;

import app.di2.AppComponent.ActivityComponent;
import app.di2.AppComponent.AddressSubcomponentFactory;
import app.di2.AppComponent.NamespaceComponent;

import javax.inject.Provider;

public final class AddressComponentProvider implements Provider<Object> {
    public final ActivityComponent module;

    public AddressComponentProvider(ActivityComponent componentFactory) {
        this.module = componentFactory;
    }

    @Override
    public final Object get() {
        final AppComponent component = module.parent;
        final ActivityComponent parent = module.self;
        final NamespaceComponent screenParent = module.screenParent;
        // Constructor order is app component, screen parent, then the activity component's self
        // reference.
        return new AddressSubcomponentFactory(component, screenParent, parent);
    }
}
