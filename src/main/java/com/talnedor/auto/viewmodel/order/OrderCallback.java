/*
 * Serves as a single callback object for several RxJava streams, choosing its behaviour from the
 * kind given to the constructor and casting target to the matching type. As a Consumer it handles
 * the order-cancel result, balance lists, search place lists and place lists for
 * OrderPlaceViewModel. As an Action it either copies an order's products back into the basket and
 * navigates back, or completes an emitter. A mismatched kind and target fails with
 * ClassCastException when the callback fires, not when it is built.
 */
package com.talnedor.auto.viewmodel.order;

import androidx.annotation.Nullable;

import app.bridge.MultiTaskHandler;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.checkout.BasketViewModel;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;
import retrofit2.HttpException;
import retrofit2.Response;
import app.navigation2.ActionDispatcher;
import app.profile.ordercancel2.BaseOrderCancelViewModel;
import app.order.BaseOrderViewModel;
import app.place.viewmodel.OrderPlaceViewModel;
import analytics2.ErrorReporter;
import app.result.ResponseData;
import app.screen2.OrderPresenter;
import search.SearchMenuViewModel;
import app.state.SelectionState;
import app.analytics.profile.OrderCancelEvents;
import app.analytics.profile.ProfileOrderCancelLogger;

import com.google.gson.JsonSyntaxException;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.order.OrderProduct;
import com.talnedor.auto.model.response.order.ReturnResponse;
import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.main.AutoApplication;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class OrderCallback implements Action, Consumer {
    /**
     * Selects the branch in both accept and run. The meaning of each value differs between the two
     * methods.
     */
    public final int kind;
    /**
     * Receiver of the callback; its runtime type must match kind.
     */
    public final Object target;

    public OrderCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(@Nullable Object value) {
        // Kinds 1, 2 and 4 have their own branches. Any other kind, including 0 and 3, goes to
        // OrderPlaceViewModel.
        switch (this.kind) {
            case 1:
                BaseOrderCancelViewModel cancelViewModel = (BaseOrderCancelViewModel) this.target;
                ResponseData data = (ResponseData) value;
                // getClass throws NullPointerException when target is null, so a missing view
                // model fails here rather than further down.
                cancelViewModel.getClass();

                Throwable throwable = data.status.throwable;
                SelectionState dispo = cancelViewModel.disposables;
                OrderCancelEvents analyticsSink = cancelViewModel.analytics;

                // A null throwable means the call itself succeeded, but the body may still report
                // an error.
                if (throwable == null) {
                    ReturnResponse responseBody = (ReturnResponse) data.data;

                    // A body flagged as an error shows its message and logs a failed confirmation
                    // without calling confirmCancel.
                    if (responseBody.isError()) {
                        dispo.showError(responseBody.getErrorString());
                        String orderId = cancelViewModel.orderId;
                        String error = responseBody.getErrorString();
                        ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId, error, false);
                    } else {
                        // On success, any shown error is cleared, the success is logged, and
                        // confirmCancel runs last.
                        dispo.clear();
                        String orderId = cancelViewModel.orderId;
                        ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId, null, true);
                        cancelViewModel.confirmCancel();
                    }
                } else if (throwable instanceof HttpException) {
                    // For an HTTP failure, the code tries to read a ReturnResponse from the error
                    // body so that the server's own message reaches the user.
                    Response response = ((HttpException) throwable).response();
                    if (response != null) {
                        try {
                            ReturnResponse parsedResponse =
                                    (ReturnResponse) cancelViewModel.gson.fromJson(response.errorBody().string(), ReturnResponse.class);
                            // Gson returns null for an empty body. Throwing JsonSyntaxException
                            // sends that case to the same fallback as unparsable JSON.
                            if (parsedResponse == null) {
                                throw new JsonSyntaxException("empty error body");
                            }
                            String orderId = cancelViewModel.orderId;
                            String error = parsedResponse.getErrorString();
                            ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId, error, false);
                            dispo.showError(parsedResponse.getErrorString());
                        } catch (IOException | JsonSyntaxException exception) {
                            String orderId = cancelViewModel.orderId;
                            ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId,
                                    "io or json exception", false);
                            dispo.clear();
                            dispo.showError(AutoApplication.getResourceString(R.string.internet_error));
                        }
                    } else {
                        // No response is attached, so a fixed reason is logged and the generic
                        // error is shown.
                        String orderId = cancelViewModel.orderId;
                        ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId,
                                "httpexception response is null", false);
                        dispo.clear();
                        dispo.showError(AutoApplication.getResourceString(R.string.internet_error));
                    }
                } else {
                    String orderId = cancelViewModel.orderId;
                    // Any other throwable logs its message text. A null message appears as the
                    // word null through string concatenation.
                    String message = "got exception. msg: " + throwable.getMessage();
                    ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId, message, false);
                    dispo.clear();
                    dispo.showError(AutoApplication.getResourceString(R.string.internet_error));
                }
                return;
            case 2:
                BaseOrderViewModel baseOrderViewModel = (BaseOrderViewModel) this.target;
                // The raw list goes straight to the adapter, whatever element type the stream
                // emits.
                List balances = (List) value;
                baseOrderViewModel.balanceAdapter.submitList(balances);
                return;
            case 4:
                SearchMenuViewModel searchMenuViewModel = (SearchMenuViewModel) this.target;
                List places = (List) value;
                searchMenuViewModel.getClass();
                // The flag is true exactly when at least one place came back; an empty list sets
                // it false.
                searchMenuViewModel.isActive = !places.isEmpty();
                // Tells bound views to re-read the property after the flag changes.
                searchMenuViewModel.notifyPropertyChanged(63);
                return;
            default:
                ((OrderPlaceViewModel) this.target).onPlacesLoaded((List) value);
        }
    }

    /**
     * In run, kind 0 expects an OrderViewModel. Every other kind runs target as a
     * CompletableEmitter, which completes.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Puts the order's products back into the basket
                OrderViewModel orderViewModel = (OrderViewModel) this.target;
                // Each product is upserted separately and its subscription is not kept. The loop
                // does not wait for the writes, so the navigation below may run before they
                // finish.
                List<OrderProduct> items = orderViewModel.order.getItems();
                Iterator<OrderProduct> iterator = items.iterator();

                while (iterator.hasNext()) {
                    OrderProduct orderProduct = iterator.next();
                    // createItem converts an order line into a basket line.
                    BasketItem basketItem = orderProduct.createItem();
                    // A new success handler is built for each upsert.
                    MultiTaskHandler progressStateHandler =
                            new MultiTaskHandler(22);

                    BasketViewModel basketViewModel = orderViewModel.basketRepository;
                    Completable flowable = basketViewModel.basketStore.upsert(basketItem);

                    ErrorReporter errorReporter = basketViewModel.executor;
                    // Fails with NullPointerException before subscribing if the basket has no
                    // error reporter.
                    Objects.requireNonNull(errorReporter);
                    RequestHelper.subscribe(flowable, progressStateHandler, new ThrowableConsumer(errorReporter,
                            3));
                }

                OrderPresenter orderPresenter = orderViewModel.presenter;
                // Marks the presenter as changed and goes back to the root screen. The dispatcher
                // must be an ActionDispatcher.
                orderPresenter.hasChanged = true;

                ActionDispatcher eventBus = (ActionDispatcher) orderPresenter.dispatcher;
                Objects.requireNonNull(eventBus);

                eventBus.backTo(null);
                return;
            default:
                ((CompletableEmitter) this.target).onComplete();
        }
    }
}
