/*
 * Each get() returns a new ComponentGraph.DetailsDelegateFactory made from the graph, scope and
 * parent stored in the Dependencies given at construction.
 */
package app.di2;

public final class DetailsDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.Dependencies dependencies;

    @Override
    public final Object get() {
        ComponentGraph.Dependencies deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.Scope scope = deps.scope;
        ComponentGraph.Dependencies parent = deps.parent;
        // No factory is kept, so every call yields a separate instance.
        return new ComponentGraph.DetailsDelegateFactory(graph, scope, parent);
    }

    public DetailsDelegateFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
