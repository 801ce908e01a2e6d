/*
 * Returns a new AppComponent.HmsServiceFactory on each get call, built from the self field of the
 * AppComponent passed in.
 */
package app.di2;

import javax.inject.Provider;

public final class BasketFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BasketFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.HmsServiceFactory(component.self);
    }
}
