/*
 * Each get() call builds a fresh AppComponent.CardMembersFactory from the outer, self and
 * applicationComponent references of the held ActivityComponentImpl.
 */
package app.di2;

import javax.inject.Provider;

public final class CardMembersFactoryProvider implements Provider<Object> {
    public final AppComponent.ActivityComponentImpl holder;

    public CardMembersFactoryProvider(AppComponent.ActivityComponentImpl holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AppComponent.ActivityComponentImpl holder = this.holder;
        AppComponent outer = holder.outer;
        AppComponent.ActivityComponentImpl self = holder.self;
        AppComponent.ApplicationComponentImpl applicationComponent = holder.applicationComponent;
        // Holder fields are read here, on every call, not in the constructor; applicationComponent
        // is passed second and self last.
        return new AppComponent.CardMembersFactory(outer, applicationComponent, self);
    }
}
