/*
 * Each get call returns a new ComponentGraph.FragmentFactory that wraps the graph's self
 * reference.
 */
package app.di2;

import javax.inject.Provider;

public final class CfFactory implements Provider {
    public final ComponentGraph graph;

    public CfFactory(ComponentGraph graph) {
        this.graph = graph;
    }

    @Override
    public final Object get() {
        return new ComponentGraph.FragmentFactory(graph.self);
    }
}
