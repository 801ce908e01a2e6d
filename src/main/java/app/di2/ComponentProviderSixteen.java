/*
 * Each get() returns a new AppComponent.SubcomponentFactorySixteen built from the outer,
 * applicationComponent and self fields of the held ActivityComponentImpl, with nothing cached.
 */
package app.di2;

public final class ComponentProviderSixteen implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponentImpl component;

    public ComponentProviderSixteen(AppComponent.ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactorySixteen(this.component.outer, this.component.applicationComponent, this.component.self);
    }
}
