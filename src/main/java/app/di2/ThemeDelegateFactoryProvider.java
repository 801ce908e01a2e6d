/*
 * Each get() call builds a fresh AppComponent.ThemeDelegateFactory from the parent, self and
 * screenParent references of the held ActivityComponent.
 */
package app.di2;

import javax.inject.Provider;

public final class ThemeDelegateFactoryProvider implements Provider<Object> {
    public final AppComponent.ActivityComponent holder;

    public ThemeDelegateFactoryProvider(AppComponent.ActivityComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {

        AppComponent.ActivityComponent holder = this.holder;
        AppComponent parent = holder.parent;
        AppComponent.ActivityComponent self = holder.self;
        AppComponent.NamespaceComponent screenParent = holder.screenParent;
        // The argument order is parent, screenParent, self, which differs from the order the
        // fields are read.
        return new AppComponent.ThemeDelegateFactory(parent, screenParent, self);

    }
}
