/*
 * Each get() returns a new AppComponent.SubcomponentFactorySeven built from the outer,
 * applicationComponent and self fields of the held ActivityComponentImpl, with nothing cached.
 */
package app.di2;

public final class ComponentProviderSeven implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponentImpl component;

    public ComponentProviderSeven(AppComponent.ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactorySeven(this.component.outer, this.component.applicationComponent, this.component.self);
    }
}
