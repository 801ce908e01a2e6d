/*
 * Supplies a new AppComponent.PromoSubcomponentFactory on each get(), reading component, parent
 * and self from the Dependencies passed in; no instance is reused across calls.
 */
package app.di2;

public final class PromoSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public PromoSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.PromoSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
