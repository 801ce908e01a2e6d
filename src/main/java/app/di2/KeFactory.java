/*
 * Returns a fresh ComponentGraph.ComponentFactoryKe on every get call, passing the holder's
 * appComponent, applicationSubcomponent and self references in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class KeFactory implements Provider {
    public final ComponentGraph.ActivitySubcomponent holder;

    public KeFactory(ComponentGraph.ActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Fields are taken from the holder at call time, not captured when constructed.
        ComponentGraph graph = holder.appComponent;
        ComponentGraph.ApplicationSubcomponent applicationSc = holder.applicationSubcomponent;
        ComponentGraph.ActivitySubcomponent sc = holder.self;
        return new ComponentGraph.ComponentFactoryKe(graph, applicationSc, sc);
    }
}
