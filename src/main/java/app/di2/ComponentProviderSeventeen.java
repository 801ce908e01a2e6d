/*
 * Each get() creates a new AppComponent.SubcomponentFactorySeventeen from the appComponent,
 * applicationSubcomponent and self fields of the held ActivitySubcomponent, read when get() runs.
 */
package app.di2;

public final class ComponentProviderSeventeen implements javax.inject.Provider<Object> {
    public final AppComponent.ActivitySubcomponent component;

    public ComponentProviderSeventeen(AppComponent.ActivitySubcomponent activitySubcomponent) {
        this.component = activitySubcomponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactorySeventeen(this.component.appComponent, this.component.applicationSubcomponent, this.component.self);
    }
}
