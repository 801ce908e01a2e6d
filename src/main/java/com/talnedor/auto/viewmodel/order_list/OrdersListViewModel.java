/*
 * Drives the order history screen from the order provider's stored orders. loadContent shows the
 * stored orders, subscribes to later changes and starts refresh. refresh asks the server, and
 * onOrdersLoaded writes the answer back through upsertAll. The new orders reach the screen through
 * the provider subscription, not directly. refreshState tracks the request, and onCleared disposes
 * both subscriptions.
 */
package com.talnedor.auto.viewmodel.order_list;

import androidx.lifecycle.LifecycleObserver;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.Order;

import java.util.List;

import analytics2.ErrorReporter;
import app.checkout.ErrorConsumer;
import app.checkout.OrderController;
import app.checkout.RequestHelper;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.result.ResponseData;
import app.screen2.OrderPresenter;
import app.service.bundle.BundleService;
import app.state.SelectionState;
import app.ui.list.OrderHistoryAdapter;
import app.viewmodel2.BaseColorViewModel;

import io.reactivex.disposables.Disposable;

import ui.order.OrderDetailFragment;

/**
 * The order history: the stored orders are shown at once and followed, and each load asks the
 * server for the history again. Tapping an order opens it.
 */
public abstract class OrdersListViewModel extends BaseColorViewModel {
    public final OrderPresenter presenter;
    public final OrderController orderController;
    public final BundleService handleBundle;
    public final OrderHistoryAdapter adapter;
    /**
     * The loading state of the server request. startLoading sets it when a request starts, and
     * update sets it from the reply.
     */
    public final SelectionState refreshState = new SelectionState();
    /**
     * Added to the process lifecycle by the screen when set; the history needs none.
     */
    public LifecycleObserver observer;
    /**
     * Set by showOrders just before it notifies observers of the change.
     */
    public boolean isEmpty;
    public Disposable ordersSubscription;
    public Disposable refreshSubscription;

    public OrdersListViewModel(OrderPresenter presenter, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                               OrderController orderController, BundleService handleBundle) {
        super(presenter, colorModel, formatter);
        this.presenter = presenter;
        this.orderController = orderController;
        this.handleBundle = handleBundle;
        this.adapter = new OrderHistoryAdapter(this);
    }

    @Override
    public final void loadContent() {
        // Shows the stored orders at once, before the subscription's first emission and before the
        // server answers.
        showOrders(orderController.orderProvider.getItems());
        // The old subscription is disposed first, so calling loadContent again leaves only one
        // live subscription.
        disposeQuietly(ordersSubscription);
        ErrorReporter errorReporter = orderController.resultMapper;
        ordersSubscription = RequestHelper.subscribe(orderController.orderProvider.observe(),
                orders -> showOrders((List<Order>) orders), new ErrorConsumer(errorReporter, 0));
        refresh();
    }

    /**
     * Loads the history from the server; the stored orders, and so the list, follow it.
     */
    public final void refresh() {
        refreshState.startLoading();
        disposeQuietly(refreshSubscription);
        // Any earlier request is disposed first, so a repeated refresh drops the older reply and
        // only the latest answer updates the state.
        refreshSubscription = orderController.subscribe(orderController.loadOrderState(),
                response -> onOrdersLoaded((ResponseData) response));
    }

    public final void onOrdersLoaded(ResponseData response) {
        // The state is updated with every reply, failed ones included. Only a successful reply
        // whose data is a List gets stored.
        refreshState.update(response);
        if (response.status.success && response.data instanceof List) {
            // The orders are not shown from here. The upsert makes the provider emit, and the
            // subscription made in loadContent shows them. Storage errors go to an ErrorConsumer
            // built the same way as the one on that subscription.
            orderController.orderProvider.upsertAll((List<Order>) response.data)
                    .subscribe(() -> { }, new ErrorConsumer(orderController.resultMapper, 0));
        }
    }

    public final void showOrders(List<Order> orders) {
        adapter.submitList(orders);
        // A null list counts as empty, as does a list with no items.
        isEmpty = orders == null || orders.isEmpty();
        notifyPropertyChanged(55);
    }

    public final void onOrderClicked(Order order) {
        // The order is set on the presenter before navigating, so it is in place when the detail
        // screen opens.
        presenter.order = order;
        ((ActionDispatcher) presenter.dispatcher).navigateTo(OrderDetailFragment.logger);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposeQuietly(ordersSubscription);
        disposeQuietly(refreshSubscription);
    }
}
