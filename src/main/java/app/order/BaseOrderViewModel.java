/*
 * Holds the profile and order screen state that data binding reads, wired from the repositories
 * passed to the constructor. loadContent() first reads each source's current value synchronously,
 * sets the bound fields and notifies their property ids, and fills the two adapters. It then
 * attaches observers to the same sources, so later changes keep flowing in after the first render.
 * The navigation methods cast the inherited navigator's dispatcher to ActionDispatcher to open a
 * profile screen or dialog, and two of them log an analytics event first. Every Disposable lives
 * in a field, so a repeated loadContent() can replace it and onCleared() can release it.
 */
package app.order;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.section.SectionModule;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.wallet.Balance;
import com.talnedor.auto.viewmodel.order.BalancesObserver;

import app.ui.list.BalanceAdapter;
import app.ui.list.CardBindingAdapter;

import analytics2.ErrorReporter;

import app.checkout.AddressRepository;
import app.checkout.ClientRegistration;
import app.checkout.DeliveryController;
import app.checkout.ErrorConsumer;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.RequestHelper;
import app.checkout.VenueRepository;
import app.checkout.WalletBalance;

import app.common.CurrencyPhoneFormatter;

import app.config.impl.TableRepository;

import delivery.DeliveryTypesObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import location.CityObserver;

import app.model.ServiceMode;

import observers.PaymentOptionsObserver;

import payment.CardsObserver;

import app.screen2.AppContext2;

import session.ClientObserver;

import app.viewmodel2.BaseColorViewModel;

import android.util.ArrayMap;

import app.config.impl.ConfigProvider;
import app.navigation2.ActionDispatcher;
import app.profile.about.ProfileAboutFragment;
import app.profile.promocode.ProfilePromocodeListFragment;
import app.ui.dialog.DeleteProfileConfirmationDialog;
import auth.container.ProfileAuthContainerFragment;
import orders.list.ProfileOrdersListFragment;
import client.fragment.ProfileClientFragment;

/**
 * Order screen state. loadContent() copies the current client, city, delivery types, balances and card
 * bindings into fields and adapters, then subscribes to their streams. onCleared() disposes every
 * subscription.
 */
abstract public class BaseOrderViewModel extends BaseColorViewModel {

    /**
     * Null until loadContent() runs, and it stays null if getClient() returns null; onProceed()
     * treats a null client like an unauthorized one.
     */
    public Client client;

    public City city;

    public final BalanceAdapter balanceAdapter;

    /**
     * loadContent() sets this true only when the current delivery types contain DELIVERY and the
     * service mode is ORDER or TABLEORDER.
     */
    public boolean deliveryAvailable;

    public final CardBindingAdapter cardBindingAdapter;

    public boolean pickupAvailable;

    /**
     * loadContent() derives this from the service mode alone, ignoring delivery types: ORDER or
     * TABLEORDER gives true, any other mode gives false.
     */
    public boolean checkoutEnabled;

    /**
     * Replaced on each loadContent(), which disposes the previous handle, so at most one client
     * observer remains after the call.
     */
    public Disposable clientSubscription;
    public final AppContext2 appContext;
    public final ClientRegistration clientRegistration;
    public final PaymentOptionsPresenter paymentOptions;
    public final AddressRepository addressRepository;
    public final WalletBalance walletBalance;
    public final DeliveryController deliveryController;
    public final VenueRepository venueRepository;
    public final SectionModule sectionModule;
    public final ServiceMode serviceMode;
    public final TableRepository tableRepository;
    public final ErrorReporter errorReporter;
    /**
     * The five switches are unboxed from Boolean parameters in the constructor, so a null argument
     * throws NullPointerException there.
     */
    public final boolean balanceEnabled;
    public final boolean cardsEnabled;
    public final boolean deliveryEnabled;
    public final boolean pickupEnabled;
    public final boolean tipEnabled;
    public Disposable balancesSubscription;
    public Disposable cardsSubscription;
    public Disposable deliveryTypesSubscription;
    public Disposable citySubscription;
    public Disposable paymentOptionsSubscription;
    public Disposable firstSingleSubscription;
    public Disposable secondSingleSubscription;
    public Disposable thirdSingleSubscription;

