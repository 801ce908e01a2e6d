/*
 * Supplies a new AppComponent.CatalogSubcomponentFactory on every get(), built from the component,
 * parent and self fields of the Dependencies holder given at construction; nothing is cached.
 */
package app.di2;

public final class CatalogSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public CatalogSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.CatalogSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
