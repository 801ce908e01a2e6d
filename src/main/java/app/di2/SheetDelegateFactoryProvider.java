/*
 * Each get() produces a fresh ComponentGraph.SheetDelegateFactory from the graph, scope and parent
 * held by the Dependencies given at construction.
 */
package app.di2;

public final class SheetDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.Dependencies dependencies;

    @Override
    public final Object get() {
        ComponentGraph.Dependencies deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.Scope scope = deps.scope;
        ComponentGraph.Dependencies parent = deps.parent;
        // Nothing is cached, so every call returns a new factory.
        return new ComponentGraph.SheetDelegateFactory(graph, scope, parent);
    }

    public SheetDelegateFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
