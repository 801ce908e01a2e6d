/*
 * Supplies a new AppComponent.LinkDelegateFactory on every get(), passing the component, parent
 * and self read from the held ModuleDeps; a null holder throws NullPointerException.
 */
package app.di2;

public final class LinkDelegateFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.ModuleDeps component;

    public LinkDelegateFactoryProvider(AppComponent.ModuleDeps moduleDeps) {
        this.component = moduleDeps;
    }

    @Override
    public final Object get() {
        AppComponent.ModuleDeps moduleDeps = this.component;
        return new AppComponent.LinkDelegateFactory(moduleDeps.component, moduleDeps.parent, moduleDeps.self);
    }
}
