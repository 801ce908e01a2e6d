/*
 * Backs the checkout screen. loadContent reads the current client, payment option, address,
 * delivery type, delivery, venue, delivery time and comment, and raises a property change for
 * each. It then subscribes so that later values are stored the same way, and most of those
 * callbacks go on to call reload(). reload() zips one check request per deliveryRepository item
 * and hands the merged result back on the main thread. loadContent also wires the fields,
 * persons-count, cash-change and wallet helpers and a debounced check stream. Each subscription it
 * stores disposes the one before it, so loadContent may rerun, and onCleared disposes them.
 */
package app.checkout2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.lifecycle.MutableLiveData;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.app_config.BasketConfig;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.model.object.module.additionalfields.FieldData;
import com.talnedor.auto.model.object.module.orderfields.PersonsCountModule;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.payment.PaymentType;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.validation.OrderCheck;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import app.analytics.basket.BasketEvents;
import app.basket3.ClientHolder;
import app.config2.ConfigHolder;
import app.common.CurrencyPhoneFormatter;
import list.CheckoutNavigator;
import app.ui.list.OrderProductAdapter;
import app.checkout.AdditionalFieldsPresenter;
import app.checkout.CheckoutGateway;
import app.status.Status2;
import com.talnedor.auto.model.object.order.Comment;
import app.checkout.CashChangeController;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.CheckoutOrder;
import app.checkout.CheckoutPresenter;
import app.checkout.DeliveryController;
import app.checkout.PersonsCountController;
import app.checkout.PointsModule;
import app.checkout.RequestHelper;
import app.checkout.VenueRepository;
import app.checkout.WalletBalance;
import app.checkout.EnabledBinding;
import scope.HostScope;
import app.state.SelectionState;
import app.analytics.address.BasketFieldEventTracker;
import app.basket2.CombinedBasketSource;
import app.basket2.ItemStateHolder;
import app.viewmodel2.BaseColorViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;


import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import analytics2.ErrorReporter;

/**
 * The super constructor receives appContext, the color model and the formatter, and every other
 * dependency is kept in a public final field. The consumers, adapters, navigator and listeners
 * created in this class are handed this instance.
 */
public final class CheckoutViewModel extends BaseColorViewModel {
    public OrderCheck orderCheck;
    /**
     * Holds the cash-change subscriptions; loadContent swaps it for a fresh container through
     * disposeAndRenew before adding new ones.
     */
    public CompositeDisposable paymentLoader;
    public CheckoutNavigator navigator;
    /**
     * Observer of the most recent reload() request; each reload overwrites it, and the venue
     * callback and onCleared dispose it so a late reply is dropped.
     */
    public ConsumerSingleObserver checkObserver;
    /**
     * Subscription to the debounced per-item check stream built at the end of loadContent.
     */
    public Disposable checksSubscription;
    /**
     * Recreated with this instance on every loadContent, as is secondObserver; flagOne, flagTwo
     * and flagThree are reset to false and totalAmount to 0.0 in the same pass.
     */
    public OrderProductAdapter firstObserver;
    public boolean flagOne;
    public OrderProductAdapter secondObserver;
    public boolean flagTwo;
    public boolean flagThree;
    public double totalAmount;
    /**
     * Created in loadContent and cleared at the start of each reload(), as is deliveryState;
     * agreementState's errorText also carries the CheckoutObservableListener.
     */
    public SelectionState agreementState;
    public SelectionState deliveryState;
    public Disposable ordersSubscription;
    public Disposable cartSubscription;
    public Disposable clientSubscription;
    public Disposable profileSubscription;
    public Disposable paymentSubscription;
    public Disposable addressSubscription;
    public Disposable venueSubscription;
    public Disposable deliveryTypeSubscription;
    /**
     * Follows deliveryTimeRepository.selectedDelivery and updates delivery, not deliveryTime;
     * deliveryTimeSubscription is the one that follows the delivery-time source.
     */
    public Disposable timeSubscription;
    public Disposable deliveryTimeSubscription;
    public Disposable disposable;
    public Client client;
    public PaymentOption paymentOption;
    public Address address;
    public DeliveryTypeId deliveryTypeId;
    public Delivery delivery;
    /**
     * Holds the comment subscription that feeds setNote.
     */
    public Disposable validationStateSubscription;
    public DeliveryTime deliveryTime;
    public Disposable walletSubscription;
    public Venue venue;
    public CompositeDisposable fieldsLoader;
    /**
     * Never null once setNote has run: missing text, or the text null, is stored as an empty
     * string.
     */
    public String note;
    public Disposable personsSubscription;

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * setPaymentOption sets it to true exactly when the option's type equals
     * PaymentType.GOOGLE_PAY.
     */
    public final ObservableBoolean isGooglePay = new ObservableBoolean(false);
    /**
     * Starts as false; isEnabled turns its current value into a plain boolean.
     */
    public final MutableLiveData<Boolean> isAgreed = new MutableLiveData<>(false);
    /**
     * Set to true by the callback that reload() hands to deliveryRepository on both the success
     * and the failure path.
     */
    public final ObservableBoolean isReady = new ObservableBoolean(false);
    /**
     * All three start at 0 and are shared with the totals aliases below.
     */
    public final ObservableDouble latitude = new ObservableDouble(0);
    public final ObservableDouble longitude = new ObservableDouble(0);
    public final ObservableDouble distance = new ObservableDouble(0);

