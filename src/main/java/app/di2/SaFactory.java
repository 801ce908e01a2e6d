/*
 * Each get call builds a new ComponentGraph.AmBFactory, passing the holder's appComponent,
 * applicationSubcomponent and self references in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class SaFactory implements Provider {

    public final ComponentGraph.ActivitySubcomponent holder;

    public SaFactory(ComponentGraph.ActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // The holder is read at call time, not when this provider is built.
        ComponentGraph graph = holder.appComponent;
        ComponentGraph.ApplicationSubcomponent applicationSc = holder.applicationSubcomponent;
        ComponentGraph.ActivitySubcomponent sc = holder.self;
        return new ComponentGraph.AmBFactory(graph, applicationSc, sc);
    }
}
