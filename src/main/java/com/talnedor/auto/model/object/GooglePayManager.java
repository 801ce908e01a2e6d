/*
 * Wraps a Google Pay payment-data request in an RxJava Single that emits the payment token string.
 * initWith must run first: it stores the activity, registers this object as its lifecycle observer
 * and builds a production PaymentsClient. requestPayment stores a handler built from the emitter,
 * adds API version fields to the request JSON and hands the loadPaymentData task to
 * AutoResolveHelper. The activity must pass its result to onPaymentResult, which pairs the stored
 * handler with the data. ready, run on ON_RESUME, then delivers that pair, so the emitter gets the
 * token or an error only once the activity is resumed.
 */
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
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.util.Optional;
import java.util.function.Consumer;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayManager implements LifecycleObserver {

    /**
     * Given to AutoResolveHelper.resolveTask, so the payment sheet's outcome comes back to the
     * activity's result callback under this code.
     */
    public static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 100;

    private PaymentsClient paymentsClient;
    /**
     * Callbacks of the request in flight; requestPayment overwrites it, so a second request
     * replaces the first, and onPaymentResult clears it.
     */
    private GooglePayHandler handler;
    /**
     * Held until the next ON_RESUME so the emitter is not called while the activity is paused.
     */
    private GooglePayResult result;
    private FragmentActivity activity;

    public static PaymentsClient createPaymentsClient(Activity activity) {
        Wallet.WalletOptions.Builder builder = new Wallet.WalletOptions.Builder();
        builder.setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION);
        Wallet.WalletOptions options = builder.build();
        return Wallet.getPaymentsClient(activity, options);
    }

    /**
     * Walks paymentMethodData, then tokenizationData, then token; getJSONObject and getString
     * throw JSONException for a missing key, so any missing level or bad JSON yields null.
     */
    private String findToken(PaymentData paymentData) {
        String paymentMethodData = paymentData.toJson();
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

    /**
     * The emitter's onSuccess and onError become the handler's success and fail actions, linking
     * the Single to the result delivered later by ready.
     */
    private void requestPaymentWithEmitter(String request_string, SingleEmitter<String> emitter) throws Exception {
        requestPayment(
                request_string,
                new GooglePayHandler(
                        emitter::onSuccess,
                        emitter::onError
                )
        );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clear() {
        activity = null;
        paymentsClient = null;
    }

    /**
     * requestPayment reads activity and paymentsClient, so this must be called before any
     * subscription.
     */
    public void initWith(FragmentActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
        paymentsClient = createPaymentsClient(activity);
    }

    /**
     * The value passed as requestCode is matched against the activity result codes; RESULT_OK
     * keeps the parsed data, while the other two cases keep null, which the handler turns into an
     * error.
     */
    public void onPaymentResult(int requestCode, Intent data) {
        if (handler != null) {
            switch (requestCode) {
                case Activity.RESULT_OK:
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    result = new GooglePayResult(handler, paymentData);
                    break;
                case Activity.RESULT_CANCELED:
                case 1: // error result of the resolver
                    result = new GooglePayResult(handler, null);
                    break;
            }
            // Cleared for any value, even one matching no case, so a repeated result finds no
            // handler and is ignored.
            handler = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ready() {
        if (result != null) {
            result.onGooglePayResult();
            // Cleared after delivery so a later resume does not call the emitter twice.
            result = null;
        }
    }

    /** The body of requestPayment's subscribe lambda, as the app's merged lambda classes call it. */
    public static void invokeRequestPayment(GooglePayManager manager, String request_string, SingleEmitter<String> emitter) throws Exception {
        manager.requestPaymentWithEmitter(request_string, emitter);
    }

    /**
     * Nothing runs until subscription, and each subscriber starts its own request.
     */
    public Single<String> requestPayment(String request_string) {
        return Single.create((emitter) -> requestPaymentWithEmitter(request_string, emitter));
    }

    private void requestPayment(String request_string, GooglePayHandler newHandler) {
        handler = newHandler;
        Optional<JSONObject> request = Optional.empty();
        try {
            JSONObject object = new JSONObject(request_string);
            // put replaces any apiVersion or apiVersionMinor in request_string, so the request
            // always goes out as version 2.0.
            object.put("apiVersion", 2);
            object.put("apiVersionMinor", 0);
            request = Optional.of(object);
        } catch (JSONException err) {
            // an unparsable request is reported through the fail action below
        }
        // An unparsable request never reaches the PaymentsClient; the fail action gets a Throwable
        // with no message.
        if (!request.isPresent()) {
            Consumer<Throwable> fail = newHandler.failAction;
            fail.accept(new Throwable());
            return;
        }

        String requestJson = request.get().toString();
        PaymentDataRequest paymentDataRequest = PaymentDataRequest.fromJson(requestJson);
        PaymentsClient client = paymentsClient;

        Task<PaymentData> task = client.loadPaymentData(paymentDataRequest);

        Activity currentActivity = activity;

        // hand the task to the resolver, which reports back with LOAD_PAYMENT_DATA_REQUEST_CODE
        AutoResolveHelper.resolveTask(task, currentActivity, LOAD_PAYMENT_DATA_REQUEST_CODE);
    }

    public class GooglePayHandler {
        private Consumer<String> successAction;
        private Consumer<Throwable> failAction;

        public GooglePayHandler(Consumer<String> success, Consumer<Throwable> fail) {
            successAction = success;
            failAction = fail;
        }

        /**
         * Non-null data with a token calls success with it; null data or data without a token
         * calls fail, so exactly one action runs per call.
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
