/*
 * Supplies a new AppComponent.MainMembersFactory on each get(), reading component, parent and self
 * from the CoreDeps holder passed in; every call builds another instance.
 */
package app.di2;

public final class MainMembersFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.CoreDeps component;

    public MainMembersFactoryProvider(AppComponent.CoreDeps coreDeps) {
        this.component = coreDeps;
    }

    @Override
    public final Object get() {
        AppComponent.CoreDeps coreDeps = this.component;
        return new AppComponent.MainMembersFactory(coreDeps.component, coreDeps.parent, coreDeps.self);
    }
}
