/*
 * Returns a fresh AppComponent.HistoryDelegateFactory per get(), built from the component, parent
 * and self of the held ModuleDeps; no instance is reused between calls.
 */
package app.di2;

public final class HistoryDelegateFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.ModuleDeps component;

    public HistoryDelegateFactoryProvider(AppComponent.ModuleDeps moduleDeps) {
        this.component = moduleDeps;
    }

    @Override
    public final Object get() {
        AppComponent.ModuleDeps moduleDeps = this.component;
        return new AppComponent.HistoryDelegateFactory(moduleDeps.component, moduleDeps.parent, moduleDeps.self);
    }
}
