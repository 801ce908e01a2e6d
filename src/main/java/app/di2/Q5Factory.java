/*
 * Returns a fresh ComponentGraph.ClSubcomponentFactory on every get call, built from the holder's
 * appComponent, applicationSubcomponent and self references in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class Q5Factory implements Provider {

    public final ComponentGraph.ActivitySubcomponent holder;

    public Q5Factory(ComponentGraph.ActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // These are read from the holder at call time, not captured by the constructor.
        ComponentGraph graph = holder.appComponent;
        ComponentGraph.ApplicationSubcomponent applicationSc = holder.applicationSubcomponent;
        ComponentGraph.ActivitySubcomponent sc = holder.self;
        return new ComponentGraph.ClSubcomponentFactory(graph, applicationSc, sc);
    }
}
