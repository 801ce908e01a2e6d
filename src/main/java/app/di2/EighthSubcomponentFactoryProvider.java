/*
 * Returns a fresh AppComponent.EighthSubcomponentFactory from every get call, built from the held
 * subcomponent's appComponent, applicationSubcomponent and self fields, which are read at call
 * time rather than captured.
 */
package app.di2;

public final class EighthSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent.ActivitySubcomponent activitySubcomponent;

    public EighthSubcomponentFactoryProvider(AppComponent.ActivitySubcomponent activitySubcomponent) {
        this.activitySubcomponent = activitySubcomponent;
    }

    @Override
    public Object get() {
        return new AppComponent.EighthSubcomponentFactory(activitySubcomponent.appComponent, activitySubcomponent.applicationSubcomponent, activitySubcomponent.self);
    }
}
