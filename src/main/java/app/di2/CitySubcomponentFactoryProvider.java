/*
 * Returns a fresh AppComponent.CitySubcomponentFactory per get(), built from the component, parent
 * and self read from the CoreDeps supplied at construction; nothing is cached.
 */
package app.di2;

public final class CitySubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.CoreDeps component;

    public CitySubcomponentFactoryProvider(AppComponent.CoreDeps coreDeps) {
        this.component = coreDeps;
    }

    @Override
    public final Object get() {
        AppComponent.CoreDeps coreDeps = this.component;
        return new AppComponent.CitySubcomponentFactory(coreDeps.component, coreDeps.parent, coreDeps.self);
    }
}
