/*
 * Supplies a new AppComponent.ProcessorFactory on every get(), passing the component, parent and
 * self of the CoreDeps holder given at construction; nothing is cached.
 */
package app.di2;

public final class ProcessorFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.CoreDeps component;

    public ProcessorFactoryProvider(AppComponent.CoreDeps coreDeps) {
        this.component = coreDeps;
    }

    @Override
    public final Object get() {
        AppComponent.CoreDeps coreDeps = this.component;
        return new AppComponent.ProcessorFactory(coreDeps.component, coreDeps.parent, coreDeps.self);
    }
}
