/*
 * Every get call returns a new ComponentGraph.GkSubcomponentFactory built from the holder's
 * parent, screenParent and self references, in that order.
 */
package app.di2;

import javax.inject.Provider;

public final class MfFactory implements Provider {
    public final ComponentGraph.ActivityComponent holder;

    public MfFactory(ComponentGraph.ActivityComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // The holder's fields are read when get runs.
        ComponentGraph graph = holder.parent;
        ComponentGraph.ScreenParentComponent parent = holder.screenParent;
        ComponentGraph.ActivityComponent sc = holder.self;
        return new ComponentGraph.GkSubcomponentFactory(graph, parent, sc);
    }
}
