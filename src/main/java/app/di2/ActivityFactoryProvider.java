/*
 * Supplies a new ComponentGraph.ActivityFactory on every get(), built from the graph, scope and
 * parent held by the ModuleDeps given at construction.
 */
package app.di2;

public final class ActivityFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        // Nothing is cached, so two calls give two distinct factories.
        return new ComponentGraph.ActivityFactory(graph, scope, parent);
    }

    public ActivityFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
