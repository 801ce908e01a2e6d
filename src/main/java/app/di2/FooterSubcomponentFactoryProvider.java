/*
 * Supplies a fresh ComponentGraph.FooterSubcomponentFactory on each get(), built from the graph,
 * scope and parent held by the stored CoreDeps.
 */
package app.di2;

public final class FooterSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.CoreDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.CoreDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.CoreScope scope = deps.scope;
        ComponentGraph.CoreDeps parent = deps.parent;
        // No instance is reused, so two calls return two factories.
        return new ComponentGraph.FooterSubcomponentFactory(graph, scope, parent);
    }

    public FooterSubcomponentFactoryProvider(ComponentGraph.CoreDeps coreDeps) {
        this.dependencies = coreDeps;
    }
}
