/*
 * Each get() creates a new ComponentGraph.FormDelegateFactory from the graph, scope and parent
 * found in the Dependencies given at construction.
 */
package app.di2;

public final class FormDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.Dependencies dependencies;

    @Override
    public final Object get() {
        ComponentGraph.Dependencies deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.Scope scope = deps.scope;
        ComponentGraph.Dependencies parent = deps.parent;
        // Nothing is cached, so every call gives a distinct factory.
        return new ComponentGraph.FormDelegateFactory(graph, scope, parent);
    }

    public FormDelegateFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