    // What the result consumers (ValidationResultConsumer, OrderResultConsumer, CheckoutTotalConsumer
    // and CheckoutDeliveryConsumer) set for the screen.
    public final ObservableBoolean orderValid = new ObservableBoolean(false);
    public final ObservableBoolean walletAvailable = new ObservableBoolean(false);
    // The price summary (PriceSummaryBinding) adds the three totals under the names distance,
    // longitude and latitude.
    public final ObservableDouble extraItemsTotal = distance;
    public final ObservableDouble basketTotal = latitude;
    public final ObservableDouble chargedTotal = longitude;
    /**
     * The lines of the latest order check, for the receipt.
     */
    public final MutableLiveData<List<OrderCheck.Item>> checkItems = new MutableLiveData<>();
    /**
     * The check lines shown in the basket; the fragment hands it each list of checkItems.
     */
    public final app.ui.list.BasketCheckAdapter loyaltyAdapter = new app.ui.list.BasketCheckAdapter(this);
    /**
     * The same navigator as navigator, through which the result sheets open; the order result
     * itself goes to the ScreenState (appContext) that those sheets read.
     */
    public CheckoutNavigator checkoutState;

    public final HostScope appContext;
    /**
     * Receives the constructor's cartRepository argument, a WalletBalance; the wallet block of
     * loadContent installs its refresher and updater.
     */
    public final WalletBalance agreementsRepository;
    public final AdditionalFieldsPresenter fieldsRepository;
    public final PersonsCountController personsCountRepository;
    public final CashChangeController paymentRepository;
    public final CheckoutPresenter deliveryRepository;
    public final CheckoutEmptyPresenter orderRepository;
    public final ChargedBasketPresenter clientRepository;
    public final CheckoutOrder settingsRepository;
    /**
     * Receives the constructor's petRepository argument, a PointsModule; loadContent feeds the
     * status index from its getSource() into the visibility sum.
     */
    public final PointsModule cartRepository;
    public final DeliveryController deliveryTimeRepository;
    /**
     * Receives the constructor's timeRepository argument.
     */
    public final VenueRepository venueRepository;
    /**
     * Unboxed from the Boolean constructor arguments, so a null argument throws
     * NullPointerException during construction.
     */
    public final boolean isLoggedIn;
    public final boolean isGuest;
    public final BasketConfig basketConfig;
    public final ErrorReporter errorLogger;
    public final BasketEvents analytics;
    public final BasketFieldEventTracker fieldEventTracker;
    public final ConfigHolder orderSender;
    public final app.config.ConfigHolder locationProvider;
    public final ClientHolder notificationsProvider;

