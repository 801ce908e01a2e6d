/*
 * Creates a new AppComponent.FirstDelegateFactory on every get call, passing the activity
 * component's parent, screenParent and self fields, read at call time rather than construction
 * time.
 */
package app.di2;

public final class FirstDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponent activityComponent;

    public FirstDelegateFactoryProvider(AppComponent.ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.FirstDelegateFactory(activityComponent.parent, activityComponent.screenParent, activityComponent.self);
    }
}
