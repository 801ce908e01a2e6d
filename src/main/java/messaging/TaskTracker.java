/*
 * Acts as one of several helpers chosen by constructor; kind records which one, and data holds its
 * state. Kind 3 wraps a topic and, as a success continuation, enqueues an operation for it on the
 * TopicSubscriber, then starts sync. Kind 5 wraps a certificate chain and, in toString, builds a
 * base64-encoded JSON header from it. Kind 1 holds a map from AppKey to EventState that keys,
 * getSize, getOrCreateState and recordEvents share under the instance lock. Kind 4 holds a scan
 * mode chosen from the geo_position_type config value.
 */
package messaging;

import android.content.Context;
import android.text.TextUtils;

import appevents.AppEvent;
import appevents.AppKey;
import appevents.EventBatch;
import appevents.EventState;

import attribution.AttributionIds;

import app.util.Base64Utils;

import com.google.firebase.messaging.FirebaseMessaging;

import common.AnnotationUtils;
import common.CrashPaths;

import e7.SuccessContinuation;
import e7.Task;
import e7.zzw;

import net.quavotia.ErrorCodeException;

import fcm.TopicOperation;
import fcm.TopicSubscriber;

import guard.CrashGuard;

import internal.Checks;

import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import location.ScanManager;

import logging.LocationLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import scan.DefaultScanMode;
import scan.ScanMode;

import scantypeone.TypeOneScanMode;

import scantypetwo.TypeTwoScanMode;

import app.tasks.SdkState;

import support.PassThrough;

public final class TaskTracker implements SuccessContinuation {
    /**
     * The type depends on the constructor: a String, a Certificate[], a HashMap, an ArrayList, a
     * scan mode or a CrashPaths. Each method casts it, so it only works for the matching kind.
     */
    public Object data;

    // Selects what data holds: a topic, a scan mode, certificates or a state map.
    public final int kind;

    /**
     * Valid only for the topic form, since it casts data to String. The task returned is the one
     * from enqueue, and startSync is called after the operation has been queued.
     */
    @Override
    public final Task then(Object obj) {
        String topic = (String) this.data;
        TopicSubscriber subscriber = (TopicSubscriber) obj;
        com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.m;
        zzw task = subscriber.enqueue(new TopicOperation("U", topic));
        subscriber.startSync();
        return task;
    }

    public TaskTracker(String str) {
        this.kind = 3;
        this.data = str;
    }

    @Override
    public final String toString() {
        // Only kind 5 builds the header; every other kind falls back to Object's toString.
        switch (this.kind) {
            case 5: {
                String str;
                try {
                    JSONObject jSONObject = new JSONObject();
                    JSONArray jSONArray = new JSONArray();
                    jSONObject.put("alg", "PS256");
                    jSONObject.put("cty", "AndroidKS");
                    Certificate[] certificates = (Certificate[]) this.data;
                    // At most the first three certificates of the chain go into the header.
                    int length = certificates.length <= 3 ? certificates.length : 3;
                    for (int j = 0; j < length; j++) {
                        jSONArray.put(Base64Utils.encode(2, ((Certificate[]) this.data)[j].getEncoded()));
                    }
                    jSONObject.put("x5c", jSONArray);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("len", 32);
                    // kid is itself the base64 of the small JSON object {"len":32}, nested inside
                    // the header.
                    jSONObject.put("kid", Base64Utils.encode(10, jSONObject2.toString().getBytes(StandardCharsets.UTF_8)));
                    str = Base64Utils.encode(10, jSONObject.toString().getBytes(StandardCharsets.UTF_8));
                } catch (JSONException | ErrorCodeException | CertificateEncodingException e) {
                    AnnotationUtils.log("CredentialJws", "generate TAHeader exception: {0}", e.getMessage());
                    str = "";
                }
                return str;
            }
            default:
                return super.toString();
        }
    }

    public TaskTracker(Certificate[] certificateArr) {
        this.kind = 5;
        this.data = certificateArr;
    }

    /**
     * Returns the map's own key set, so it reflects entries added later.
     */
    public final synchronized Set keys() {
        Set keySet;
        keySet = ((HashMap) this.data).keySet();
        Checks.checkNotNullValue(keySet, "stateMap.keys");
        return keySet;
    }

