/*
 * Runs one of several background jobs chosen by kind, each reading its inputs from the target and
 * argument objects given at construction. Kind 0 reports an app install to the Graph API once per
 * application id and records the time. Kind 1 queues an analytics event and either flushes at once
 * or schedules a delayed flush. Kind 2 prepends a batch of events to a capped store. Kind 3 hands
 * a result holder to a pending-results collector, and the remaining kinds release a view holder to
 * a prefetching pool.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.GraphRequest;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import arrays.ListUtils;
import common.AppSettings;
import app.ui.callbacks.Utils;
import components.PendingResults;
import crash.CrashGuard;
import app.dispatch.ActionDispatcher;
import eventlog.AccessToken;
import eventlog.AppEvent;
import eventlog.AppEventQueue;
import eventlog.EventLogger;
import eventlog.FlushMode;
import eventlog.FlushReason;
import eventlog.FlushScheduler;
import events.EventBuilder;
import identity.AuthHelper;
import items.MenuItemAdapter;
import menuitems.AsyncViewPool;
import menuitems.PrefetchingRecycledViewPool;
import providers.ResultHolder;
import store.EventStore;
import messaging.TaskTracker;
import util.Checks;

public final class DispatchRunnable implements Runnable {
    /** Selects which of the merged tasks this instance runs. */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                String str = (String) this.argument;
                SdkState sdkState = SdkState.INSTANCE;
                // Returns early when the crash guard has disabled this code path.
                if (CrashGuard.isBlocked(sdkState)) {
                    return;
                }
                try {
                    try {
                        AppSettings appSettings = AppSettings.instance;
                        AppSettings settings = AppSettings.Factory.create(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // The key is "ping" followed by the application id, so each id keeps its
                        // own last-ping time.
                        String pingKey = Checks.concat("ping", str);
                        // A stored value of 0 means no successful ping has been recorded for this
                        // id.
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject jSONObject;
                        try {
                            HashMap hashMap = EventBuilder.eventMap;
                            String deviceId = AuthHelper.getDeviceId(context);
                            String anonymousId = SdkState.getAnonymousId(context);
                            jSONObject = EventBuilder.build(EventBuilder.Type.MOBILE_INSTALL_EVENT, settings, deviceId, anonymousId, context);
                        } catch (JSONException e) {
                            throw new TaskRunner("An error occurred while publishing install.", e);
                        }
                        String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{str}, 1));
                        GraphRequest request = GraphRequest.Companion.newPostRequest(null, graphPath, jSONObject, null);
                        // Because && short-circuits, executeAndWait, which blocks on the network
                        // call, runs only when no earlier ping exists.
                        if (lastPing == 0
                                && request.executeAndWait().getError() == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong(pingKey, System.currentTimeMillis());
                            edit.apply();
                        }
                    } catch (Exception unused) {
                        Utils utils = Utils.INSTANCE;
                    }
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(sdkState, th);
                }
                return;
            case 1:
                AccessToken accessToken = (AccessToken) this.target;
                AppEvent appEvent = (AppEvent) this.argument;
                String str2 = EventLogger.tag;
                if (CrashGuard.isBlocked(EventLogger.class)
                        ) {
                    return;
                }
                try {
                    TaskTracker taskTracker = EventLogger.pendingEvents;
                    // Locking the tracker makes getting or creating the per-token queue and adding
                    // the event one step with respect to other threads that lock it.
                    synchronized (taskTracker) {
                        AppEventQueue eventQueue = taskTracker.getOrCreateState(accessToken);
                        if (eventQueue != null) {
                            eventQueue.add(appEvent);
                        }
                    }
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = FlushScheduler.executor;
                    FlushMode flushMode = FlushScheduler.Settings.getFlushMode();
                    FlushMode flushMode2 = FlushMode.EXPLICIT_ONLY;
                    // In explicit-only mode the size threshold never forces a flush, but a timed
                    // flush may still be scheduled below.
                    if (flushMode != flushMode2
                            && EventLogger.pendingEvents.size() > EventLogger.flushThreshold) {
                        EventLogger.flush(FlushReason.EVENT_THRESHOLD);
                        return;
                    } else if (EventLogger.scheduledFlush == null) {
                        EventLogger.scheduledFlush = EventLogger.flushExecutor.schedule(EventLogger.flushTask, 15L, TimeUnit.SECONDS);
                        return;
                    } else {
                        return;
                    }
                } catch (Throwable th2) {
                    CrashGuard.handleThrowable(EventLogger.class, th2);
                    return;
                }
            case 2:
                Integer num = (Integer) this.target;
                List list = (List) this.argument;
                // The ignored list wins over the allowed list: a code present in both is dropped.
                if (!ListUtils.contains(EventStore.ignored, num)) {
                    if (!ListUtils.contains(EventStore.allowed, num)) {
                        return;
                    }
                    // Once five batches have been stored, the next allowed batch clears the store
                    // and resets the count without being added itself; for example, the sixth
                    // batch empties the store and the seventh starts a new count at 1.
                    if (EventStore.batchCount >= 5) {
                        EventStore.events().clear();
                        EventStore.batchCount = 0;
                        return;
                    }
                    // Inserting at index 0 keeps the newest batch at the front.
                    EventStore.events().addAll(0, (Collection) list);
                    EventStore.batchCount++;
                    return;
                }
                return;
            case 3:
                PendingResults pendingResults = (PendingResults) this.target;
                ResultHolder resultHolder = (ResultHolder) this.argument;
                // Holding the collector's lock keeps the check of ready and the following add
                // together, so a holder is neither lost nor handled twice by code that takes the
                // same lock.
                synchronized (pendingResults) {
                    if (pendingResults.ready == null) {
                        // Until results are ready, the holder itself is queued; afterwards its
                        // value is taken at once and added directly.
                        pendingResults.waiting.add(resultHolder);
                    } else {
                        pendingResults.ready.add(resultHolder.get());
                    }
                }
                return;
            default:
                AsyncViewPool asyncViewPool = (AsyncViewPool) this.target;
                MenuItemAdapter.ViewHolder viewHolder = (MenuItemAdapter.ViewHolder) this.argument;
                // The pool is reached through the owner's payload, so the owner must be an
                // ActionDispatcher whose payload is a PrefetchingRecycledViewPool, or the casts
                // fail.
                PrefetchingRecycledViewPool prefetchingRecycledViewPool = (PrefetchingRecycledViewPool) ((ActionDispatcher) asyncViewPool.owner).payload;
                prefetchingRecycledViewPool.release(viewHolder);
                return;
        }
    }
}
