/*
 * Creates a new AppComponent.FifthDelegateFactory on every get call, passing the activity
 * component's parent, screenParent and self fields, read at call time rather than construction
 * time.
 */
package app.di2;

public final class FifthDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponent activityComponent;

    public FifthDelegateFactoryProvider(AppComponent.ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.FifthDelegateFactory(activityComponent.parent, activityComponent.screenParent, activityComponent.self);
    }
}
