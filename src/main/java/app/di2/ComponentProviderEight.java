/*
 * Each get() returns a new AppComponent.SubcomponentFactoryEight built from the outer,
 * applicationComponent and self fields of the held ActivityComponentImpl, read at call time.
 */
package app.di2;

public final class ComponentProviderEight implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponentImpl component;

    public ComponentProviderEight(AppComponent.ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactoryEight(this.component.outer, this.component.applicationComponent, this.component.self);
    }
}
