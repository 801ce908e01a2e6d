/*
 * Returns a fresh AppComponent.PlayerDelegateFactory per get(), constructed from the component,
 * parent and self read from the stored ModuleDeps; each call makes a new instance.
 */
package app.di2;

public final class PlayerDelegateFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.ModuleDeps component;

    public PlayerDelegateFactoryProvider(AppComponent.ModuleDeps moduleDeps) {
        this.component = moduleDeps;
    }

    @Override
    public final Object get() {
        AppComponent.ModuleDeps moduleDeps = this.component;
        return new AppComponent.PlayerDelegateFactory(moduleDeps.component, moduleDeps.parent, moduleDeps.self);
    }
}
