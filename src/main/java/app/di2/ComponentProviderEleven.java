/*
 * Each get() returns a new AppComponent.SubcomponentFactoryEleven built from the appComponent,
 * applicationSubcomponent and self fields of the held ActivitySubcomponent, with nothing cached.
 */
package app.di2;

public final class ComponentProviderEleven implements javax.inject.Provider<Object> {
    public final AppComponent.ActivitySubcomponent component;

    public ComponentProviderEleven(AppComponent.ActivitySubcomponent activitySubcomponent) {
        this.component = activitySubcomponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactoryEleven(this.component.appComponent, this.component.applicationSubcomponent, this.component.self);
    }
}
