/*
 * Each get() call returns a new AppComponent.ListFragmentSubcomponentFactory wired to the
 * appComponent, applicationSubcomponent and self references of the held ActivitySubcomponent.
 */
package app.di2;

import javax.inject.Provider;

public final class ListFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent.ActivitySubcomponent holder;

    public ListFragmentSubcomponentFactoryProvider(AppComponent.ActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AppComponent.ActivitySubcomponent holder = this.holder;
        AppComponent parent = holder.appComponent;
        AppComponent.ActivitySubcomponent self = holder.self;
        AppComponent.ApplicationSubcomponent applicationSubcomponent = holder.applicationSubcomponent;
        // The holder's appComponent becomes the first argument, and self comes after
        // applicationSubcomponent rather than in read order.
        return new AppComponent.ListFragmentSubcomponentFactory(parent, applicationSubcomponent, self);
    }
}
