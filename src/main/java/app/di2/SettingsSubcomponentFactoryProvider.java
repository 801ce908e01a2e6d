package app.di2;

public final class SettingsSubcomponentFactoryProvider
implements kq.a_2<Object> {
    public final AppComponent.Dependencies component;

    public SettingsSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.SettingsSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
