/*
 * Each get call creates a new ReceiptSubcomponentFactory from the wrapped ActivityComponent's
 * parent, screenParent and self fields. No instance is kept between calls.
 */
package app.di2;

import app.di2.AppComponent.ActivityComponent;
import app.di2.AppComponent.NamespaceComponent;
import app.di2.AppComponent.ReceiptSubcomponentFactory;

import javax.inject.Provider;

public final class ReceiptProvider implements Provider<Object> {
    public final ActivityComponent module;

    public ReceiptProvider(ActivityComponent componentFactory) {
        this.module = componentFactory;
    }

    @Override
    public final Object get() {
        final AppComponent component = module.parent;
        final ActivityComponent parent = module.self;
        final NamespaceComponent screenParent = module.screenParent;
        // Constructor order is app component, screen parent, then the self reference.
        return new ReceiptSubcomponentFactory(component, screenParent, parent);
    }
}
