/*
 * The two untyped fields mean different things depending on the constructor used, so each method
 * works only on an instance built by its matching constructor. With a Context, target is the app's
 * Resources and key is a package name, and getStringResource looks up strings by name. With the
 * int 3, target maps names to handler rules and key is a fallback handler, and handle dispatches
 * calls through them. With a FirebaseMessaging instance and a string, then either joins the
 * pending request for that string or starts a new one and records it in the deduplicator's pending
 * map.
 */
package messaging;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import attribution.DeferredInit;

import collection.CompactMap;

import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.y;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rubeacon.kofekult.R;

import e7.Continuation;
import e7.Task;

import engine.PendingRequestCleanup;

import fcm.MetadataHelper;
import fcm.RequestDeduplicator;
import fcm.RpcClient;

import helpers.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import precheck.ArgChecks;

import script.Scope;

import sdk.InitCallback;
import app.tasks.SdkState;

public final class MessagingTaskHelper implements Continuation {
    /**
     * Holds Resources, a name-to-rule HashMap, an AtomicReference, the FirebaseMessaging instance
     * or options.a, depending on the constructor; the InitCallback constructor does not set it
     * itself.
     */
    public Object target;
    public final Object key;

    /**
     * Looks the name up as a string resource in the package held in key. getIdentifier returns 0
     * when no such resource exists, and that case returns null instead of passing 0 to getString,
     * which would throw.
     */
    public final String getStringResource(String name) {
        int identifier = ((Resources) this.target).getIdentifier(name, "string", (String) this.key);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.target).getString(identifier);
    }

    /**
     * Maps the decimal form of every id in the rule's list to the same rule, so id 7 becomes the
     * key "7" and one rule can answer several names. A later rule that registers the same id
     * replaces the earlier one.
     */
    public final void register(w rule) {
        Iterator it = ((ArrayList) rule.a).iterator();
        while (it.hasNext()) {
            String num = Integer.valueOf(((h0_2) it.next()).a).toString();
            ((Map) this.target).put(num, rule);
        }
    }

    /**
     * Requires a non-null scope. Only q_2 values are treated as calls; any other value comes back
     * unchanged. For a call, the name in call.a selects the registered rule, and names with no
     * rule go to the y fallback in key. Both receive the name, the scope and the argument list.
     */
    public final p_2 handle(Scope scope, p_2 value) {
        p_2 result;
        MapBuilder.checkNotNull(scope);
        if (value instanceof q_2) {
            q_2 call = (q_2) value;
            ArrayList<p_2> args = call.b;
            // Registered handlers take precedence over the fallback handler.
            if (((Map) this.target).containsKey(call.a)) {
                Map map = (Map) this.target;
                result = ((w) map.get(call.a)).a(call.a, scope, args);
            } else {
                result = ((y) this.key).a(call.a, scope, args);
            }
            return result;
        } else {
            return value;
        }
    }

    /**
     * key is a latch with count 1, so anything waiting on it blocks until it is counted down.
     * DeferredInit runs on the SDK executor, wrapped in a FutureTask, and receives this instance
     * and the callback.
     */
    public MessagingTaskHelper(InitCallback callback) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        this.key = countDownLatch;
        SdkState.getExecutor().execute(new FutureTask(new DeferredInit(this, callback)));
    }

    public MessagingTaskHelper(FirebaseMessaging firebaseMessaging, String key) {
        this.target = firebaseMessaging;
        this.key = key;
    }

    /**
     * All work happens under the deduplicator's lock, so each key has at most one pending task. If
     * a task is already pending it is returned as is. Otherwise a new RPC is started with the
     * default sender id, scope "*" and an empty Bundle, and the chained task is stored before the
     * lock is released. Log lines are written only when debug logging is enabled for the tag.
     */
    @Override
    public final Object then(Task task) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        String str = (String) this.key;
        RequestDeduplicator deduplicator = firebaseMessaging.f;
        Task request;
        synchronized (deduplicator) {
            request = (Task) deduplicator.pending.getOrDefault(str, null);
            if (request == null) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    String valueOf = String.valueOf(str);
                    Log.d("FirebaseMessaging", valueOf.length() != 0 ? "Making new request for: ".concat(valueOf) : new String("Making new request for: "));
                }
                RpcClient rpcClient = firebaseMessaging.e;
                // The task stored and returned is the one produced by chaining
                // PendingRequestCleanup on the deduplicator's executor, not the raw RPC task.
                request = rpcClient.extractResponse(rpcClient.startRpc((String) task.j(), MetadataHelper.getDefaultSenderId(rpcClient.app), "*", new Bundle()))
                        .h(deduplicator.executor, new PendingRequestCleanup(deduplicator, str));
                deduplicator.pending.put(str, request);
            } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                String valueOf2 = String.valueOf(str);
                Log.d("FirebaseMessaging", valueOf2.length() != 0 ? "Joining ongoing request for: ".concat(valueOf2) : new String("Joining ongoing request for: "));
            }
        }
        return request;
    }

    public MessagingTaskHelper(TileOverlayOptions options) {
        this.key = options;
        this.target = options.a;
    }

    /**
     * The value 3 builds the call-dispatch setup: a name-to-rule HashMap with a y(1) fallback,
     * then seven rules registered in order, so if two rules share an id the later one wins. Any
     * other value builds an AtomicReference and a CompactMap instead.
     */
    public MessagingTaskHelper(int i) {
        if (i != 3) {
            this.target = new AtomicReference<>();
            this.key = new CompactMap();
            return;
        }
        this.target = new HashMap();
        this.key = new y(1);

        register(new v_2());
        register(new x_2(0));
        register(new y(0));
        register(new b0_2());
        register(new f0_2());
        register(new x_2(1));
        register(new g0_2());
    }

    /**
     * The context must be non-null. The package name is taken from the package that owns a known
     * string resource, so later lookups by name search that package.
     */
    public MessagingTaskHelper(Context context) {
        ArgChecks.checkNotNull(context);
        Resources resources = context.getResources();
        this.target = resources;
        this.key = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }
}
