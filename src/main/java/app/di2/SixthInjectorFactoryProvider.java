/*
 * Creates a new AppComponent.SixthInjectorFactory each time get is called, passing the wrapped
 * component's outer, applicationComponent and self fields as they stand at that moment.
 */
package app.di2;

public final class SixthInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponentImpl activityComponentImpl;

    public SixthInjectorFactoryProvider(AppComponent.ActivityComponentImpl activityComponentImpl) {
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public Object get() {
        return new AppComponent.SixthInjectorFactory(activityComponentImpl.outer, activityComponentImpl.applicationComponent, activityComponentImpl.self);
    }
}
