/*
 * Each get() creates a new AppComponent.SubcomponentFactoryTwentyFive from the outer,
 * applicationComponent and self fields of the held ActivityComponentImpl, read when get() runs,
 * with nothing cached.
 */
package app.di2;

public final class ComponentProviderTwentyFive implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponentImpl component;

    public ComponentProviderTwentyFive(AppComponent.ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactoryTwentyFive(this.component.outer, this.component.applicationComponent, this.component.self);
    }
}
