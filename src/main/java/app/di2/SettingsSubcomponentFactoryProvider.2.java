package app.di2;

/**
 * The CoreDeps graph, scope and parent are read on each call, so every get() returns a new
 * SettingsSubcomponentFactory.
 */
public final class SettingsSubcomponentFactoryProvider implements kq.a_2<Object> {
    public final ComponentGraph.CoreDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.CoreDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.CoreScope scope = deps.scope;
        ComponentGraph.CoreDeps parent = deps.parent;
        return new ComponentGraph.SettingsSubcomponentFactory(graph, scope, parent);
    }

    public SettingsSubcomponentFactoryProvider(ComponentGraph.CoreDeps coreDeps) {
        this.dependencies = coreDeps;
    }
}
