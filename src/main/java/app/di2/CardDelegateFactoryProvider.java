/*
 * Creates a new ComponentGraph.CardDelegateFactory on every get(), using the graph, scope and
 * parent of the Dependencies passed to the constructor.
 */
package app.di2;

public final class CardDelegateFactoryProvider implements javax.inject.Provider<Object> {
    public final ComponentGraph.Dependencies dependencies;

    @Override
    public final Object get() {
        ComponentGraph.Dependencies d = dependencies;
        ComponentGraph graph = d.graph;
        ComponentGraph.Scope scope = d.scope;
        // The local named provider holds d.parent, not a Provider.
        ComponentGraph.Dependencies provider = d.parent;
        return new ComponentGraph.CardDelegateFactory(graph, scope, provider);
    }

    public CardDelegateFactoryProvider(ComponentGraph.Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
