/*
 * Returns a fresh ComponentGraph.UploadDelegateFactory on every get(), made from the graph, scope
 * and parent held by the stored ModuleDeps.
 */
package app.di2;

public final class UploadDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        // No factory is kept, so two calls give two separate instances.
        return new ComponentGraph.UploadDelegateFactory(graph, scope, parent);
    }

    public UploadDelegateFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
