/*
 * Supplies a new AppComponent.AddressSubcomponentFactory on every get(), built from the component,
 * parent and self fields of the ModuleDeps given at construction; nothing is cached between calls.
 */
package app.di2;

public final class AddressSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.ModuleDeps component;

    public AddressSubcomponentFactoryProvider(AppComponent.ModuleDeps moduleDeps) {
        this.component = moduleDeps;
    }

    @Override
    public final Object get() {
        AppComponent.ModuleDeps moduleDeps = this.component;
        return new AppComponent.AddressSubcomponentFactory(moduleDeps.component, moduleDeps.parent, moduleDeps.self);
    }
}
