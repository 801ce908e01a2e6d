/*
 * Every get call returns a new ComponentGraph.AlSubcomponentFactory, passing the holder's parent,
 * screenParent and self references in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class GfFactory implements Provider {
    public final ComponentGraph.ActivityComponent holder;

    public GfFactory(ComponentGraph.ActivityComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Read from the holder at call time, not in the constructor.
        ComponentGraph graph = holder.parent;
        ComponentGraph.ScreenParentComponent parent = holder.screenParent;
        ComponentGraph.ActivityComponent sc = holder.self;
        return new ComponentGraph.AlSubcomponentFactory(graph, parent, sc);
    }
}
