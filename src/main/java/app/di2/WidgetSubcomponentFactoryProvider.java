/*
 * Each get() call builds a fresh AppComponent.WidgetSubcomponentFactory from the outer, self and
 * applicationComponent references of the held ActivityComponentImpl.
 */
package app.di2;

import javax.inject.Provider;

public final class WidgetSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent.ActivityComponentImpl holder;

    public WidgetSubcomponentFactoryProvider(AppComponent.ActivityComponentImpl holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AppComponent.ActivityComponentImpl holder = this.holder;
        AppComponent outer = holder.outer;
        AppComponent.ActivityComponentImpl self = holder.self;
        AppComponent.ApplicationComponentImpl applicationComponent = holder.applicationComponent;
        // Holder fields are read on every call rather than in the constructor;
        // applicationComponent is passed second and self last.
        return new AppComponent.WidgetSubcomponentFactory(outer, applicationComponent, self);
    }
}
