/*
 * Builds a new ComponentGraph.StatusSubcomponentFactory on every get(), using the graph, scope and
 * parent read from the stored CoreDeps.
 */
package app.di2;

public final class StatusSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.CoreDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.CoreDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.CoreScope scope = deps.scope;
        ComponentGraph.CoreDeps parent = deps.parent;
        // No instance is reused, so each call yields a separate factory.
        return new ComponentGraph.StatusSubcomponentFactory(graph, scope, parent);
    }

    public StatusSubcomponentFactoryProvider(ComponentGraph.CoreDeps coreDeps) {
        this.dependencies = coreDeps;
    }
}
