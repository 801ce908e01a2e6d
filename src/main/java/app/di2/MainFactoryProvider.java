/*
 * Creates a new ComponentGraph.MainFactory on each get(), passing the graph, scope and parent of
 * the ModuleDeps held since construction.
 */
package app.di2;

public final class MainFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps d = dependencies;
        ComponentGraph graph = d.graph;
        ComponentGraph.ModuleScope scope = d.scope;
        // The local named provider holds d.parent, not a Provider.
        ComponentGraph.ModuleDeps provider = d.parent;
        return new ComponentGraph.MainFactory(graph, scope, provider);
    }

    public MainFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
