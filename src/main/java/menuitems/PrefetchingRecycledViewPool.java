package menuitems;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ActionDispatcher;

import java.util.ArrayList;

/**
 {@link RecyclerView.RecycledViewPool} that creates view holders ahead of time on a background thread.
 <p/>
 Prior to attaching an adapter to recycler view use {@link #prefetch(ViewHolderFactory, int)} to warm up holders
 of the factory's view type.
 <p/>
 Holders are created one at a time until the requested count is reached.
 */
public final class PrefetchingRecycledViewPool extends RecyclerView.RecycledViewPool {

	public final AsyncViewPool asyncPool;

	public PrefetchingRecycledViewPool() {
		asyncPool = new AsyncViewPool(new ActionDispatcher(18, this));
	}

	@Override public final void clear() {
		// The reset goes through the worker queue, so it is ordered after earlier prefetch and
		// count messages.
		asyncPool.getWorkerHandler().sendMessage(asyncPool.getWorkerHandler().obtainMessage(3));
		super.clear();
	}

	@Override public final RecyclerView.ViewHolder getRecycledView(int viewType) {
		RecyclerView.ViewHolder viewHolder = super.getRecycledView(viewType);
		// A miss means the RecyclerView creates a holder itself. Counting it keeps prefetching
		// from overshooting.
		if(viewHolder == null)
			asyncPool.getWorkerHandler().sendMessage(asyncPool.getWorkerHandler().obtainMessage(0, 1, viewType));
		return viewHolder;
	}

	public final void prefetch(ViewHolderFactory factory, int count) {
		// The count also becomes the pool capacity for this type. Extra cached holders are trimmed
		// from the end, e.g. count 4 with 6 cached drops 2.
		setMaxRecycledViews(factory.getLayoutId(), count);
		// The new target is applied on the worker thread, not here.
		asyncPool.getWorkerHandler().sendMessage(asyncPool.getWorkerHandler().obtainMessage(1, count, 0, factory));
	}
}
