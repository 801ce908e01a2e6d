/*
 * Each get call returns a new ComponentGraph.ActivityFactory that wraps the graph's self
 * reference.
 */
package app.di2;

import javax.inject.Provider;

public final class AfFactory implements Provider {
    public final ComponentGraph graph;

    public AfFactory(ComponentGraph graph) {
        this.graph = graph;
    }

    @Override
    public final Object get() {
        return new ComponentGraph.ActivityFactory(graph.self);
    }
}
