/*
 * Each get() builds a fresh ComponentGraph.BindingFactory from the graph, scope and parent read
 * out of the Dependencies object kept in the field.
 */
package app.di2;

public final class BindingFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.Dependencies dependencies;

    @Override
    public final Object get() {
        ComponentGraph.Dependencies deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.Scope scope = deps.scope;
        ComponentGraph.Dependencies parent = deps.parent;
        // No instance is reused between calls.
        return new ComponentGraph.BindingFactory(graph, scope, parent);
    }

    public BindingFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
