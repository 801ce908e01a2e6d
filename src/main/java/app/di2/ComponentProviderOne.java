/*
 * Each get() returns a new AppComponent.SubcomponentFactoryOne built from the appComponent,
 * applicationSubcomponent and self fields of the held ActivitySubcomponent, with nothing cached.
 */
package app.di2;

public final class ComponentProviderOne implements javax.inject.Provider<Object> {
    public final AppComponent.ActivitySubcomponent component;

    public ComponentProviderOne(AppComponent.ActivitySubcomponent activitySubcomponent) {
        this.component = activitySubcomponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactoryOne(this.component.appComponent, this.component.applicationSubcomponent, this.component.self);
    }
}
