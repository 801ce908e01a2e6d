package app.di2;

public final class AccountDelegateFactoryProvider
implements kq.a_2<Object> {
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
