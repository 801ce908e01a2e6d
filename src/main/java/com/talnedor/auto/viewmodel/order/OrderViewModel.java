/*
 * Backs the order detail screen: it shows one order with its status steps and product list, keeps
 * that order fresh while the screen is visible, and exposes the venue phone and the tips link.
 * loadContent takes the order from the presenter, listens on the repository's shared order subject
 * for updates with the same order id, and starts a load. lifecycleObserver adds five-minute
 * polling between onStart and onStop. setOrder updates the order field, the product adapter, the
 * LiveData and the bound properties together. Subclasses supply the two button actions.
 */
package com.talnedor.auto.viewmodel.order;

import android.util.ArrayMap;

import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ui.list.OrderProductAdapter;
import app.bridge.ValueMapper;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.DeliveryController;
import app.checkout.DeliveryTypeFilter;
import app.checkout.ErrorForwarder;
import app.checkout.FilterPredicate2;
import app.checkout.OrderController;
import app.checkout.PointsModule;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;
import app.checkout.VenueFilter;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.di.Dependencies;
import app.di.BasketTrackerListener;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import app.callback2.MultiCallback;
import analytics2.ErrorReporter;
import app.screen2.OrderPresenter;
import app.storage.CallbackTask;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;
import com.talnedor.auto.model.object.module.feedback.LinksForDeliveryTypes;
import com.talnedor.auto.model.object.module.feedback.LinksForVenues;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.order.OrderStatus;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class OrderViewModel extends BaseColorViewModel {
    public final Boolean enabled;
    @Nullable
    public Disposable statusSubscription;
    @Nullable
    public Disposable pollSubscription;
    @Nullable
    public Disposable disposable;
    /**
     * Status steps for the order's delivery type, recomputed by loadContent from allStatuses.
     */
    public List<OrderStatus> statuses;
    public final List<OrderStatus> allStatuses;
    public final OrderProductAdapter itemsController;
    /**
     * Null until setOrder first runs from loadContent. hasVenuePhone, getTipsLink and hasTips
     * dereference it, so they need loadContent first.
     */
    public Order order;
    public final OrderPresenter presenter;
    public final FeedbackModule feedback;
    public final OrderController orderRepository;
    public final VenueRepository venueRepository;
    public final CheckoutEmptyPresenter basketRepository;
    public final DeliveryController resourceRepository;
    public final ChargedBasketPresenter tracker;
    public final PointsModule deliveryRepository;
    public final MutableLiveData<Order> orderLiveData;
    public final BasketTrackerListener analytics;
    public final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        // Polls the order every five minutes while started
        @Override
        public final void onStart(LifecycleOwner owner) {
            OrderViewModel viewModel = OrderViewModel.this;
            // Stops any poll left over from an earlier start before building the new one.
            disposeQuietly(viewModel.pollSubscription);
            Order order = viewModel.order;
            OrderController repo = viewModel.orderRepository;
            repo.getClass();
            // Pushes the current order into the shared subject at once, before the first tick five
            // minutes later.
            repo.orderSubject.onNext(order);
            // The first tick comes after five minutes, then one every five minutes. Ticks are
            // scheduled on the io scheduler and results are observed on the main thread.
            Observable interval = Observable.interval(5L, 5L, TimeUnit.MINUTES, Schedulers.io());
            // Each tick runs CallbackTask with the repository and this order. With delayErrors
            // false, the first failing tick ends the stream, and polling resumes only on the next
            // onStart.
            CallbackTask callbackTask = new CallbackTask(6, repo, order);
            Observable observableSource = interval.flatMapCompletable(callbackTask, false).toObservable();
            Scheduler mainThread = AndroidSchedulers.mainThread();
            // subscribeOn affects only the subscription itself; the interval still ticks on the io
            // scheduler.
            Observable observable = observableSource.subscribeOn(mainThread).observeOn(mainThread);
            ValueMapper valueMapper = new ValueMapper(11);
            ErrorReporter errorReporter = repo.resultMapper;
            Objects.requireNonNull(errorReporter);
            // A Completable turned into an Observable emits no items, so only completion or an
            // error arrives. Errors go to the repository's reporter.
            Disposable subscription2 =
                    observable.subscribe(valueMapper, new ErrorForwarder(errorReporter, 10), Functions.EMPTY_ACTION);
            // Disposing the earlier poll again has no further effect. After this, the field holds
            // only the new subscription.
            Disposable subscription = viewModel.pollSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            viewModel.pollSubscription = subscription2;
        }

        @Override
        public final void onStop(LifecycleOwner owner) {
            // Leaves the field pointing at a disposed subscription, which onStart replaces.
            disposeQuietly(OrderViewModel.this.pollSubscription);
        }
    };

    public OrderViewModel(OrderPresenter presenter, ColorModel colorModel, CurrencyPhoneFormatter appSettings,
            OrderController repository, List<OrderStatus> statuses, @Nullable FeedbackModule feedback,
            VenueRepository vRepository, CheckoutEmptyPresenter basketRepo, PointsModule deliveryRepo,
            ChargedBasketPresenter paymentRepo, DeliveryController resourceRepo, Boolean enabled,
            BasketTrackerListener analytics) {
        super(presenter, colorModel, appSettings);
        this.presenter = presenter;
        this.orderRepository = repository;
        this.allStatuses = statuses;
        this.enabled = enabled;
        this.venueRepository = vRepository;
        // The adapter receives this view model before the constructor has assigned the remaining
        // fields.
        this.itemsController = new OrderProductAdapter(this);
        this.orderLiveData = new MutableLiveData<>();
        this.feedback = feedback;
        this.basketRepository = basketRepo;
        this.deliveryRepository = deliveryRepo;
        this.tracker = paymentRepo;
        this.resourceRepository = resourceRepo;
        this.analytics = analytics;
    }

    public final boolean hasVenuePhone() {
        Place place = null;
        // A null or empty venue id skips the lookup, and a venue that is not found also gives
        // false.
        if (this.order.getVenueId() != null && !this.order.getVenueId().isEmpty()) {
            String venueId = this.order.getVenueId();
            place = this.venueRepository.findVenue(venueId);
        }

        return place != null && place.hasPhone();
    }

    @Override
    public final void dismiss() {
        // The cast requires analytics to be a Dependencies instance.
        Dependencies dependencies = (Dependencies) this.analytics;
        dependencies.getClass();
        // Only the screen tag is sent with the back-click event; the usual dismiss then runs.
        ArrayMap params = new ArrayMap<>(2);
        params.put("meta_tag", "screen_order");
        dependencies.analytics.track("profile_order_back_clicked", params);
        super.dismiss();
    }

    /**
     * Assumes feedback and its tips info are non-null; hasTips checks both before calling this.
     */
    @Nullable
    public final String getTipsLink() {
        // The order is looked up again by id in the repository. Its venue picks an entry, and its
        // delivery type picks a link inside that entry. For example, an order at venue V with
        // delivery type D returns D's link under V, or null if V or D has no entry.
        String orderId = this.order.getOrderId();
        Order findOrder = this.orderRepository.findOrder(orderId);
        if (findOrder == null) {
            return null;
        } else {
            DeliveryTypeId deliveryType = findOrder.getDeliveryType();
            String venueId = findOrder.getVenueId();
            LinksForVenues linkForVenue =
                    (LinksForVenues) this.feedback.getTipsInfo().getLinks().stream().filter(new VenueFilter(venueId, 4)).findAny().orElse(null);
            if (linkForVenue == null) {
                return null;
            } else {
                LinksForDeliveryTypes deliveryTypeLink =
                        (LinksForDeliveryTypes) linkForVenue.getLinks().stream().filter(new DeliveryTypeFilter(deliveryType, 2)).findAny().orElse(null);
                return deliveryTypeLink == null ? null : deliveryTypeLink.getLink();
            }
        }
    }

    @Override
    public final void loadContent() {
        OrderPresenter orderState = this.presenter;
        // The delivery type comes from the presenter's order, which is also the first order shown.
        DeliveryTypeId deliveryType = orderState.order.getDeliveryType();
        // OrderStatus.steps narrows allStatuses to the steps for this delivery type.
        this.statuses = OrderStatus.steps(this.allStatuses, deliveryType);
        setOrder(orderState.order);

        com.huawei.agconnect.common.api.b_2 orderResultCallback =
                new com.huawei.agconnect.common.api.b_2(27, this);

        OrderController repo1 = this.orderRepository;

        BehaviorSubject<Order> map = repo1.orderSubject;
        ErrorReporter errorReporter = repo1.resultMapper;

        Objects.requireNonNull(errorReporter);

        // The subject holds the last order loaded, whichever it was: the detail takes its own.
        Disposable newStatusSubscription = RequestHelper.subscribe(map.filter(new FilterPredicate2(1, orderState.order.getOrderId())::test), orderResultCallback,
                new ThrowableConsumer(errorReporter, 8));

        // The new subscription exists before the old one is disposed, so repeated loadContent
        // calls always leave exactly one listener.
        Disposable oldStatusSubscription = this.statusSubscription;
        if (oldStatusSubscription != null) oldStatusSubscription.dispose();
        this.statusSubscription = newStatusSubscription;

        // This is the order set just above, the presenter's order.
        String orderId = this.order.getOrderId();
        MultiCallback multiCallback = new MultiCallback(29, this);

        OrderController repo2 = this.orderRepository;

        // Starts a load of the order by id, with MultiCallback handling the result.
        repo2.subscribe(repo2.loadOrder(orderId), multiCallback);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Both subscriptions end with the view model; the poll may already have been stopped by
        // onStop.
        disposeQuietly(this.statusSubscription);
        disposeQuietly(this.pollSubscription);
    }

    public final void setOrder(Order order) {
        this.order = order;
        // The list shown is always the presenter's order's getAllItems, whatever order is passed
        // in.
        List orderProducts = this.presenter.order.getAllItems();
        this.itemsController.submitList(orderProducts);
        // LiveData.setValue must run on the main thread, so setOrder must as well.
        this.orderLiveData.setValue(order);
        // The bound properties are refreshed after the new order is in place, so their getters
        // read it.
        this.notifyPropertyChanged(155);
        this.notifyPropertyChanged(137);
        this.notifyPropertyChanged(49);
        this.notifyPropertyChanged(120);
    }

    public final boolean hasTips() {
        // The short-circuit order matters: the null checks come first because getTipsLink
        // dereferences feedback and its tips info. getTipsLink runs twice, repeating both lookups.
        return this.feedback != null &&
                this.feedback.getTipsInfo() != null &&
                this.getTipsLink() != null &&
                !this.getTipsLink().isEmpty();
    }

    /**
     * OrderViewModelImpl implements this by opening the order cancel dialog.
     */
    public abstract void onPrimaryAction();

    public abstract void onSecondaryAction();
}
