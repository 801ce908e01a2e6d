/*
 * Creates a new ComponentGraph.PickerDelegateFactory on each get(), passing along the graph, scope
 * and parent from the stored ModuleDeps.
 */
package app.di2;

public final class PickerDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        // Nothing is kept between calls, so every call returns a distinct factory.
        return new ComponentGraph.PickerDelegateFactory(graph, scope, parent);
    }

    public PickerDelegateFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
