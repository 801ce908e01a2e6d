package com.talnedor.auto.model.object;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.Feature;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;

import e7.zzw;

import f7.m_2;

import java.util.Optional;
import java.util.function.Consumer;

import kp.n_2;
import kp.o;

import n6.l_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one Google Pay request at a time and holds its result until the activity is resumed, then
 * delivers the token or a failure.
 */
public class GooglePayManager implements LifecycleObserver {

    public static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 100;

    private f7.c_2 paymentsClient;
    private GooglePayHandler handler;
    private GooglePayResult result;
    private FragmentActivity activity;

    public static f7.c_2 createPaymentsClient(Activity activity) {
        s5.a_2<f7.d_2.a_2> api = f7.d_2.a;
        f7.d_2.a_2.a_3 builder = new f7.d_2.a_2.a_3();
        builder.a = 1;
        f7.d_2.a_2 options = new f7.d_2.a_2(builder);
        return new f7.c_2(activity, options);
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the payment JSON. Returns null if the
     * JSON cannot be parsed or any of these keys is missing.
     */
    private String findToken(PaymentData paymentData) {
        String paymentMethodData = paymentData.g;
        try {
            JSONObject paymentMethodDataJson = new JSONObject(paymentMethodData);
            return paymentMethodDataJson
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData")
                    .getString("token");
        } catch (JSONException err) {
            return null;
        }
    }

    private void requestPaymentWithEmitter(String request_string, o emitter) throws Exception {
        requestPayment(
                request_string,
                new GooglePayHandler(
                        emitter::onSuccess,
                        emitter::onError
                )
        );
    }

    /**
     * Drops the activity and client when the activity is destroyed. A pending handler and a stored
     * result are kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clear() {
        activity = null;
        paymentsClient = null;
    }

    /**
     * Must run before requestPayment, which uses both the activity and the client set here.
     */
    public void initWith(FragmentActivity activity) {
        this.activity = activity;
        activity.getLifecycle().a(this);
        paymentsClient = createPaymentsClient(activity);
    }

    /**
     * The first argument is compared with activity result codes: OK, canceled, or 1. Any other
     * code clears the handler without storing a result.
     */
    public void onPaymentResult(int requestCode, Intent data) {
        if (handler != null) {
            switch (requestCode) {
                case Activity.RESULT_OK:
                    byte[] paymentDataBytes = data.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
                    PaymentData paymentData = paymentDataBytes == null
                            ? null
                            : (PaymentData) w5.b_2.a(paymentDataBytes, PaymentData.CREATOR);
                    // The result is stored here and delivered later by ready() on resume.
                    result = new GooglePayResult(handler, paymentData);
                    break;
                case Activity.RESULT_CANCELED:
                case 1: // error result of the resolver
                    result = new GooglePayResult(handler, null);
                    break;
            }
            // Clearing the handler makes any later result for the same request do nothing.
            handler = null;
        }
    }

    /**
     * Delivers a stored result at most once, because it is cleared after delivery.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ready() {
        if (result != null) {
            result.onGooglePayResult();
            result = null;
        }
    }

    public n_2<String> requestPayment(String request_string) {
        return new yp.a_2<>((emitter) -> requestPaymentWithEmitter(request_string, emitter));
    }

    /**
     * Replaces any earlier handler, so only the newest request is answered.
     */
    private void requestPayment(String request_string, GooglePayHandler newHandler) {
        handler = newHandler;
        Optional<JSONObject> request = Optional.empty();
        try {
            JSONObject object = new JSONObject(request_string);
            // These values overwrite any apiVersion fields in the caller's JSON.
            object.put("apiVersion", 2);
            object.put("apiVersionMinor", 0);
            request = Optional.of(object);
        } catch (JSONException err) {
            // an unparsable request is reported through the fail action below
        }
        // On a parse error the caller gets a Throwable with no message, and the handler stays set.
        if (!request.isPresent()) {
            Consumer<Throwable> fail = newHandler.failAction;
            fail.accept(new Throwable());
            return;
        }

        String requestJson = request.get().toString();
        PaymentDataRequest paymentDataRequest = new PaymentDataRequest();
        v5.g_2.j(requestJson, "paymentDataRequestJson cannot be null!");
        paymentDataRequest.j = requestJson;
        f7.c_2 client = paymentsClient;

        t5.r_2.a_2 callBuilder = new t5.r_2.a_2<>();
        callBuilder.a = new l_2(paymentDataRequest);
        callBuilder.c = new Feature[]{m_2.a};
        callBuilder.b = true;
        zzw<PaymentData> task = client.c(1, callBuilder.a());

        Activity currentActivity = activity;

        // register a callback for the task and hand it to a resolver fragment
        // that reports back with LOAD_PAYMENT_DATA_REQUEST_CODE
        f7.b_2.b_3 resolveCallback = new f7.b_2.b_3<>();
        // The counter gives each call a new id, so the fragment tags below never collide between
        // requests.
        resolveCallback.a = f7.b_2.b_3.f.incrementAndGet();
        f7.b_2.b_3.e.put(resolveCallback.a, resolveCallback);
        f7.b_2.b_3.d.postDelayed(resolveCallback, f7.b_2.a);
        task.b(resolveCallback);
        FragmentTransaction transaction = currentActivity.getFragmentManager().beginTransaction();
        Bundle arguments = new Bundle();
        arguments.putInt("resolveCallId", resolveCallback.a);
        arguments.putInt("requestCode", LOAD_PAYMENT_DATA_REQUEST_CODE);
        arguments.putLong("initializationElapsedRealtime", f7.b_2.b);
        Fragment fragment = new f7.b_2.a_2();
        fragment.setArguments(arguments);
        transaction.add(fragment, "com.google.android.gms.wallet.AutoResolveHelper" + resolveCallback.a)
                .commit();
    }

    public class GooglePayHandler {
        private Consumer<String> successAction;
        private Consumer<Throwable> failAction;

        public GooglePayHandler(Consumer<String> success, Consumer<Throwable> fail) {
            successAction = success;
            failAction = fail;
        }

        /**
         * The success action gets only a non-null token. A missing result and a missing token both
         * go to the fail action.
         */
        public void onGooglePayResult(PaymentData paymentData) {
            String token;
            if (paymentData != null) {
                token = findToken(paymentData);
                if (token == null) {
                    failAction.accept(new Throwable());
                    return;
                }
                successAction.accept(token);
            } else {
                failAction.accept(new Throwable());
            }
        }
    }

    /**
     * Pairs a handler with its payment data so delivery can wait until the activity resumes.
     */
    public class GooglePayResult {
        private final GooglePayHandler handler;
        private final PaymentData paymentData;

        public GooglePayResult(GooglePayHandler handler, PaymentData data) {
            this.handler = handler;
            paymentData = data;
        }

        public void onGooglePayResult() {
            handler.onGooglePayResult(paymentData);
        }
    }
}