    /**
     * Several parameters are stored under other names: cartRepository becomes
     * agreementsRepository, petRepository becomes cartRepository and timeRepository becomes
     * venueRepository. Nothing is subscribed here; that starts in loadContent.
     */
    public CheckoutViewModel(final HostScope appContext,
                             final ColorModel colorModel,
                             final CurrencyPhoneFormatter formatter,
                             final CheckoutEmptyPresenter orderRepository,
                             final CheckoutOrder settingsRepository,
                             final WalletBalance cartRepository,
                             final AdditionalFieldsPresenter fieldsRepository,
                             final PersonsCountController personsCountRepository,
                             final CashChangeController paymentRepository,
                             final CheckoutPresenter deliveryRepository,
                             final ChargedBasketPresenter clientRepository,
                             final PointsModule petRepository,
                             final DeliveryController deliveryTimeRepository,
                             final VenueRepository timeRepository,
                             final Boolean isLoggedIn,
                             final Boolean isGuest,
                             final BasketConfig basketConfig,
                             final ErrorReporter errorLogger,
                             final BasketEvents analytics,
                             final BasketFieldEventTracker fieldEventTracker,
                             final ConfigHolder orderSender,
                             final app.config.ConfigHolder locationProvider,
                             final ClientHolder notificationsProvider) {
        super(appContext, colorModel, formatter);
        this.appContext = appContext;
        this.agreementsRepository = cartRepository;
        this.fieldsRepository = fieldsRepository;
        this.personsCountRepository = personsCountRepository;
        this.paymentRepository = paymentRepository;
        this.deliveryRepository = deliveryRepository;
        this.orderRepository = orderRepository;
        this.clientRepository = clientRepository;
        this.settingsRepository = settingsRepository;
        this.cartRepository = petRepository;
        this.deliveryTimeRepository = deliveryTimeRepository;
        this.venueRepository = timeRepository;
        this.isLoggedIn = isLoggedIn;
        this.isGuest = isGuest;
        this.basketConfig = basketConfig;
        this.errorLogger = errorLogger;
        this.analytics = analytics;
        this.fieldEventTracker = fieldEventTracker;
        this.orderSender = orderSender;
        this.locationProvider = locationProvider;
        this.notificationsProvider = notificationsProvider;
        // Each alias points at the same object as a field set above: productBasket with
        // orderRepository, chargedBasket with clientRepository, pointsBasket with cartRepository,
        // wallet with agreementsRepository, and orderData with settingsRepository.
        this.productBasket = orderRepository;
        this.chargedBasket = clientRepository;
        this.pointsBasket = petRepository;
        this.wallet = cartRepository;
        this.orderData = settingsRepository;
    }

    /**
     * The baskets, the wallet and the order data under the names the result consumers use.
     */
    public final CheckoutEmptyPresenter productBasket;
    public final ChargedBasketPresenter chargedBasket;
    public final PointsModule pointsBasket;
    public final WalletBalance wallet;
    public final CheckoutOrder orderData;

    /**
     * Disposes what the old container holds and returns a new, empty one.
     */
    public static CompositeDisposable disposeAndRenew(CompositeDisposable old) {
        // Null on the first loadContent, when there is nothing to dispose yet.
        if (old != null) {
            old.dispose();
        }
        return new CompositeDisposable();
    }

    public void setNote(final String note) {
        // A null note, or the text null in any letter case such as NULL, is stored as an empty
        // string; anything else, including blank text, is kept as given.
        this.note = note == null || note.equalsIgnoreCase("null")
                ? ""
                : note;
        // Raised after the field is updated, so readers see the new note.
        notifyPropertyChanged(36);
    }

