package app.di2;

/**
 * The ModuleDeps fields are read on every call, so each get() hands out a new
 * BannerDelegateFactory instance.
 */
public final class BannerDelegateFactoryProvider implements kq.a_2<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        return new ComponentGraph.BannerDelegateFactory(graph, scope, parent);
    }

    public BannerDelegateFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
