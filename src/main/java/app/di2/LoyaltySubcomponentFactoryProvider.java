/*
 * Returns a fresh AppComponent.LoyaltySubcomponentFactory per get(), built from the component,
 * parent and self of the ModuleDeps given at construction; nothing is cached.
 */
package app.di2;

public final class LoyaltySubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.ModuleDeps component;

    public LoyaltySubcomponentFactoryProvider(AppComponent.ModuleDeps moduleDeps) {
        this.component = moduleDeps;
    }

    @Override
    public final Object get() {
        AppComponent.ModuleDeps moduleDeps = this.component;
        return new AppComponent.LoyaltySubcomponentFactory(moduleDeps.component, moduleDeps.parent, moduleDeps.self);
    }
}
