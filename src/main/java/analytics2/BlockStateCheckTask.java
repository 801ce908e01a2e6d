/*
 * Works out whether the app's notifications are blocked and passes the opposite to the receiver's
 * listener through setLoading, then finishes the broadcast's pending result. The task captures its
 * receiver, intent, context and pending result when it is built, so run needs nothing else.
 */
package analytics2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talnedor.auto.model.analytics.NotificationsBlockStateReceiver;

import androidx.core.app.NotificationManagerCompat;

public final class BlockStateCheckTask implements Runnable
{
    public final NotificationsBlockStateReceiver receiver;
    public final Intent intent;
    public final Context context;
    public final BroadcastReceiver.PendingResult pendingResult;

    public BlockStateCheckTask(NotificationsBlockStateReceiver receiver, Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult)
    {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run()
    {
        Intent intent = this.intent;
        Context context = this.context;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        NotificationsBlockStateReceiver receiver = this.receiver;

        try
        {
            boolean isBlocked;
            // From Android P onward, the blocked-state extra is read straight from the intent. On
            // older versions, or when the intent lacks the extra, the app's current setting from
            // NotificationManagerCompat is used instead.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !intent.hasExtra("android.app.extra.BLOCKED_STATE")) isBlocked = !(NotificationManagerCompat.from(context).areNotificationsEnabled());
            else isBlocked = intent.getBooleanExtra("android.app.extra.BLOCKED_STATE", false);
            receiver.listener.setLoading(!isBlocked);
        }
        finally
        {
            // Runs in finally, so the pending broadcast is finished even if the check or the
            // listener call throws.
            pendingResult.finish();
        }
    }
}
