/*
 * Each get call creates a new ComponentGraph.OkSubcomponentFactory from the holder's outer,
 * applicationComponent and self references, passed in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class MgFactory implements Provider {
    public final ComponentGraph.ActivityComponentImpl holder;

    public MgFactory(ComponentGraph.ActivityComponentImpl holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // These are read from the holder at call time, not at construction.
        ComponentGraph graph = holder.outer;
        ComponentGraph.ApplicationComponent applicationSc = holder.applicationComponent;
        ComponentGraph.ActivityComponentImpl sc = holder.self;
        return new ComponentGraph.OkSubcomponentFactory(graph, applicationSc, sc);
    }
}
