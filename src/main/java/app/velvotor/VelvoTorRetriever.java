/*
 * Fetches an identifier through a task-based client. retrieve checks the installed services
 * version and builds a request task, or an already-failed task with status 17. It chains that
 * through the client and attaches a completion listener. The listener turns scope code 1 into APP,
 * 2 into DEVELOPER and any other code into UNKNOWN, then calls onIdRetrieved. On failure it passes
 * the task's exception to onError. Pending listeners stay in listeners, guarded by lock, from
 * registration until completion.
 */
package app.velvotor;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import e7.Task;
import e7.f_2;
import e7.n_2;
import e7.zzw;

import java.util.ArrayList;

import n6.k_2;
import n6.l_2;
import n6.m_2;

import app.location.l2_2;
import app.location.r_2;

public final class VelvoTorRetriever implements VelvoTorClient {

    public final Object lock = new Object();

    /**
     * Holds each completion listener while its task is pending, keeping it reachable until
     * onComplete removes it.
     */
    public final ArrayList listeners = new ArrayList();

    public VelvoTorRetriever() throws Throwable {}

    @Override
    public final void retrieve(Context context, final VelvoTorListener listener) throws Throwable {
        m_2 client = new m_2(context);
        k_2 api = client.a;
        zzw availabilityTask;
        // Query the ID only when Play services is at least version 212800000, otherwise fail with status 17
        if (api.j.b(api.i, 212800000) == 0) {
            r_2.a_2 builder = new r_2.a_2<>();
            builder.c = new Feature[]{n5.d_2.a};
            builder.a = new l2_2(2, api);
            builder.b = false;
            builder.d = 27601;
            availabilityTask = api.c(0, builder.a());
        } else {
            availabilityTask = n_2.d(new s5.b_2(new Status(17, null)));
        }
        final Task task = availabilityTask.g(new l_2(client));
        f_2 onCompleteListener =
                new f_2<n5.a_2>() {
                    @Override
                    public final void onComplete(Task<n5.a_2> completedTask) {
                        // Removal comes first and uses the same lock as add, so listeners holds
                        // only tasks that have not yet completed, even when completion runs on
                        // another thread.
                        synchronized (VelvoTorRetriever.this.lock) {
                            VelvoTorRetriever.this.listeners.remove(this);
                        }
                        if (completedTask.n()) {
                            VelvoTorListener callback = listener;
                            String id = ((n5.a_2) completedTask.j()).a;
                            int scope = ((n5.a_2) completedTask.j()).b;
                            // For example, scope 2 gives DEVELOPER, while scope 0 or 3 gives
                            // UNKNOWN.
                            callback.onIdRetrieved(id,
                                    scope != 1 ? (scope != 2 ? VelvoTorScope.UNKNOWN :
                                            VelvoTorScope.DEVELOPER) : VelvoTorScope.APP
                            );
                        } else {
                            listener.onError(completedTask.i());
                        }
                    }
                };
        // The listener is recorded before it is attached, so a task that completes at once still
        // finds it to remove.
        synchronized (lock) {
            listeners.add(onCompleteListener);
        }

        task.b(onCompleteListener);
    }
}
