/*
 * Each get() returns a new AppComponent.AlertDelegateFactory built from the parent, screenParent
 * and self fields of the held ActivityComponent, read at call time.
 */
package app.di2;

public final class ComponentProviderThirteen implements javax.inject.Provider<Object> {
    public final AppComponent.ActivityComponent component;

    public ComponentProviderThirteen(AppComponent.ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    @Override
    public final Object get() {
        return new AppComponent.AlertDelegateFactory(this.component.parent, this.component.screenParent, this.component.self);
    }
}