    /**
     * Each source is first read synchronously, so the fields hold a value before any emission
     * arrives, and then subscribed. The selection states and navigator are created before the
     * check stream. Calling this again tears down and rebuilds every stored subscription.
     */
    @Override
    public void loadContent() {
        // Sums the status index of the orders, points and charged basket sources. combineLatest
        // emits only once all three have emitted, then again on each change; for example, indices
        // 0, 2 and 1 give 3 for CheckoutVisibilityConsumer. The sum runs on a computation thread
        // and reaches the consumer on the main thread.
        final Disposable localSubscription = Observable.combineLatest(
                orderRepository.getOrdersSource().map(status -> status.index),
                cartRepository.getSource().map(status -> status.index),
                clientRepository.getOrdersSource().map(status -> status.index),
                (orders, points, charged) -> orders + points + charged
        ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new CheckoutVisibilityConsumer(this, 0),
                errorLogger::logThrowable,
                Functions.EMPTY_ACTION
        );
        // Disposes the stream a previous loadContent stored before keeping the new one, so a
        // second call leaves a single live subscription; the same swap follows each stored
        // subscription below.
        if (ordersSubscription != null) {
            ordersSubscription.dispose();
        }
        ordersSubscription = localSubscription;
        // Every orders emission is applied by CheckoutTotalConsumer and then triggers a fresh
        // reload() check.
        final Disposable subscription = orderRepository.observe(value -> { new CheckoutTotalConsumer(this, 0).accept(value); reload(); });
        if (cartSubscription != null) {
            cartSubscription.dispose();
        }
        cartSubscription = subscription;
        // Charged-basket emissions are handled the same way, applied by CheckoutDeliveryConsumer.
        final Disposable clientSubscriber = clientRepository.observe(value -> { new CheckoutDeliveryConsumer(this, 0).accept(value); reload(); });
        if (clientSubscription != null) {
            clientSubscription.dispose();
        }
        clientSubscription = clientSubscriber;
        // Seeds client from the current value, falling back to Client.Empty rather than null, so
        // bindings read an object before the first emission.
        client = (Client) settingsRepository.clientSource.getOptional().orElse(Client.Empty);
        notifyPropertyChanged(34);
        // Each later client value is stored, announced and followed by reload(); errors go to the
        // settings error sink.
        final Disposable profileSubscriber = RequestHelper.subscribeWithCallbacks(
                settingsRepository.clientSource.state,
                clientOptional -> {
                    client = clientOptional.orElse(Client.Empty);
                    notifyPropertyChanged(34);
                    reload();
                },
                settingsRepository.errorSink::logThrowable
        );
        if (profileSubscription != null) {
            profileSubscription.dispose();
        }
        profileSubscription = profileSubscriber;
        // setPaymentOption accepts null, which clears isGooglePay.
        setPaymentOption((PaymentOption) settingsRepository.paymentSource.getOptional().orElse(null));
        final Disposable paymentSubscriber = RequestHelper.subscribeWithCallbacks(
                settingsRepository.paymentSource.state,
                value -> {
                    setPaymentOption((PaymentOption) value.orElse(null));
                    reload();
                },
                settingsRepository.errorSink::logThrowable
        );
        if (paymentSubscription != null) {
            paymentSubscription.dispose();
        }
        paymentSubscription = paymentSubscriber;
        // Unlike client, a missing address, delivery type, delivery, venue or delivery time is
        // stored as null.
        address = (Address) settingsRepository.addressSource.getOptional().orElse(null);
        notifyPropertyChanged(5);
        final Disposable addressSubscriber = RequestHelper.subscribeWithCallbacks(
                settingsRepository.addressSource.state,
                address -> {
                    this.address = (Address) address.orElse(null);
                    notifyPropertyChanged(5);
                    reload();
                },
                settingsRepository.errorSink::logThrowable
        );
        if (addressSubscription != null) {
            addressSubscription.dispose();
        }
        addressSubscription = addressSubscriber;
        deliveryTypeId = (DeliveryTypeId) settingsRepository.deliveryTypeSource.getOptional().orElse(null);
        notifyPropertyChanged(48);
        // Read from the delivery-time controller, not from settingsRepository.
        this.delivery = deliveryTimeRepository.selectedDelivery.getValue().orElse(null);
        notifyPropertyChanged(44);
        final Disposable typeSubscriber = RequestHelper.subscribeWithCallbacks(
                settingsRepository.deliveryTypeSource.state,
                deliveryTypeId -> {
                    this.deliveryTypeId = (DeliveryTypeId) deliveryTypeId.orElse(null);
                    notifyPropertyChanged(48);
                    reload();
                },
                settingsRepository.errorSink::logThrowable
        );
        if (deliveryTypeSubscription != null) {
            deliveryTypeSubscription.dispose();
        }
        deliveryTypeSubscription = typeSubscriber;
        // Despite its variable and field names, this follows selectedDelivery and updates
        // delivery.
        final Disposable timeSubscriber = RequestHelper.subscribeWithCallbacks(
                deliveryTimeRepository.selectedDelivery,
                delivery -> {
                    this.delivery = (Delivery) delivery.orElse(null);
                    notifyPropertyChanged(44);
                    reload();
                },
                deliveryTimeRepository.errorSink::logThrowable
        );
        if (timeSubscription != null) {
            timeSubscription.dispose();
        }
        timeSubscription = timeSubscriber;
        venue = (Venue) settingsRepository.venueSource.getOptional().orElse(null);
        notifyPropertyChanged(168);
        final Disposable venueSubscriber = RequestHelper.subscribeWithCallbacks(
                settingsRepository.venueSource.state,
                venue -> {
                    this.venue = (Venue) venue.orElse(null);
                    notifyPropertyChanged(168);
                    // A check still running was asked for the venue before: its reply must not
                    // put that venue back (ValidationResultConsumer); the next check replaces it.
                    disposeQuietly(checkObserver);
                    reload();
                },
                settingsRepository.errorSink::logThrowable
        );
        if (venueSubscription != null) {
            venueSubscription.dispose();
        }
        venueSubscription = venueSubscriber;
        // The delivery time itself comes from settingsRepository's deliveryTimeSource.
        this.deliveryTime = (DeliveryTime) settingsRepository.deliveryTimeSource.getOptional().orElse(null);
        notifyPropertyChanged(46);
        final Disposable slotSubscriber = RequestHelper.subscribeWithCallbacks(
                settingsRepository.deliveryTimeSource.state,
                deliveryTime -> {
                    this.deliveryTime = (DeliveryTime) deliveryTime.orElse(null);
                    notifyPropertyChanged(46);
                    reload();
                },
                settingsRepository.errorSink::logThrowable
        );
        if (deliveryTimeSubscription != null) {
            deliveryTimeSubscription.dispose();
        }
        deliveryTimeSubscription = slotSubscriber;
        // Resets the per-load flags, the total and the two adapters, so a rerun starts from the
        // same state as the first load.
        flagThree = false;
        totalAmount = 0.0;
        flagOne = false;
        firstObserver = new OrderProductAdapter(this);
        flagTwo = false;
        secondObserver = new OrderProductAdapter(this);
        // Clears the note first, so that when no comment is present the previous load's note does
        // not remain.
        setNote("");

        settingsRepository.commentSource.getOptional().ifPresent(value -> setNote(value.getCommentText()));
        // An absent comment maps to null, which setNote stores as an empty string; unlike the
        // other sources, a comment change does not call reload().
        final Disposable noteSubscriber = RequestHelper.subscribeWithCallbacks(
                settingsRepository.commentSource.state,
                value -> setNote(value.map(Comment::getCommentText).orElse(null)),
                settingsRepository.errorSink::logThrowable
        );
        if (validationStateSubscription != null) {
            validationStateSubscription.dispose();
        }
        validationStateSubscription = noteSubscriber;

        // Disposes the field subscriptions of the previous load before new ones are added.
        fieldsLoader = disposeAndRenew(fieldsLoader);
        // FIELDS
        final Disposable fieldsSubscriber;
        if (!fieldsRepository.fieldsModule.isActivated()) {
            fieldsSubscriber = null;
        } else {
            // Agreement checkbox
            final FieldData fieldData = fieldsRepository.additionalData.getData().get("asoglasenspolizovateliskimsoglaheniem");
            // Pre-checks the field only when it exists and the stored preference flag is true; a
            // failing setFieldValue is logged and loading continues.
            if (fieldData != null && AutoApplication.instance.preferences.getBoolean("USER_AGREED_WITH_USER_AGREEMENT_AND_RULES", false)) {
                try {
                    fieldData.setFieldValue(true);
                } catch (final Exception e) {
                    fieldsRepository.scheduler.logThrowable(e);
                }
            }
            // Subscription to fields validation
            fieldsRepository.fieldsValidator = new CombinedBasketSource(fieldsRepository.additionalData.getData().values());
            fieldsRepository.fieldsSubscription = fieldsRepository.fieldsValidator.combineSources();
            fieldsSubscriber = RequestHelper.subscribeWithCallbacks(
                    fieldsRepository.fieldsSubscription,
                    value -> { },
                    fieldsRepository.scheduler::logThrowable
            );
        }
        chainDisposable(fieldsSubscriber, fieldsLoader);
        // When fields are active, this recomputes actionField through onActionsChanged from the
        // latest delivery type, payment option and venue. Nothing is produced until all three
        // stores have emitted.
        chainDisposable(
                fieldsRepository.fieldsModule.isActivated() ? RequestHelper.subscribeWithCallbacks(
                        Observable.combineLatest(
                                fieldsRepository.deliveryTypeStore.state,
                                fieldsRepository.paymentOptionStore.state,
                                fieldsRepository.venueStore.state,
                                fieldsRepository::onActionsChanged
                        ),
                        actionField -> fieldsRepository.actionField = actionField,
                        fieldsRepository.scheduler::logThrowable
                ) : null,
                fieldsLoader
        );
        // PERSON COUNT
        final Disposable personSubscription;
        // The persons-count result maps each input to a Status2 of its isValid(), and its
        // subscription ignores values. When the module is off, the stored field becomes null after
        // the old subscription is disposed.
        if (personsCountRepository.fieldsModule.isActivated()) {
            personsCountRepository.activeResult = personsCountRepository.activationSubject.observers.map(value -> Status2.of(value.isValid()));
            personSubscription = RequestHelper.subscribeWithCallbacks(
                    personsCountRepository.activeResult,
                    value -> { },
                    personsCountRepository.stateProvider::logThrowable
            );
        } else {
            personSubscription = null;
        }
        if (this.personsSubscription != null) {
            this.personsSubscription.dispose();
        }
        this.personsSubscription = personSubscription;
        // CASH CHANGE
        paymentLoader = disposeAndRenew(paymentLoader);
        final Disposable changeSubscriber;
        if (paymentRepository.cashChangeModule.isActivated()) {
            // Each cash-change input passes through onChange; the resulting source is stored on
            // paymentRepository.
            paymentRepository.resultSource = paymentRepository.cashChangeInput.observers.map(paymentRepository::onChange);
            changeSubscriber = RequestHelper.subscribeWithCallbacks(
                    paymentRepository.resultSource,
                    value -> { },
                    paymentRepository.resourceProvider::logThrowable
            );
        } else {
            changeSubscriber = null;
        }
        chainDisposable(changeSubscriber, paymentLoader);

        // Forwards each payment option to onPaymentOptionChanged, passing null when none is
        // selected.
        chainDisposable(
                paymentRepository.cashChangeModule.isActivated() ? RequestHelper.subscribeWithCallbacks(
                        paymentRepository.paymentOptions.state,
                        paymentOptions -> paymentRepository.onPaymentOptionChanged(paymentOptions.orElse(null)),
                        paymentRepository.resourceProvider::logThrowable
                ) : null,
                paymentLoader
        );
        // WALLET
        Disposable walletSubscriber = null;
        // A new ItemStateHolder is installed as refresher on every load, whether or not
        // autoRefresh is set.
        final ItemStateHolder stateHolder = agreementsRepository.refresher = new ItemStateHolder(new EnabledBinding(agreementsRepository));
        if (agreementsRepository.autoRefresh) {
            // Maps each enabled value to true when it is non-null and wraps that in Status2. With
            // autoRefresh off, no subscription is made and walletSubscription ends up null.
            agreementsRepository.updater = stateHolder.enabled.observers.map(Objects::nonNull).map(Status2::of);
            walletSubscriber = RequestHelper.subscribeWithCallbacks(
                    agreementsRepository.updater,
                    value -> { },
                    agreementsRepository.errorSink::logThrowable
            );
        }
        if (walletSubscription != null) {
            walletSubscription.dispose();
        }
        walletSubscription = walletSubscriber;
        // navigator and checkoutState are set to the same instance.
        navigator = new CheckoutNavigator(this);
        checkoutState = navigator;
        agreementState = new SelectionState();
        deliveryState = new SelectionState();
        // ORDER CHECKS
        final List checkSources = (List) deliveryRepository.items.stream()
                .map(item -> ((CheckoutGateway) item).loadConfig())
                .collect(Collectors.toList());
        // Combines the latest value of every source and emits only after each one has emitted.
        // debounce then passes a value only after 100 ms without a newer one, so changes at 0, 40
        // and 80 ms yield one value at about 180 ms. With no items, combineLatest over an empty
        // list completes without emitting.
        final Observable debouncedChecks = Observable.combineLatest(checkSources, deliveryRepository::combineChecks)
                .debounce(100L, TimeUnit.MILLISECONDS);
        final Disposable checksSubscriber = RequestHelper.subscribeWithCallbacks(
                debouncedChecks,
                new app.dispatch2.CallbackDispatcher(24, this),
                deliveryRepository.errorSink::logThrowable
        );
        if (checksSubscription != null) {
            checksSubscription.dispose();
        }
        checksSubscription = checksSubscriber;
        ((androidx.databinding.ObservableField) agreementState.errorText).addOnPropertyChangedCallback(new CheckoutObservableListener(this));
    }

