/*
 * Returns a fresh AppComponent.FirstSubcomponentFactory from every get call, built from the held
 * subcomponent's appComponent, applicationSubcomponent and self fields, which are read at call
 * time rather than captured.
 */
package app.di2;

public final class FirstSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent.ActivitySubcomponent activitySubcomponent;

    public FirstSubcomponentFactoryProvider(AppComponent.ActivitySubcomponent activitySubcomponent) {
        this.activitySubcomponent = activitySubcomponent;
    }

    @Override
    public Object get() {
        return new AppComponent.FirstSubcomponentFactory(activitySubcomponent.appComponent, activitySubcomponent.applicationSubcomponent, activitySubcomponent.self);
    }
}