    /**
     * Sums the accumulated event counts over all states, locking each state while reading it.
     * States that CrashGuard reports as disabled are skipped, and a state that throws is reported
     * and left out. For example, states with 3 and 2 events give 5, or 3 if the second is
     * disabled.
     */
    public final synchronized int getSize() {
        int i = 0;
        for (EventState state : (Collection<EventState>) ((HashMap) this.data).values()) {
            synchronized (state) {
                if (!CrashGuard.isDisabled(state)) {
                    try {
                        i += state.accumulatedEvents.size();
                    } catch (Throwable th) {
                        CrashGuard.report(state, th);
                    }
                }
            }
        }
        return i;
    }

    /**
     * Returns the stored state for the key, or builds one from the attribution identifiers and an
     * anonymous id. When no identifiers can be fetched it returns null and stores nothing. Any
     * non-null result is put back into the map, even when it was already there.
     */
    public final synchronized EventState getOrCreateState(AppKey appKey) {
        EventState state;
        state = (EventState) ((HashMap) this.data).get(appKey);
        if (state == null) {
            Context context = SdkState.getApplicationContext();
            AttributionIds cached = AttributionIds.cachedIdentifiers;
            AttributionIds identifiers = AttributionIds.Companion.fetch(context);
            if (identifiers != null) {
                state = new EventState(identifiers, PassThrough.anonymousId(context));
            } else {
                state = null;
            }
        }

        if (state == null) {
            return null;
        }
        ((HashMap) this.data).put(appKey, state);
        return state;
    }

    /**
     * A null batch, a disabled batch, or a failure while reading its entries ends the call with no
     * changes. Each app key's events are appended to its state in list order, and keys whose state
     * cannot be created are skipped. The call to getOrCreateState takes the same lock again, which
     * Java allows because synchronized is reentrant.
     */
    public final synchronized void recordEvents(EventBatch finalEvents) {
        if (finalEvents != null) {
            Set<Map.Entry<AppKey, List<AppEvent>>> entrySet;
            if (!CrashGuard.isDisabled(finalEvents)) {
                try {
                    entrySet = finalEvents.events.entrySet();
                    Checks.checkNotNullValue(entrySet, "events.entries");
                } catch (Throwable th) {
                    CrashGuard.report(finalEvents, th);
                    entrySet = null;
                }
            } else {
                entrySet = null;
            }

            if (entrySet == null) {
                return;
            }
            Iterator entryIterator = entrySet.iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<AppKey, List<AppEvent>> entry = (Map.Entry<AppKey, List<AppEvent>>) entryIterator.next();
                AppKey appKey;
                Iterator eventIterator;
                appKey = entry.getKey();
                EventState state = getOrCreateState(appKey);
                if (state != null) {
                    eventIterator = entry.getValue().iterator();

                    while (eventIterator.hasNext()) {
                        AppEvent event = (AppEvent) eventIterator.next();
                        state.addEvent(event);
                    }
                }
            }
        }
    }

    /**
     * Picks the scan mode from the config: 0, which is also the result for a missing or unparsable
     * value, gives DefaultScanMode. 1 gives TypeOneScanMode, 2 gives TypeTwoScanMode, and any
     * other value stores a CrashPaths(0) instead of a scan mode.
     */
    public TaskTracker(ScanManager.Callback callback) {
        ScanMode scanMode;
        this.kind = 4;
        int geoPositionType = getGeoPositionType();
        if (geoPositionType != 0) {
            if (geoPositionType != 1) {
                if (geoPositionType != 2) {
                    this.data = new CrashPaths(0);
                    return;
                } else {
                    scanMode = new TypeTwoScanMode(callback);
                }
            } else {
                scanMode = new TypeOneScanMode(callback);
            }
        } else {
            scanMode = new DefaultScanMode(callback);
        }
        this.data = scanMode;
    }

    /**
     * Kind 1 gets a HashMap for event states; any other kind gets an empty ArrayList.
     */
    public TaskTracker(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.data = new ArrayList<>();
            return;
        }
        this.data = new HashMap<>();
    }

    /**
     * Reads the geo_position_type config string. A null or empty value gives 0, and a non-numeric
     * value such as "x" is logged and also gives 0.
     */
    public static int getGeoPositionType() {
        String c = com.huawei.location.lite.common.config.b_2.a_2.a.c("geo_position_type");
        LocationLog.info("ScanTask", "getConfig, model is " + c);
        int parseInt = 0;
        if (!TextUtils.isEmpty(c)) {
            try {
                parseInt = Integer.parseInt(c);
            } catch (NumberFormatException e) {
                LocationLog.error("ScanTask", "scan model parse fail, NumberFormatException");
            }
        }
        LocationLog.info("ScanTask", "final model is " + parseInt);
        return parseInt;
    }
}
