/*
 * Supplies a new AppComponent.SupportSubcomponentFactory on each get(), passing the component,
 * parent and self of the held CoreDeps; a null holder throws NullPointerException.
 */
package app.di2;

public final class SupportSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.CoreDeps component;

    public SupportSubcomponentFactoryProvider(AppComponent.CoreDeps coreDeps) {
        this.component = coreDeps;
    }

    @Override
    public final Object get() {
        AppComponent.CoreDeps coreDeps = this.component;
        return new AppComponent.SupportSubcomponentFactory(coreDeps.component, coreDeps.parent, coreDeps.self);
    }
}