    /**
     * Dependencies are stored first; the two adapters are then created with this, and the
     * profile-named fields are pointed at objects already assigned.
     */
    public BaseOrderViewModel(AppContext2 appContext,
                              ColorModel colorModel,
                              CurrencyPhoneFormatter currencyFormatter,
                              ClientRegistration sessionRepository,
                              PaymentOptionsPresenter paymentRepository,
                              AddressRepository profileRepository,
                              WalletBalance balanceRepository,
                              DeliveryController deliveryRepository,
                              VenueRepository venueRepository,
                              Boolean balanceEnabled,
                              Boolean cardsEnabled,
                              Boolean deliveryEnabled,
                              Boolean pickupEnabled,
                              SectionModule module,
                              Boolean tipEnabled,
                              ServiceMode orderType,
                              TableRepository tableRepository,
                              ErrorReporter errorReporter) {
        super(appContext, colorModel, currencyFormatter);

        this.appContext = appContext;
        this.clientRegistration = sessionRepository;
        this.paymentOptions = paymentRepository;
        this.addressRepository = profileRepository;
        this.walletBalance = balanceRepository;
        this.deliveryController = deliveryRepository;
        this.venueRepository = venueRepository;
        this.balanceEnabled = balanceEnabled;
        this.cardsEnabled = cardsEnabled;
        this.deliveryEnabled = deliveryEnabled;
        this.pickupEnabled = pickupEnabled;
        this.sectionModule = module;
        this.tipEnabled = tipEnabled;
        this.serviceMode = orderType;
        this.tableRepository = tableRepository;
        this.errorReporter = errorReporter;
        this.balanceAdapter = new BalanceAdapter(this);
        this.cardBindingAdapter = new CardBindingAdapter(this);
        // These are aliases, not copies: balanceObserver and balanceAdapter hold the same
        // reference, so a list submitted through either name is the one the other shows.
        this.balanceObserver = this.balanceAdapter;
        this.cardsObserver = this.cardBindingAdapter;
        this.balanceRepository = this.walletBalance;
        // One tableRepository object fills both analytics and profileLogger.
        this.analytics = tableRepository;
        this.profileLogger = tableRepository;
        this.navigation = appContext;
        this.repository = paymentRepository;
        this.filterLayoutVisible = this.cardsEnabled;
    }

    /**
     * The profile screen reads the two lists and the wallet under these names.
     */
    public final BalanceAdapter balanceObserver;
    public final CardBindingAdapter cardsObserver;
    public final WalletBalance balanceRepository;
    /**
     * The profile bindings' names: the analytics (tableRepository, a ConfigProvider), the screen's
     * scope, the card repository the remove button uses, and the card list's flag.
     */
    public final TableRepository analytics;
    public final TableRepository profileLogger;
    public final AppContext2 navigation;
    public final PaymentOptionsPresenter repository;
    /**
     * The card list is shown (property 66): cards are enabled and, once the payment options are
     * known, one of them takes cards.
     */
    public boolean filterLayoutVisible;
    /**
     * The card removal started from the card list (one at a time).
     */
    public Disposable removeCardDisposable;
    /**
     * The balance reload started when the profile is shown again.
     */
    public Disposable balanceDisposable;
    /**
     * The logout chain started from the profile (ui.widget.ClickDispatcher), one at a time.
     */
    public Disposable logoutSubscription;
    /**
     * The profile_fragment rows no company setting hides: the city row (property 68) and the
     * settings row (163). (The promo codes row follows cardsEnabled, the graph's promo code
     * switch, and the delete-profile button pickupEnabled, its user deletion switch.)
     */
    public boolean menuHeaderVisible = true;
    public boolean promoSectionVisible = true;

    /**
     * Signs in a guest, or opens the client's data.
     */
    public final void onProceed() {
        // navigator comes from the base class; if its dispatcher is not an ActionDispatcher the
        // cast throws ClassCastException, and every navigation method below repeats this cast.
        ActionDispatcher dispatcher = (ActionDispatcher) navigator.dispatcher;
        // Short-circuit evaluation keeps a null client from being dereferenced: a null or
        // unauthorized client is sent to sign-in, an authorized one to its own data.
        if (client == null || !client.isAuthorized()) {
            dispatcher.navigateTo(ProfileAuthContainerFragment.PROFILE_TAG);
        } else {
            dispatcher.navigateTo(ProfileClientFragment.logger);
        }
    }

    public final void onCheckout() {
        ((ActionDispatcher) navigator.dispatcher).navigateTo(ProfileOrdersListFragment.logger);
    }

    public final void applyPromotionCode() {
        // The event is logged before navigating, so it is recorded even if navigation then fails.
        logProfileEvent("profile_my_promocodes_clicked");
        ((ActionDispatcher) navigator.dispatcher).navigateTo(ProfilePromocodeListFragment.LOG);
    }

