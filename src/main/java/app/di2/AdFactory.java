/*
 * Each get call builds a fresh ComponentGraph.ComponentFactoryAd from the holder's appComponent,
 * applicationSubcomponent and self references, passed in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class AdFactory implements Provider {
    public final ComponentGraph.ActivitySubcomponent holder;

    public AdFactory(ComponentGraph.ActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // The holder's fields are read at call time, not captured by the constructor.
        ComponentGraph graph = holder.appComponent;
        ComponentGraph.ApplicationSubcomponent applicationSc = holder.applicationSubcomponent;
        ComponentGraph.ActivitySubcomponent sc = holder.self;
        return new ComponentGraph.ComponentFactoryAd(graph, applicationSc, sc);
    }
}
