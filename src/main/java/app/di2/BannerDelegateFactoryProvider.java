package app.di2;

public final class BannerDelegateFactoryProvider
implements kq.a_2<Object> {
    public final AppComponent.ModuleDeps component;

    public BannerDelegateFactoryProvider(AppComponent.ModuleDeps moduleDeps) {
        this.component = moduleDeps;
    }

    /**
     * Every call returns a new factory that shares the module dependencies' component, parent and
     * self.
     */
    @Override
    public final Object get() {
        AppComponent.ModuleDeps moduleDeps = this.component;
        return new AppComponent.BannerDelegateFactory(moduleDeps.component, moduleDeps.parent, moduleDeps.self);
    }
}
