package com.talnedor.auto.viewmodel.order;

import androidx.annotation.Nullable;

import app.bridge.MultiTaskHandler;
import callbacks.ActionCallback;
import callbacks.ResultCallback;
import app.checkout.BasketViewModel;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;
import events.EventBus;
import events.OrderChangedEvent;
import http.HttpException;
import http.ResponseBody;
import app.navigation2.ActionDispatcher;
import app.profile.ordercancel2.BaseOrderCancelViewModel;
import app.order.BaseOrderViewModel;
import app.place.viewmodel.OrderPlaceViewModel;
import reactive.CompletionEmitter;
import reactive.DeliveryTypeInfo;
import analytics2.ErrorReporter;
import app.result.ResponseData;
import app.screen2.OrderPresenter;
import search.SearchMenuViewModel;
import app.state.SelectionState;
import sources.CompletionSource;
import tracking.AnalyticsSink;
import app.analytics.profile.ProfileOrderCancelLogger;

import com.google.gson.p_2;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.order.OrderProduct;
import com.talnedor.auto.model.response.order.ReturnResponse;
import com.rubeacon.kofekult.R;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One class serves several callbacks. kind selects the branch and fixes what type target must be,
 * and a mismatched pair fails with ClassCastException. In accept, any kind other than 1, 2 or 4
 * treats target as an OrderPlaceViewModel.
 */
public final class OrderCallback implements ActionCallback, ResultCallback {
    public final int kind;
    public final Object target;

    public OrderCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(@Nullable Object value) {
        switch (this.kind) {
            case 1:
                BaseOrderCancelViewModel cancelViewModel = (BaseOrderCancelViewModel) this.target;
                ResponseData data = (ResponseData) value;
                cancelViewModel.getClass();

                // A null error means the request completed, but the body may still carry an error
                // flag.
                Throwable throwable = data.status.error;
                SelectionState dispo = cancelViewModel.disposables;
                AnalyticsSink analyticsSink = cancelViewModel.analytics;

                if (throwable == null) {
                    ReturnResponse responseBody = (ReturnResponse) data.body;

                    if (responseBody.isError()) {
                        dispo.showError(data);
                        String orderId = cancelViewModel.orderId;
                        String error = responseBody.getErrorString();
                        ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId, error, false);
                    } else {
                        dispo.clear();
                        String orderId = cancelViewModel.orderId;
                        ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId, null, true);
                        cancelViewModel.confirmCancel();
                    }
                } else if (throwable instanceof HttpException) {
                    ResponseBody response = ((HttpException) throwable).response;
                    if (response != null) {
                        try {
                            ReturnResponse parsedResponse =
                                    (ReturnResponse) cancelViewModel.gson.parse(ReturnResponse.class, response.source.string());
                            String orderId = cancelViewModel.orderId;
                            String error = parsedResponse.getErrorString();
                            ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId, error, false);
                            dispo.showSuccess(parsedResponse);
                        } catch (IOException | p_2 exception) {
                            // A failure to read or parse the body falls back to the generic
                            // internet error message.
                            String orderId = cancelViewModel.orderId;
                            ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId,
                                    "io or json exception", false);
                            dispo.clear();
                            dispo.showMessage(R.string.internet_error);
                        }
                    } else {
                        String orderId = cancelViewModel.orderId;
                        ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId,
                                "httpexception response is null", false);
                        dispo.clear();
                        dispo.showMessage(R.string.internet_error);
                    }
                } else {
                    // Any other failure is logged with its message and shows the internet error.
                    String orderId = cancelViewModel.orderId;
                    String message = "got exception. msg: " + throwable.getMessage();
                    ((ProfileOrderCancelLogger) analyticsSink).orderCancelConfirmed(orderId, message, false);
                    dispo.clear();
                    dispo.showMessage(R.string.internet_error);
                }
                return;
            case 2:
                BaseOrderViewModel baseOrderViewModel = (BaseOrderViewModel) this.target;
                List balances = (List) value;
                baseOrderViewModel.balanceObserver.update(balances);
                return;
            case 4:
                SearchMenuViewModel searchMenuViewModel = (SearchMenuViewModel) this.target;
                List places = (List) value;
                searchMenuViewModel.getClass();
                // isActive is true only for a non-empty list, so zero places sets it to false.
                searchMenuViewModel.isActive = !places.isEmpty();
                searchMenuViewModel.notifyPropertyChanged(63);
                return;
            default:
                ((OrderPlaceViewModel) this.target).onPlacesLoaded((List) value);
        }
    }

    /**
     * In run, kind 0 expects an OrderViewModel. Every other kind runs target as a
     * CompletionSource.Runner.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Puts the order's products back into the basket
                OrderViewModel orderViewModel = (OrderViewModel) this.target;
                List<OrderProduct> items = orderViewModel.order.getItems();
                Iterator<OrderProduct> iterator = items.iterator();

                // Makes one basket request per product, each with its own error forwarder to the
                // basket executor.
                while (iterator.hasNext()) {
                    OrderProduct orderProduct = iterator.next();
                    BasketItem basketItem = orderProduct.createItem();
                    MultiTaskHandler progressStateHandler =
                            new MultiTaskHandler(22);

                    BasketViewModel basketViewModel = orderViewModel.basketRepository;
                    DeliveryTypeInfo flowable = basketViewModel.basketStore.observeItem(basketItem);

                    ErrorReporter errorReporter = basketViewModel.executor;
                    Objects.requireNonNull(errorReporter);
                    RequestHelper.subscribeFlowable(flowable, progressStateHandler, new ThrowableConsumer(errorReporter,
                            3));
                }

                OrderPresenter orderPresenter = orderViewModel.presenter;
                // Marks the presenter as changed and posts an OrderChangedEvent with no payload.
                // The navigator must be an ActionDispatcher.
                orderPresenter.hasChanged = true;

                EventBus eventBus = (ActionDispatcher) orderPresenter.navigator;
                Objects.requireNonNull(eventBus);

                OrderChangedEvent orderChangedEvent = new OrderChangedEvent(null);
                eventBus.post(orderChangedEvent);
                return;
            default:
                ((CompletionSource.Runner) (CompletionEmitter) this.target).execute();
        }
    }
}
