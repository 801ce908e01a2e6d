/*
 * A Runnable that ignores kind. target must be an AsyncViewPool whose owner is an ActionDispatcher
 * with a PrefetchingRecycledViewPool as payload, and argument must be the RecyclerView.ViewHolder
 * to add; each run puts that one holder into the pool.
 */
package menuitems;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ActionDispatcher;

/**
 * The pool's part of the app's merged Runnable (R8 put it in app.tasks.DispatchRunnable, kind 4,
 * beside Facebook internals that stay out of the build): on the main thread, a view holder built
 * in the background goes into the prefetching pool held as the pool owner's payload.
 */
public final class HolderHandOver implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public HolderHandOver(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        AsyncViewPool asyncViewPool = (AsyncViewPool) this.target;
        PrefetchingRecycledViewPool pool = (PrefetchingRecycledViewPool) ((ActionDispatcher) asyncViewPool.owner).payload;
        pool.putRecycledView((RecyclerView.ViewHolder) this.argument);
    }
}
