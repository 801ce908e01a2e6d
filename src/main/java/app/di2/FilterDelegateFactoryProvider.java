/*
 * Builds a new ComponentGraph.FilterDelegateFactory on each get(), using the graph, scope and
 * parent of the ModuleDeps passed to the constructor.
 */
package app.di2;

public final class FilterDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        // Nothing is stored, so each call returns a separate factory.
        return new ComponentGraph.FilterDelegateFactory(graph, scope, parent);
    }

    public FilterDelegateFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
