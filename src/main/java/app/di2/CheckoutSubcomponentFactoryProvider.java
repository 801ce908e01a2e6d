/*
 * Supplies a new AppComponent.CheckoutSubcomponentFactory on each get(), passing the component,
 * parent and self of the held CoreDeps; a null holder throws NullPointerException.
 */
package app.di2;

public final class CheckoutSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.CoreDeps component;

    public CheckoutSubcomponentFactoryProvider(AppComponent.CoreDeps coreDeps) {
        this.component = coreDeps;
    }

    @Override
    public final Object get() {
        AppComponent.CoreDeps coreDeps = this.component;
        return new AppComponent.CheckoutSubcomponentFactory(coreDeps.component, coreDeps.parent, coreDeps.self);
    }
}
