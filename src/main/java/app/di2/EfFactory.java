/*
 * Returns a fresh ComponentGraph.FkSubcomponentFactory on every get call, built from the holder's
 * parent, screenParent and self references in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class EfFactory implements Provider {
    public final ComponentGraph.ActivityComponent holder;

    public EfFactory(ComponentGraph.ActivityComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // These values are taken from the holder at call time.
        ComponentGraph graph = holder.parent;
        ComponentGraph.ScreenParentComponent parent = holder.screenParent;
        ComponentGraph.ActivityComponent sc = holder.self;
        return new ComponentGraph.FkSubcomponentFactory(graph, parent, sc);
    }
}
