/*
 * Supplies a new AppComponent.AccountDelegateFactory on every get(), passing the component, parent
 * and self read from the held ModuleDeps; a null holder throws NullPointerException there.
 */
package app.di2;

public final class AccountDelegateFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.ModuleDeps component;

    public AccountDelegateFactoryProvider(AppComponent.ModuleDeps moduleDeps) {
        this.component = moduleDeps;
    }

    @Override
    public final Object get() {
        AppComponent.ModuleDeps moduleDeps = this.component;
        return new AppComponent.AccountDelegateFactory(moduleDeps.component, moduleDeps.parent, moduleDeps.self);
    }
}
