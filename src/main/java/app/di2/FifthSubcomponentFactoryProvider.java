/*
 * Returns a fresh AppComponent.FifthSubcomponentFactory from every get call, built from the held
 * subcomponent's appComponent, applicationSubcomponent and self fields, which are read at call
 * time rather than captured.
 */
package app.di2;

public final class FifthSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent.ActivitySubcomponent activitySubcomponent;

    public FifthSubcomponentFactoryProvider(AppComponent.ActivitySubcomponent activitySubcomponent) {
        this.activitySubcomponent = activitySubcomponent;
    }

    @Override
    public Object get() {
        return new AppComponent.FifthSubcomponentFactory(activitySubcomponent.appComponent, activitySubcomponent.applicationSubcomponent, activitySubcomponent.self);
    }
}
