/*
 * Supplies a new AppComponent.PaymentDelegateFactory on each get(), built from the component,
 * parent and self of the held ModuleDeps; a null holder throws NullPointerException.
 */
package app.di2;

public final class PaymentDelegateFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.ModuleDeps component;

    public PaymentDelegateFactoryProvider(AppComponent.ModuleDeps moduleDeps) {
        this.component = moduleDeps;
    }

    @Override
    public final Object get() {
        AppComponent.ModuleDeps moduleDeps = this.component;
        return new AppComponent.PaymentDelegateFactory(moduleDeps.component, moduleDeps.parent, moduleDeps.self);
    }
}
