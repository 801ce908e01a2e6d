/*
 * Supplies a new settings subcomponent factory on each get(), from either of two dependency graphs
 * depending on which constructor was used; each constructor sets the other holder to null.
 */
package app.di2;

public final class SettingsSubcomponentFactoryProvider
implements javax.inject.Provider<Object> {
    public final AppComponent.Dependencies component;
    public final ComponentGraph.CoreDeps dependencies;

    public SettingsSubcomponentFactoryProvider(AppComponent.Dependencies dependencies) {
        this.component = dependencies;
        this.dependencies = null;
    }

    public SettingsSubcomponentFactoryProvider(ComponentGraph.CoreDeps coreDeps) {
        this.dependencies = coreDeps;
        this.component = null;
    }

    @Override
    public final Object get() {
        // The ComponentGraph path wins whenever its holder is set. If the CoreDeps constructor was
        // given null, both fields are null and the fallback below throws NullPointerException.
        if (this.dependencies != null) {
            return getFromCoreDeps();
        }
        AppComponent.Dependencies dependencies = this.component;
        return new AppComponent.SettingsSubcomponentFactory(dependencies.component, dependencies.parent, dependencies.self);
    }

    private Object getFromCoreDeps() {
        ComponentGraph.CoreDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.CoreScope scope = deps.scope;
        ComponentGraph.CoreDeps parent = deps.parent;
        return new ComponentGraph.SettingsSubcomponentFactory(graph, scope, parent);
    }
}
