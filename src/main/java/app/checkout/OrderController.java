/*
 * Loads order history and single-order status through the API, and looks up orders among the items
 * the order repository already holds. Both loads return Singles that run only when subscribed;
 * loadOrder also hands its mapped result to a callback bound to this controller.
 */
package app.checkout;

import com.talnedor.auto.model.object.order.Order;

import analytics2.ErrorReporter;
import app.network.ApiService;
import data.cache.ListRepository;
import app.callback.MultiCallback;
import app.bridge.MultiDispatcher;
import app.bridge.ValueMapper;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class OrderController
extends RequestHelper {
    public static final int VERSION;
    public final ApiService api;
    public final ListRepository<Order, String> orderProvider;
    /**
     * Created without a starting value, so subscribers receive nothing until an order is pushed.
     */
    public BehaviorSubject<Order> orderSubject;
    public final ErrorReporter resultMapper;

    static {
        VERSION = 0;
        // Runs the JSON builder setup once when the class is loaded; the builder is not kept.
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.create();
    }

    public OrderController(ApiService api, ListRepository<Order, String> orderProvider, ErrorReporter errorReporter) {
        this.api = api;
        this.orderProvider = orderProvider;
        this.orderSubject = BehaviorSubject.create();
        this.resultMapper = errorReporter;
    }

    public final Single loadOrderState() {
        Single orders = this.api.getOrderHistory(true);
        ValueMapper mapper = new ValueMapper(12);
        return orders.map(mapper);
    }

    public final Single loadOrder(String orderId) {
        Single order = this.api.getOrderStatus(orderId, true);
        MultiDispatcher mapper = new MultiDispatcher(8);
        Single mapped = order.map(mapper);
        MultiCallback callback = new MultiCallback(7, this);
        Single result = mapped.map(callback);
        Scheduler scheduler = Schedulers.io();
        // Both subscription and delivery happen on the io scheduler, so results arrive off the
        // main thread.
        return result.subscribeOn(scheduler).observeOn(scheduler);
    }

    public final Order findOrder(String orderId) {
        // Returns any matching held order, or null when none matches.
        return (Order)this.orderProvider.getItems().stream().filter(new FilterPredicate2(1, orderId)).findAny().orElse(null);
    }
}
