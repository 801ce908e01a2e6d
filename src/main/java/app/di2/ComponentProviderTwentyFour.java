/*
 * Each get() creates a new AppComponent.SubcomponentFactoryTwentyFour from the outer,
 * applicationComponent and self fields of the held ActivityComponentImpl, read when get() runs,
 * with nothing cached.
 */
package app.di2;

public final class ComponentProviderTwentyFour implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponentImpl component;

    public ComponentProviderTwentyFour(AppComponent.ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactoryTwentyFour(this.component.outer, this.component.applicationComponent, this.component.self);
    }
}
