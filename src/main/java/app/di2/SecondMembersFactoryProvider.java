/*
 * Supplies a fresh ComponentGraph.SecondMembersFactory on each get(), built from the graph, scope
 * and parent of the CoreDeps given at construction.
 */
package app.di2;

public final class SecondMembersFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.CoreDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.CoreDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.CoreScope scope = deps.scope;
        ComponentGraph.CoreDeps parent = deps.parent;
        // Nothing is cached, so two calls give two factories.
        return new ComponentGraph.SecondMembersFactory(graph, scope, parent);
    }

    public SecondMembersFactoryProvider(ComponentGraph.CoreDeps coreDeps) {
        this.dependencies = coreDeps;
    }
}
