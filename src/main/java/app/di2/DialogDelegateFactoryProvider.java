/*
 * Produces a fresh ComponentGraph.DialogDelegateFactory on each get(), passing along the graph,
 * scope and parent of the held Dependencies object.
 */
package app.di2;

public final class DialogDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.Dependencies dependencies;

    @Override
    public final Object get() {
        ComponentGraph.Dependencies deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.Scope scope = deps.scope;
        ComponentGraph.Dependencies parent = deps.parent;
        // Nothing is cached, so repeated calls give distinct factories.
        return new ComponentGraph.DialogDelegateFactory(graph, scope, parent);
    }

    public DialogDelegateFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
