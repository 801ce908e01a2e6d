/*
 * Returns a new AppComponent.FirebaseServiceFactory on each get call, built from the self field of
 * the AppComponent passed in.
 */
package app.di2;

import javax.inject.Provider;

public final class BasketComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public BasketComponentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.FirebaseServiceFactory(component.self);
    }
}
