/*
 * Holds the state behind an order-cancel dialog. loadContent reads the current order's id from the
 * presenter and clears any chosen reason and loading state. onReasonSelected logs the choice
 * together with that order id. Subclasses decide what confirmCancel does. Three fields repeat
 * existing objects under the names the dialog's binding reads.
 */
package app.profile.ordercancel2;

import app.binding.StatusHelperFactory;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.Order;

import app.ui.list.CancelReasonAdapter;

import app.checkout.OrderController;

import io.reactivex.disposables.Disposable;

import app.screen2.OrderPresenter;

import app.state.SelectionState;

import app.analytics.profile.OrderCancelEvents;
import app.analytics.profile.ProfileOrderCancelLogger;

import app.common.CurrencyPhoneFormatter;

import app.viewmodel2.BaseColorViewModel;

public abstract class BaseOrderCancelViewModel extends BaseColorViewModel {

    public final Gson gson = new GsonBuilder().create();
    public final OrderPresenter orderStore;
    public final OrderController reasonSource;
    public final CancelReasonAdapter reasonObserver;
    public final SelectionState disposables;
    public final OrderCancelEvents analytics;
    // The same objects under the names the cancel dialog's binding reads.
    public final CancelReasonAdapter reason;
    public final OrderCancelEvents logger;
    public final OrderController orderController;
    /**
     * Null until loadContent runs, and also when the presenter has no order. onReasonSelected logs
     * whatever value is here at that moment.
     */
    public String orderId;
    /**
     * Only cleared in this class; onReasonSelected does not set it.
     */
    public String selectedReason;
    /**
     * Not assigned in this class. onCleared disposes whatever a subclass stores here.
     */
    public Disposable pendingDisposable;

    public BaseOrderCancelViewModel(OrderPresenter orderStore,
                                    ColorModel colorModel,
                                    CurrencyPhoneFormatter currencyPhoneFormatter,
                                    OrderController reasonSource,
                                    OrderCancelEvents analytics) {
        super(orderStore, colorModel, currencyPhoneFormatter);
        this.orderStore = orderStore;
        this.reasonSource = reasonSource;
        // The adapter receives this view model, and the reason field below points to the same
        // instance.
        this.reasonObserver = new CancelReasonAdapter(this);
        this.disposables = new SelectionState();
        this.analytics = analytics;
        this.reason = reasonObserver;
        this.logger = analytics;
        this.orderController = reasonSource;
    }

    @Override
    public final void loadContent() {
        Order order = orderStore.order;
        orderId = order == null ? null : order.getOrderId();

        // Each load resets the selected reason, so a previous dialog's choice does not
        // carry over.
        reasonObserver.select(null);
        disposables.clear();
        selectedReason = null;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        BaseColorViewModel.disposeQuietly(pendingDisposable);
    }

    /**
     * Subclasses define what confirming the cancellation does.
     */
    public abstract void confirmCancel();

    /**
     * Logs the selection but does not store it. The cast requires analytics to be a
     * ProfileOrderCancelLogger; any other OrderCancelEvents throws ClassCastException here.
     */
    public final void onReasonSelected(int id, @NonNull String reason) {
        String orderId = this.orderId;
        ProfileOrderCancelLogger cancelLogger = (ProfileOrderCancelLogger) analytics;
        ArrayMap params = new ArrayMap<>(4);
        params.put("meta_tag", "dialog_order_cancel");
        StatusHelperFactory.putPair(params, "order_id", orderId, id, "reason_id");
        params.put("reason_text", reason);
        cancelLogger.logger.logEvent("profile_order_cancel_dialog_reason_selected", params);
    }
}
