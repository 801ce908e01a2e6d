/*
 * Each get() returns a new AppComponent.SubcomponentFactoryFifteen built from the outer,
 * applicationComponent and self fields of the held ActivityComponentImpl, with nothing cached.
 */
package app.di2;

public final class ComponentProviderFifteen implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponentImpl component;

    public ComponentProviderFifteen(AppComponent.ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    @Override
    public final Object get() {
        return new AppComponent.SubcomponentFactoryFifteen(this.component.outer, this.component.applicationComponent, this.component.self);
    }
}
