/*
 * Supplies a new AppComponent.BasketSubcomponentFactory on each get(), reading component, parent
 * and self from the Dependencies holder passed in; a null holder throws NullPointerException on
 * the first call.
 */
package app.di2;

public final class BasketSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public BasketSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.BasketSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
