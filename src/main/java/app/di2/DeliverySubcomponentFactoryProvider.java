/*
 * Supplies a new AppComponent.DeliverySubcomponentFactory on every get(), constructed from the
 * component, parent and self of the stored Dependencies holder; each call yields a distinct
 * instance.
 */
package app.di2;

public final class DeliverySubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public DeliverySubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.DeliverySubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
