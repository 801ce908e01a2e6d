/*
 * Returns a fresh AppComponent.MainMenuFragmentInjectorFactory per get(), constructed from the
 * component, parent and self of the stored Dependencies; a null holder throws
 * NullPointerException.
 */
package app.di2;

public final class MainMenuFragmentInjectorFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public MainMenuFragmentInjectorFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.MainMenuFragmentInjectorFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
