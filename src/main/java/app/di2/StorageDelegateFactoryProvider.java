/*
 * Creates a fresh ComponentGraph.StorageDelegateFactory on each get(), passing the graph, scope
 * and parent of the ModuleDeps held since construction.
 */
package app.di2;

public final class StorageDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        // Nothing is stored, so repeated calls give distinct factories.
        return new ComponentGraph.StorageDelegateFactory(graph, scope, parent);
    }

    public StorageDelegateFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
