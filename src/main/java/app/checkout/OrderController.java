package app.checkout;

import com.talnedor.auto.model.object.order.Order;

import analytics2.ErrorReporter;
import app.network.ApiService;
import data.cache.ListRepository;
import app.callback.MultiCallback;
import app.bridge.MultiDispatcher;
import app.bridge.ValueMapper;
import reactive.AddressSearchCall;
import reactive.WorkScheduler;
import schedulers.SchedulerHolder;
import singles.MappedSingle;
import singles.SchedulerSwitchSingle;
import subjects.LiveDataSource;

public final class OrderController
extends BaseController {
    public static final int VERSION;
    public final ApiService api;
    public final ListRepository<Order, String> orderProvider;
    public LiveDataSource<Order> orderSubject;
    public final ErrorReporter resultMapper;

    static {
        // Always 0 and never changed.
        VERSION = 0;
        // Runs the JSON builder setup once when the class is loaded; the builder is not kept.
        com.google.gson.d_2 builder = new com.google.gson.d_2();
        builder.b();
        builder.a();
    }

    public OrderController(ApiService api, ListRepository<Order, String> orderProvider, ErrorReporter errorReporter) {
        this.api = api;
        this.orderProvider = orderProvider;
        this.orderSubject = new LiveDataSource<>();
        this.resultMapper = errorReporter;
    }

    public final MappedSingle loadOrderState() {
        // The true flag is passed on to the API call unchanged.
        AddressSearchCall orders = this.api.fetchOrders(true);
        ValueMapper mapper = new ValueMapper(12);
        return new MappedSingle<>(orders, mapper);
    }

    public final SchedulerSwitchSingle loadOrder(String orderId) {
        AddressSearchCall order = this.api.fetchOrder(orderId, true);
        MultiDispatcher mapper = new MultiDispatcher(8);
        MappedSingle mapped = new MappedSingle<>(order, mapper);
        MultiCallback callback = new MultiCallback(7, this);
        // The fetched order is mapped twice, first by the dispatcher and then by a callback that
        // holds this controller.
        AddressSearchCall result = new MappedSingle<>(mapped, callback);
        WorkScheduler scheduler = SchedulerHolder.io;
        // Both subscription and delivery use the io scheduler, so callers on the UI thread must
        // switch threads themselves.
        return result.runOn(scheduler).deliverOn(scheduler);
    }

    public final Order findOrder(String orderId) {
        // findAny may return any matching order if several share the id. The result is null when
        // none matches.
        return (Order)this.orderProvider.getItems().stream().filter(new KeyPredicate(1, orderId)).findAny().orElse(null);
    }
}
