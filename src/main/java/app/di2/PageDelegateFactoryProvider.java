/*
 * Each get() builds a new ComponentGraph.PageDelegateFactory from the graph, scope and parent
 * stored in the Dependencies passed at construction.
 */
package app.di2;

public final class PageDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.Dependencies dependencies;

    @Override
    public final Object get() {
        ComponentGraph.Dependencies deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.Scope scope = deps.scope;
        ComponentGraph.Dependencies parent = deps.parent;
        // Nothing is stored, so repeated calls give separate factories.
        return new ComponentGraph.PageDelegateFactory(graph, scope, parent);
    }

    public PageDelegateFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
