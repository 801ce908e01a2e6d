/*
 * Every get call returns a new ComponentGraph.ComponentFactoryC8 from the holder's appComponent,
 * applicationSubcomponent and self references, passed in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class C8Factory implements Provider {
    public final ComponentGraph.ActivitySubcomponent holder;

    public C8Factory(ComponentGraph.ActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Fields come from the holder at call time, not at construction.
        ComponentGraph graph = holder.appComponent;
        ComponentGraph.ApplicationSubcomponent applicationSc = holder.applicationSubcomponent;
        ComponentGraph.ActivitySubcomponent sc = holder.self;
        return new ComponentGraph.ComponentFactoryC8(graph, applicationSc, sc);
    }
}
