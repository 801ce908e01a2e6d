/*
 * Each get call returns a new ComponentGraph.ServiceFactory that wraps the graph's self reference.
 */
package app.di2;

import javax.inject.Provider;

public final class YeFactory implements Provider {
    public final ComponentGraph graph;

    public YeFactory(ComponentGraph graph) {
        this.graph = graph;
    }

    @Override
    public final Object get() {
        return new ComponentGraph.ServiceFactory(graph.self);
    }
}