    /**
     * Called by the basket screen when it is shown: loads the checkout content.
     */
    public void initialize() {
        // Has no logic of its own; calling it again rebuilds all of the subscriptions.
        loadContent();
    }

    /**
     * Clears both selection states, then requests a check for each delivery item and
     * merges the results. agreementState and deliveryState are assigned in loadContent; before
     * that they are null and clear() throws.
     */
    public void reload() {
        agreementState.clear();
        deliveryState.clear();
        // Handed to both the success and the failure callbacks, so isReady is set by whichever one
        // deliveryRepository runs, provided it invokes the callback.
        final Runnable onChecked = () -> isReady.set(true);
        // One check request per delivery item, in the order of deliveryRepository.items.
        final List sources = (List) deliveryRepository.items.stream()
                .map(deliveryRepository::toCheckRequest)
                .collect(Collectors.toList());
        if (sources == null) {
            throw new NullPointerException("sources is null");
        }
        // Single.zip waits for every request and fails as a whole if any one fails, which routes
        // to onChecksFailed; with no items it fails with NoSuchElementException. toOrderCheck runs
        // on an io thread, and the callbacks run on the main thread.
        final Single checksRequest = Single.zip(sources, deliveryRepository::mergeChecks).observeOn(Schedulers.io());
        final Single checks = checksRequest.flatMap(deliveryRepository::toOrderCheck).observeOn(AndroidSchedulers.mainThread());
        checkObserver = new ConsumerSingleObserver<>(result -> deliveryRepository.onChecksLoaded(result, onChecked), error -> deliveryRepository.onChecksFailed(error, onChecked));
        checks.subscribe(checkObserver);
    }

