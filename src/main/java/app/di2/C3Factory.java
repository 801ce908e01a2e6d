/*
 * Returns a new ComponentGraph.EkCFactory on every get call, passing the holder's parent,
 * screenParent and self references in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class C3Factory implements Provider {
    public final ComponentGraph.ActivityComponent holder;

    public C3Factory(ComponentGraph.ActivityComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // These are read from the holder only when get runs.
        ComponentGraph graph = holder.parent;
        ComponentGraph.ScreenParentComponent parent = holder.screenParent;
        ComponentGraph.ActivityComponent sc = holder.self;
        return new ComponentGraph.EkCFactory(graph, parent, sc);
    }
}
