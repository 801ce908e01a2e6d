/*
 * Supplies a new AppComponent.WalletSubcomponentFactory on every get(), constructed from the
 * component, parent and self of the stored Dependencies; a null holder throws
 * NullPointerException.
 */
package app.di2;

public final class WalletSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public WalletSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.WalletSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