    public final void forwardToThemeList() {
        ((ActionDispatcher) navigator.dispatcher).navigateTo(ProfileAboutFragment.logger);
    }

    public final void deleteAllFavorites() {
        logProfileEvent("profile_delete_profile_clicked");
        ((ActionDispatcher) navigator.dispatcher).addUpdate(DeleteProfileConfirmationDialog.logger);
    }

    public final void deactivate() {
        dismiss();
    }

    public final void logProfileEvent(String event) {
        // Logs only when the repository is a ConfigProvider. Otherwise, including when it is null,
        // the event is dropped without error. Each event carries exactly one parameter, meta_tag
        // set to screen_profile_main, which is why the map is sized 1.
        if (tableRepository instanceof ConfigProvider) {
            ArrayMap map = new ArrayMap(1);
            map.put("meta_tag", "screen_profile_main");
            ((ConfigProvider) tableRepository).config.logEventWithParams(event, map);
        }
    }

    @Override
    public final void loadContent() {

        ClientRegistration sessionRepository = this.clientRegistration;

        this.client = sessionRepository.getClient();
        // Each field write is followed by notifyPropertyChanged with that field's id, so bound
        // views reread the new value.
        notifyPropertyChanged(34);


        DeliveryController deliveryRepository = this.deliveryController;

        // Reads the subject's current value synchronously. The subject must already hold a list,
        // because getValue() returns null on a BehaviorSubject without a value, and contains would
        // then throw.
        boolean isDeliveryFlow = deliveryRepository.deliveryTypesSource.getValue()
                .contains(DeliveryTypeId.DELIVERY);
        ServiceMode orderType = this.serviceMode;

        // Example: types [DELIVERY, PICKUP] with mode TABLEORDER give true; the same types with
        // any other mode, or a list without DELIVERY, give false.
        this.deliveryAvailable = isDeliveryFlow
                && (orderType.equals(ServiceMode.ORDER) || orderType.equals(ServiceMode.TABLEORDER));
        notifyPropertyChanged(83);


        VenueRepository venueRepository = this.venueRepository;

        // An absent city becomes null rather than an empty Optional, so code reading city must
        // check for null.
        this.city = (City) venueRepository.citySource.current()
                .orElse(null);
        notifyPropertyChanged(32);

        this.checkoutEnabled = orderType == ServiceMode.ORDER
                || orderType == ServiceMode.TABLEORDER;
        notifyPropertyChanged(74);


        WalletBalance walletBalance = this.walletBalance;

        // The adapters get the caches' current items now, so the lists appear without waiting for
        // the first emission from observe() below.
        List<Balance> balances = walletBalance.balanceCache.getItems();
        this.balanceAdapter.submitList(balances);


        PaymentOptionsPresenter paymentOptionsPresenter = this.paymentOptions;
        List<CardBinding> cardBindings = paymentOptionsPresenter.cardBindingCache.getItems();
        this.cardBindingAdapter.submitList(cardBindings);

        // Each new subscription replaces the previous one, which is disposed first.
        Disposable clientHandle = sessionRepository.observeClient(new ClientObserver(28, this));
        Disposable previousClientSubscription = this.clientSubscription;
        if (null != previousClientSubscription) {
            previousClientSubscription.dispose();
        }
        this.clientSubscription = clientHandle;

        BehaviorSubject<List<DeliveryTypeId>> deliveryTypes = deliveryRepository.deliveryTypesSource;
        DeliveryTypesObserver deliveryTypesConsumer = new DeliveryTypesObserver(1, this);
        ErrorReporter deliveryRepositoryErrorReporter = deliveryRepository.errorReporter;
        // requireNonNull throws before this source is subscribed; loadContent() then stops with
        // NullPointerException, leaving this source and every later one on their old handles.
        Objects.requireNonNull(deliveryRepositoryErrorReporter);
        ErrorConsumer deliveryTypesErrorReporter = new ErrorConsumer(deliveryRepositoryErrorReporter, 6);
        Disposable deliveryTypesSubscription = RequestHelper.subscribe(deliveryTypes, deliveryTypesConsumer, deliveryTypesErrorReporter);
        Disposable previousDeliveryTypesSubscription = this.deliveryTypesSubscription;
        if (null != previousDeliveryTypesSubscription) {
            previousDeliveryTypesSubscription.dispose();
        }
        this.deliveryTypesSubscription = deliveryTypesSubscription;

        // A BehaviorSubject replays its latest value, if it has one, to a new subscriber, so
        // CityObserver may receive the same city that was just read into the city field.
        BehaviorSubject<Optional<City>> cities = venueRepository.citySource.state;
        CityObserver consumer = new CityObserver(2, this);
        ErrorReporter venueRepositoryErrorReporter = venueRepository.errorReporter;
        Objects.requireNonNull(venueRepositoryErrorReporter);
        ErrorConsumer errorConsumer = new ErrorConsumer(venueRepositoryErrorReporter, 9);
        Disposable citySubscription = RequestHelper.subscribe(cities, consumer, errorConsumer);
        Disposable previousCitySubscription = this.citySubscription;
        if (null != previousCitySubscription) {
            previousCitySubscription.dispose();
        }
        this.citySubscription = citySubscription;

        Observable balanceUpdates = walletBalance.balanceCache.observe();
        BalancesObserver balancesConsumer = new BalancesObserver(2, this);
        ErrorReporter balanceRepositoryErrorReporter = walletBalance.errorReporter;
        Objects.requireNonNull(balanceRepositoryErrorReporter);
        ErrorConsumer balancesErrorReporter = new ErrorConsumer(balanceRepositoryErrorReporter, 7);
        Disposable balancesSubscription = RequestHelper.subscribe(balanceUpdates, balancesConsumer, balancesErrorReporter);
        Disposable previousBalancesSubscription = this.balancesSubscription;
        if (null != previousBalancesSubscription) {
            previousBalancesSubscription.dispose();
        }
        this.balancesSubscription = balancesSubscription;

        Observable cards = paymentOptionsPresenter.cardBindingCache.observe();
        CardsObserver cardsConsumer = new CardsObserver(27, this);
        // The payment presenter's single reporter serves both the cards subscription and the
        // payment-options subscription, each through its own ErrorConsumer.
        ErrorReporter errorPropagator = paymentOptionsPresenter.errorReporter;
        Objects.requireNonNull(errorPropagator);
        ErrorConsumer cardsErrorReporter = new ErrorConsumer(errorPropagator, 7);
        Disposable cardsSubscription = RequestHelper.subscribe(cards, cardsConsumer, cardsErrorReporter);
        Disposable previousCardsSubscription = this.cardsSubscription;
        if (null != previousCardsSubscription) {
            previousCardsSubscription.dispose();
        }
        this.cardsSubscription = cardsSubscription;

        Observable paymentOptionUpdates = paymentOptionsPresenter.optionsCache.observe();
        PaymentOptionsObserver paymentOptionsConsumer = new PaymentOptionsObserver(27, this);
        Objects.requireNonNull(errorPropagator);
        ErrorConsumer paymentOptionsErrorReporter = new ErrorConsumer(errorPropagator, 9);
        Disposable paymentOptionsSubscription = RequestHelper.subscribe(paymentOptionUpdates, paymentOptionsConsumer, paymentOptionsErrorReporter);
        Disposable previousPaymentOptionsSubscription = this.paymentOptionsSubscription;
        if (null != previousPaymentOptionsSubscription) {
            previousPaymentOptionsSubscription.dispose();
        }
        this.paymentOptionsSubscription = paymentOptionsSubscription;
    }

    @Override
    public final void onCleared() {
        // The base class is cleared first. Besides the six stream handles, the card-removal and
        // balance-reload handles are also released here.
        super.onCleared();
        // The three single subscriptions are never assigned in loadContent(). They are still disposed
        // here together with the six stream subscriptions.
        BaseColorViewModel.disposeQuietly(this.clientSubscription);
        BaseColorViewModel.disposeQuietly(this.balancesSubscription);
        BaseColorViewModel.disposeQuietly(this.cardsSubscription);
        BaseColorViewModel.disposeQuietly(this.paymentOptionsSubscription);
        BaseColorViewModel.disposeQuietly(this.removeCardDisposable);
        BaseColorViewModel.disposeQuietly(this.deliveryTypesSubscription);
        BaseColorViewModel.disposeQuietly(this.citySubscription);
        BaseColorViewModel.disposeQuietly(this.firstSingleSubscription);
        BaseColorViewModel.disposeQuietly(this.secondSingleSubscription);
        BaseColorViewModel.disposeQuietly(this.thirdSingleSubscription);
        BaseColorViewModel.disposeQuietly(this.balanceDisposable);
    }
}
