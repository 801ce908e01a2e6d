/*
 * Returns a fresh ComponentGraph.PanelDelegateFactory on every get(), made from the graph, scope
 * and parent of the held Dependencies.
 */
package app.di2;

public final class PanelDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.Dependencies dependencies;

    @Override
    public final Object get() {
        ComponentGraph.Dependencies deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.Scope scope = deps.scope;
        ComponentGraph.Dependencies parent = deps.parent;
        // No instance is cached, so each call yields a new factory.
        return new ComponentGraph.PanelDelegateFactory(graph, scope, parent);
    }

    public PanelDelegateFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
