/*
 * Every get call creates a new ComponentGraph.ComponentFactoryS4 from the holder's appComponent,
 * applicationSubcomponent and self references, passed in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class S4Factory implements Provider {
    public final ComponentGraph.ActivitySubcomponent holder;

    public S4Factory(ComponentGraph.ActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Fields are read from the holder when get runs, not at construction.
        ComponentGraph graph = holder.appComponent;
        ComponentGraph.ApplicationSubcomponent applicationSc = holder.applicationSubcomponent;
        ComponentGraph.ActivitySubcomponent sc = holder.self;
        return new ComponentGraph.ComponentFactoryS4(graph, applicationSc, sc);
    }
}
