/*
 * Produces a fresh ComponentGraph.MenuFactory on each get(), using the graph, scope and parent of
 * the ModuleDeps given to the constructor.
 */
package app.di2;

public final class MenuFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        // Nothing is cached, so every call yields a new factory.
        return new ComponentGraph.MenuFactory(graph, scope, parent);
    }

    public MenuFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
