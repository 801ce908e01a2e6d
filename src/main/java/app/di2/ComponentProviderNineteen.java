/*
 * Each get() creates a new AppComponent.SubcomponentFactoryNineteen from the appComponent,
 * applicationSubcomponent and self fields of the held ActivitySubcomponent, read when get() runs.
 */
package app.di2;

public final class ComponentProviderNineteen implements javax.inject.Provider<Object> {
    public final AppComponent.ActivitySubcomponent component;

    public ComponentProviderNineteen(AppComponent.ActivitySubcomponent activitySubcomponent) {
        this.component = activitySubcomponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactoryNineteen(this.component.appComponent, this.component.applicationSubcomponent, this.component.self);
    }
}
