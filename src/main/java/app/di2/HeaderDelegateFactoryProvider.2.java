package app.di2;

/**
 * The dependencies' fields are read per call, so each get() hands out a new HeaderDelegateFactory.
 */
public final class HeaderDelegateFactoryProvider implements kq.a_2<Object> {
    public final ComponentGraph.Dependencies dependencies;

    @Override
    public final Object get() {
        ComponentGraph.Dependencies deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.Scope scope = deps.scope;
        ComponentGraph.Dependencies parent = deps.parent;
        return new ComponentGraph.HeaderDelegateFactory(graph, scope, parent);
    }

    public HeaderDelegateFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
