/*
 * Creates a new AppComponent.FourthDelegateFactory on every get call, passing the activity
 * component's parent, screenParent and self fields, read at call time rather than construction
 * time.
 */
package app.di2;

public final class FourthDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponent activityComponent;

    public FourthDelegateFactoryProvider(AppComponent.ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.FourthDelegateFactory(activityComponent.parent, activityComponent.screenParent, activityComponent.self);
    }
}
