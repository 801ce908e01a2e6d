/*
 * Returns a new ComponentGraph.LayoutDelegateFactory on every get(), handing it the graph, scope
 * and parent read from the stored ModuleDeps.
 */
package app.di2;

public final class LayoutDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        // No factory is kept, so repeated calls return separate instances.
        return new ComponentGraph.LayoutDelegateFactory(graph, scope, parent);
    }

    public LayoutDelegateFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
