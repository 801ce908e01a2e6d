/*
 * Turns each notification block broadcast into a BlockStateCheckTask that runs on a background
 * thread. The task gets the receiver itself, the intent, the context and the pending result from
 * goAsync.
 */
package com.talnedor.auto.model.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics2.BlockStateCheckTask;
import analytics2.ClientListener;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Hears that the user blocked or unblocked the app's notifications and reports the new state to
 * the profile reporter. The check runs off the main thread while the broadcast is kept alive.
 */
public class NotificationsBlockStateReceiver extends BroadcastReceiver {
    /**
     * Static, so all instances of the receiver share one thread, and their tasks run one at a time
     * in the order they arrive.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public ClientListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // goAsync must be called inside onReceive. The pending result lets the broadcast be
        // finished later, after onReceive has returned on the main thread.
        PendingResult pendingResult = goAsync();
        executor.execute(new BlockStateCheckTask(this, intent, context, pendingResult));
    }
}
