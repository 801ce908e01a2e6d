/*
 * Returns a fresh AppComponent.OrderSubcomponentFactory per get(), passing the component, parent
 * and self of the CoreDeps given at construction; nothing is cached.
 */
package app.di2;

public final class OrderSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.CoreDeps component;

    public OrderSubcomponentFactoryProvider(AppComponent.CoreDeps coreDeps) {
        this.component = coreDeps;
    }

    @Override
    public final Object get() {
        AppComponent.CoreDeps coreDeps = this.component;
        return new AppComponent.OrderSubcomponentFactory(coreDeps.component, coreDeps.parent, coreDeps.self);
    }
}
