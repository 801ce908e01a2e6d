/*
 * Builds RecyclerView holders on a background HandlerThread and posts each finished one to the
 * main thread. All counting happens in handleMessage on the worker thread. Message 1 raises the
 * per-view-type target in requestedCounts, and message 2 creates holders one at a time until
 * createdCounts reaches that target. Message 0 adds holders made elsewhere to createdCounts, and
 * message 3 drops queued work and both counters. The thread starts on the first getWorkerHandler
 * call, and the FrameLayout container is the parent handed to each factory.
 */
package menuitems;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ActionDispatcher;

import com.talnedor.auto.view.main.AutoApplication;

import java.lang.reflect.Field;

public final class AsyncViewPool implements Handler.Callback {

	public final FrameLayout container;
	public final HandlerThread thread;
	public final Handler mainHandler;
	public Handler workerHandler;
	public final SparseIntArray createdCounts;
	public final SparseIntArray requestedCounts;
	public final PoolItem owner;

	public AsyncViewPool(ActionDispatcher o) {
		owner = o;
		container = new FrameLayout(AutoApplication.instance);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
		container.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
		thread = new HandlerThread("AsyncPool");
		mainHandler = new Handler(Looper.getMainLooper());
		createdCounts = new SparseIntArray();
		requestedCounts = new SparseIntArray();
	}

	public final Handler getWorkerHandler() {
		// The thread is started only from the NEW state, because calling start twice throws
		// IllegalThreadStateException. getLooper then waits until the thread's looper exists.
		if(thread.getState() == Thread.State.NEW) thread.start();
		if(workerHandler == null) workerHandler = new Handler(thread.getLooper(), this);
		return workerHandler;
	}

	@Override public final boolean handleMessage(Message message) {

		switch(message.what) {
			// holders created outside of this pool: arg1 = amount, arg2 = view type
			case 0:
				int size = message.arg1;
				int viewType = message.arg2;
				createdCounts.put(viewType, createdCounts.get(viewType) + size);
				break;
			// raise the requested count of a factory's view type
			case 1:
				ViewHolderFactory factory = (ViewHolderFactory) message.obj;
				int newTarget = message.arg1;
				// Targets only grow. For example, a target of 4 followed by a request for 2 keeps
				// 4.
				if(requestedCounts.get(factory.getLayoutId()) < newTarget) {
					requestedCounts.put(factory.getLayoutId(), newTarget);
					// A creation chain starts only when fewer holders exist than the new target.
					// Every step re-checks the counts on this same thread, so a second chain
					// cannot overshoot the target.
					if(createdCounts.get(factory.getLayoutId()) < newTarget) {
						Message msg = getWorkerHandler().obtainMessage(2, factory);
						getWorkerHandler().sendMessage(msg);
					}
				}
				break;
			// create one holder and schedule the next until the requested count is reached
			case 2:
				factory = (ViewHolderFactory) message.obj;
				int type = factory.getLayoutId();
				// created is the count this holder would bring. For example, with 2 made and a
				// target of 3 it is 3: that passes the check, and the chain stops after this
				// holder.
				int created = createdCounts.get(type) + 1;
				if(created <= requestedCounts.get(type)) {
					RecyclerView.ViewHolder holder;
					try {
						holder = factory.createHolder(container);
						if(holder != null) {
							// the pool sorts holders by view type, so set it on the holder directly
							Class<?> clazz;
							// Climbs from the concrete holder class up to RecyclerView.ViewHolder,
							// which declares mItemViewType. clazz ends as null if the class never
							// reaches ViewHolder.
							for(clazz = holder.getClass(); clazz != null && !clazz.equals(RecyclerView.ViewHolder.class); clazz = clazz.getSuperclass()) {
							}
							if(clazz != null) {
								try {
									Field field = clazz.getDeclaredField("mItemViewType");
									field.setAccessible(true);
									field.setInt(holder, type);
								} catch(NoSuchFieldException | IllegalAccessException e) {
									e.printStackTrace();
								}
							}
						}
					} catch(Exception e) {
						// If the factory throws, this chain ends with no count change and no
						// hand-over.
						break;
					}
					createdCounts.put(type, created);
					// The holder goes to the main thread, while both counters stay on the worker
					// thread.
					mainHandler.post(new HolderHandOver(4, this, holder));
					if(created < requestedCounts.get(type)) {
						Message msg = getWorkerHandler().obtainMessage(2, factory);
						getWorkerHandler().sendMessage(msg);
					}
				}
				break;
			// drop pending work and counters
			case 3:
				// Queued messages are removed first, so no pending creation step runs against the
				// reset counters.
				getWorkerHandler().removeCallbacksAndMessages(null);
				requestedCounts.clear();
				createdCounts.clear();
				break;
		}
		return true;
	}

	public interface PoolItem {
	}
}
