/*
 * Returns a fresh AppComponent.VenueSubcomponentFactory per get(), built from the component,
 * parent and self of the Dependencies given at construction; nothing is cached.
 */
package app.di2;

public final class VenueSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public VenueSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.VenueSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
