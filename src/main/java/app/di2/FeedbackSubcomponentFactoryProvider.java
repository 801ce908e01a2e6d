/*
 * Supplies a new AppComponent.FeedbackSubcomponentFactory on each get(), reading component, parent
 * and self from the Dependencies holder passed in; a null holder throws NullPointerException on
 * use.
 */
package app.di2;

public final class FeedbackSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;

    public FeedbackSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.FeedbackSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }
}
