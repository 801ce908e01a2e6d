/*
 * Supplies a new AppComponent.MenuSubcomponentFactory on every get(), built from the component,
 * parent and self fields of the held Dependencies; no instance is reused.
 */
package app.di2;

public final class MenuSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public MenuSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.MenuSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