    /**
     * The order button: sends the order as the sections stand; OrderResultConsumer opens the
     * success sheet or the error sheet and ends the loading state.
     */
    public void createOrder() {
        isLoading.set(true);
        deliveryRepository.subscribe(deliveryRepository.createOrder(), new OrderResultConsumer(this, 1));
    }

    /**
     * Runs the base cleanup first, then disposes each stored subscription and container, and the
     * last check observer.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposeQuietly(fieldsLoader);
        disposeQuietly(profileSubscription);
        disposeQuietly(paymentSubscription);
        disposeQuietly(addressSubscription);
        disposeQuietly(personsSubscription);
        disposeQuietly(paymentLoader);
        disposeQuietly(venueSubscription);
        disposeQuietly(deliveryTypeSubscription);
        disposeQuietly(timeSubscription);
        disposeQuietly(deliveryTimeSubscription);
        disposeQuietly(disposable);
        disposeQuietly(validationStateSubscription);
        disposeQuietly(walletSubscription);
        disposeQuietly(ordersSubscription);
        disposeQuietly(cartSubscription);
        disposeQuietly(clientSubscription);
        disposeQuietly(checksSubscription);
        disposeQuietly(checkObserver);
    }

    // FIELDS
    public List<? extends Field> getFields() {
        // Lists the fields of the additional-fields module, whether or not the module is
        // activated.
        return fieldsRepository.fieldsModule.getFields();
    }

    // Person count
    public String getPersonsCountTitle() {
        final PersonsCountModule fieldsModule = personsCountRepository.fieldsModule;
        // Uses the module's custom title only when its info is present and the custom title is
        // enabled; otherwise it uses the persons_count string resource.
        return fieldsModule.getInfo() != null && fieldsModule.getInfo().isCustomTitleEnabled()
                ? fieldsModule.getInfo().getCustomTitle()
                : AutoApplication.getResourceString(R.string.persons_count);
    }

    public boolean isEnabled() {
        // A null isAgreed value yields false instead of failing on unboxing.
        return isAgreed != null && isAgreed.getValue() != null ? isAgreed.getValue() : false;
    }

    public void setPaymentOption(final PaymentOption option) {
        // isGooglePay is updated before the option is stored and the change is raised; a null
        // option gives false.
        isGooglePay.set(option != null && option.getType().equals(PaymentType.GOOGLE_PAY));
        this.paymentOption = option;
        notifyPropertyChanged(118);
    }
}
