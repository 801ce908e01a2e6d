/*
 * Each get call returns a new ComponentGraph.ComponentFactoryA1, built from the holder's
 * appComponent, applicationSubcomponent and self references in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class A1Factory implements Provider {
    public final ComponentGraph.ActivitySubcomponent holder;

    public A1Factory(ComponentGraph.ActivitySubcomponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // These fields are read from the holder when get runs, not when this provider is
        // constructed.
        ComponentGraph graph = holder.appComponent;
        ComponentGraph.ApplicationSubcomponent applicationSc = holder.applicationSubcomponent;
        ComponentGraph.ActivitySubcomponent sc = holder.self;
        return new ComponentGraph.ComponentFactoryA1(graph, applicationSc, sc);
    }
}
