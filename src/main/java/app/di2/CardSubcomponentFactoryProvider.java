/*
 * Returns a fresh AppComponent.CardSubcomponentFactory per get(), constructed from the component,
 * parent and self of the stored Dependencies; no instance is reused across calls.
 */
package app.di2;

public final class CardSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public CardSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.CardSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
