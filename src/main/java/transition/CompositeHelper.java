/*
 * Plays one of several unrelated roles chosen by constructor and recorded in type, with delegate
 * holding what that role needs. Each method casts delegate, so it works only for its matching
 * role. The roles include wrapping a resource as a LazyDrawableResource, encoding UPC-A through an
 * EAN-13 encoder, reading a local testing directory from app metadata, reading a two-column cursor
 * into a map, logging an "_err" event, and building HTTP submits over a client. With type 10,
 * toString wraps the delegate string in angle brackets.
 */
package transition;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import barcode.BarcodeEncoder;
import barcode.BarcodeType;

import bitmap.LazyDrawableResource;

import collection.CompactMap;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.play.core.assetpacks.x1_2;
import com.huawei.location.lite.common.http.SubmitEx;

import common.EventCallback;
import common.OrderItemBindingBase;

import decoding.DecodeOptions;

import e7.OnCompleteListener;
import e7.Task;

import ean.Ean13Encoder;

import engine.Resource;

import graph.ComponentGraph;

import httpcore.ClientBase;
import httpcore.ClientConfig;
import httpcore.HttpClientBase;

import httprequest.BaseRequest;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import matrix.BitGrid;

import provider.ValueProvider;

import transcode.Transcoder;

public final class CompositeHelper implements Transcoder, EventCallback, ValueProvider, OnCompleteListener, BarcodeEncoder {
    // Selects which of the roles below this instance plays; the delegate's type follows from it.
    public int type;
    /**
     * One of: Resources, an Ean13Encoder, an HTTP client, a LinkedHashSet, a ConcurrentHashMap, or
     * whatever object the (type, delegate) constructor is given.
     */
    public final Object delegate;

    /**
     * Reacts only to the task finishing; it never reads the task's result or failure.
     */
    @Override
    public final void onComplete(Task task) {
        com.google.firebase.messaging.c_2.a_2 pending = (com.google.firebase.messaging.c_2.a_2) this.delegate;
        int ignored = com.google.firebase.messaging.b_2.b;
        pending.b.d(null);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 10:
                return "<" + ((String) this.delegate) + ">";
            default:
                return super.toString();
        }
    }

    public CompositeHelper(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Reads local_testing_dir from the application's manifest metadata. It returns null when there
     * is no metadata bundle, no such key, or the package lookup fails.
     */
    @Override
    public final Object get() {
        Context context = ((x1_2) (ValueProvider) this.delegate).a();
        String str = null;
        try {
            Bundle bundle =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (bundle == null) {
                return str;
            }
            str = bundle.getString("local_testing_dir");
            return str;
        } catch (PackageManager.NameNotFoundException e) {
            return str;
        }
    }

    /**
     * Accepts only a null or empty origin string; anything else throws. The bundle is logged
     * through the binding as "_err" with "auto".
     */
    @Override
    public final void onEvent(String str, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((OrderItemBindingBase) this.delegate).logEvent("auto", "_err", bundle);
    }

    /**
     * Used with type 11, where delegate is an insertion-ordered set. It synchronizes on this
     * instance like the other synchronized access.
     */
    public final synchronized void remove(ComponentGraph componentGraph) {
        ((Set) this.delegate).remove(componentGraph);
    }

    /**
     * UPC-A is EAN-13 with a leading zero. The 12-digit contents 036000291452 become 0036000291452
     * and are encoded as EAN-13 with the same size and hints. Any other format throws.
     */
    @Override
    public final BitGrid encode(String contents, BarcodeType format, int width, int height, EnumMap hints) {
        if (format != BarcodeType.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        } else {
            return ((Ean13Encoder) this.delegate).encode("0".concat(String.valueOf(contents)), BarcodeType.EAN_13, width, height, hints);
        }
    }

    /**
     * Reads column 0 as the key and column 1 as the value from the source's query. A null cursor
     * or zero rows give an empty immutable map. More than 256 rows give a HashMap sized to the
     * count with load factor 1, and fewer give a CompactMap. With duplicate keys the last row
     * wins, and the cursor is closed even if reading throws.
     */
    public final Object queryAsMap() {
        l4_2 source = (l4_2) this.delegate;
        Cursor query = source.a.query(source.b, l4_2.h, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            Map map = count == 0 ? Collections.emptyMap() : (count > 256 ? new HashMap(count, 1.0f) : new CompactMap(count));
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            query.close();
        }
    }

    /**
     * Builds the HTTP client from a default config, calls a() only when its enabled flag is set,
     * then calls b() in every case.
     */
    public CompositeHelper() {
        this.type = 9;
        this.delegate = new com.huawei.location.lite.common.http.a_2(new ClientConfig());
        if (((ClientBase) this.delegate).enabled) {
            ((com.huawei.location.lite.common.http.a_2) this.delegate).a();
        }
        ((com.huawei.location.lite.common.http.a_2) this.delegate).b();
    }

    public CompositeHelper(ClientConfig config) {
        this.type = 9;
        this.delegate = new com.huawei.location.lite.common.http.a_2(config);
        if (((ClientBase) this.delegate).enabled) {
            ((com.huawei.location.lite.common.http.a_2) this.delegate).a();
        }
        ((com.huawei.location.lite.common.http.a_2) this.delegate).b();
    }

    /**
     * 8 makes an EAN-13 encoder, 9 makes the default HTTP client after calling t_2.F(), 11 makes a
     * LinkedHashSet, and any other type makes a ConcurrentHashMap.
     */
    public CompositeHelper(int type) {
        this.type = type;
        switch (type) {
            case 8:
                this.delegate = new Ean13Encoder();
                return;
            case 9:
                com.google.android.play.core.appupdate.t_2.F();
                this.delegate = new com.huawei.location.lite.common.http.a_2(new ClientConfig());
                if (((ClientBase) this.delegate).enabled) {
                    ((com.huawei.location.lite.common.http.a_2) this.delegate).a();
                }
                ((com.huawei.location.lite.common.http.a_2) this.delegate).b();
                return;
            case 11:
                this.delegate = new LinkedHashSet();
                return;
            default:
                this.delegate = new ConcurrentHashMap();
                return;
        }
    }

    @Override
    public final Resource transcode(Resource resource, DecodeOptions options) {
        Resources resources = (Resources) this.delegate;
        return resource == null ? null : new LazyDrawableResource(resources, resource);
    }

    public CompositeHelper(Resources resources) {
        this.type = 1;
        this.delegate = resources;
    }

    /**
     * Requires delegate to be an HttpClientBase, so it works only with an instance built as an
     * HTTP client.
     */
    public final SubmitEx newSubmit(BaseRequest request) {
        return new SubmitEx(request, (HttpClientBase) this.delegate);
    }
}
