/*
 * Returns a new ComponentGraph.BookmarkDelegateFactory on each get(), handing it the graph, scope
 * and parent taken from the stored ModuleDeps.
 */
package app.di2;

public final class BookmarkDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.ModuleDeps dependencies;

    @Override
    public final Object get() {
        ComponentGraph.ModuleDeps deps = dependencies;
        ComponentGraph graph = deps.graph;
        ComponentGraph.ModuleScope scope = deps.scope;
        ComponentGraph.ModuleDeps parent = deps.parent;
        // The three values are read again on every call, and nothing is cached.
        return new ComponentGraph.BookmarkDelegateFactory(graph, scope, parent);
    }

    public BookmarkDelegateFactoryProvider(ComponentGraph.ModuleDeps moduleDeps) {
        this.dependencies = moduleDeps;
    }
}
