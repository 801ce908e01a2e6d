package app.checkout;

import analytics2.ErrorReporter;
import app.network.ApiService;

import com.talnedor.auto.model.object.validation.Validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.result.RequestStatus;
import app.result.ResponseData;
import app.status.Status2;

import io.reactivex.Single;

public final class CheckoutPresenter extends RequestHelper {

    public final ApiService router;
    public final ErrorReporter paymentRepository;
    public final ArrayList handlers;
    public Validation validation;

    public CheckoutPresenter(ApiService router, CheckoutOrder order, CheckoutEmptyPresenter checkoutEmptyPresenter, PointsModule pointsModule, ChargedBasketPresenter chargedBasketPresenter, AdditionalFieldsPresenter presenter, PersonsCountController personsCountController, CashChangeController presenter2, ErrorReporter paymentRepository) {
        super();

        this.router = router;

        this.paymentRepository = paymentRepository;
        this.handlers = new ArrayList<>();

        // Handler order differs from the constructor's parameter order: the charged basket and
        // points are added last.
        handlers.add(order);
        handlers.add(checkoutEmptyPresenter);
        handlers.add(presenter);
        handlers.add(personsCountController);
        handlers.add(presenter2);
        handlers.add(chargedBasketPresenter);
        handlers.add(pointsModule);
        this.items = handlers;
        this.api = router;
        this.errorSink = paymentRepository;
    }

    /**
     * The checkout sections (the handlers), and the API and error reporter under the names the
     * checkout screen uses.
     */
    public final List<CheckoutGateway> items;
    public final ApiService api;
    public final ErrorReporter errorSink;

    /**
     * The sections' statuses combined: the first unsuccessful one, or success.
     */
    public final Status2 combineChecks(Object[] statuses) {
        Status2[] all = new Status2[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            all[i] = (Status2) statuses[i];
        }
        return Status2.firstUnsuccessful(all);
    }

    /**
     * One section's part of the order check request.
     */
    public final Single toCheckRequest(Object section) {
        return ((CheckoutGateway) section).getPaymentState();
    }

    /**
     * The sections' parts merged into the form fields of the check request: primitives as their
     * text, arrays and objects as JSON.
     */
    public final HashMap<String, String> mergeChecks(Object[] parts) {
        HashMap<String, String> merged = new HashMap<>();
        for (Object part : parts) {
            if (part instanceof HashMap) {
                ((HashMap) part).forEach(new EntryCollector2(1, merged));
            }
        }
        return merged;
    }

    /**
     * Sends the check request; the validation comes back as a ResponseData, a failure included.
     */
    public final Single toOrderCheck(Object fields) {
        return this.router.checkOrder((HashMap<String, String>) fields)
                .map(validation -> new ResponseData<>(validation, RequestStatus.success()))
                .onErrorReturn(error -> new ResponseData<>(null, RequestStatus.failure(com.rubeacon.kofekult.R.string.internet_error, error)));
    }

    /**
     * Keeps a successful validation for the order that follows; then runs onChecked.
     */
    public final void onChecksLoaded(Object result, Runnable onChecked) {
        ResponseData response = (ResponseData) result;
        if (response.status.success) {
            this.validation = (Validation) response.data;
        }
        onChecked.run();
    }

    /**
     * The order: each section's part for the last validation (CheckoutValidator), merged into one
     * JSON object and posted (MultiCallback kind 6 makes the call).
     */
    public final Single<com.talnedor.auto.model.response.order.OrderResponse> createOrder() {
        List<Single<?>> parts = new ArrayList<>();
        CheckoutValidator validator = new CheckoutValidator(this);
        for (CheckoutGateway section : this.items) {
            parts.add((Single<?>) validator.apply(section));
        }
        return Single.zip(parts, this::mergeOrder).flatMap(new app.crashlytics.MultiCallback(6, this));
    }

    /**
     * The sections' parts as the order's JSON text; a part left null is not sent.
     */
    public final String mergeOrder(Object[] parts) {
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        for (Object part : parts) {
            ((HashMap<String, com.google.gson.JsonElement>) part).forEach(order::add);
        }
        return new com.google.gson.Gson().toJson(order);
    }

    public final void onChecksFailed(Throwable error, Runnable onChecked) {
        this.paymentRepository.logThrowable(error);
        onChecked.run();
    }
}
