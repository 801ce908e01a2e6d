/*
 * Routes many unrelated callbacks through one class: each instance pairs an integer kind with a
 * target object. The multi-branch methods (accept, the one- and two-argument apply, and run)
 * switch on kind, then cast target and the incoming value to whatever that branch expects. The
 * refresh, scroll, day-selection and three-argument apply callbacks ignore kind and use target
 * directly. Behaviours include reloading the menu when data is stale, validating the checkout
 * agreement and chaining an order check, storing client tokens after phone confirmation, and
 * merging basket items with product data. A kind and target that do not match fail only as a
 * ClassCastException when the callback fires.
 */
package app.dispatch2;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.talnedor.auto.model.object.LastDataUpdatesMaps;
import com.talnedor.auto.model.object.LoadingStage;
import com.talnedor.auto.model.object.NoSuchCardException;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.ViewScrollableState;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.client.ClientInfoResponse;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.object.company.CompanyChoiceItem;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.module.orderfields.RestrictionConditions;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;
import com.talnedor.auto.model.response.success.IikoCardPhoneConfirmationResponse;

import app.ui.address.AddressViewModel;
import analytics2.ErrorReporter;
import app.basket2.ModifierSetState;
import app.basket2.PointsBasketViewModel;
import data.cache.ListRepository;
import app.callback2.MultiCallback;
import app.checkout.AdditionalFieldsPresenter;
import app.checkout.AuthenticatedApi;
import app.checkout.NewsSource;
import io.reactivex.Completable;
import app.checkout.ChannelMessageSender;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutPresenter;
import app.checkout.AppDataRepository;
import app.checkout.DeliveryPaymentFilter;
import app.checkout.ErrorReporter2;
import io.reactivex.Single;
import app.checkout.MenuCallbacks;
import app.checkout.MenuRepositoryTask;
import app.checkout.MenuRequest;
import app.checkout.MenuViewModel;
import app.checkout.PaymentOptionsMapper;
import app.checkout.PeriodicRefresher;
import app.checkout2.CheckoutViewModel;
import app.checkout2.ValidationResultConsumer;
import app.viewmodel2.BaseColorViewModel;
import app.viewmodel2.LoadViewModel;
import app.datetime.DateTimeModel;
import com.talnedor.auto.view.main.AutoApplication;
import app.dispatch.ActionDispatcher;
import app.ui.list.ChargedProductAdapter;
import app.ui.list.PaymentOptionAdapter;
import map.AddressSearchService;
import app.di2.ItemMapper;
import app.di2.ValueMapper;
import ui.field.FieldValue;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.order.BaseOrderViewModel;
import orders.list.BaseOrdersListFragment;
import promocode.PromoCodeHost;
import scope.HostScope;
import app.result.RequestStatus;
import app.result.ResponseData;
import app.screen2.BasicPresenter;
import app.screen2.ProfilePresenter;
import scroll.ScrollableStateFactory;
import app.serial.ValueExtractor;
import app.state.SelectionState;
import app.status.Status2;
import ui.timepicker.ChooseTimeBottomDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shared callback implementation; {@code kind} selects which behaviour runs against {@code target}.
 */
public final class CallbackDispatcher implements Function3, Action, BiFunction, Consumer, Function, SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener, WheelDayPicker.OnDaySelectedListener {
    /**
     * Selects the branch inside accept, apply and run. A value with no explicit case falls to that
     * method's default branch, so an unlisted kind still runs some behaviour rather than failing.
     */
    public final int kind;
    /**
     * Receiver of the chosen behaviour. Its runtime type must match the cast in the branch that
     * kind selects, and nothing checks it beforehand.
     */
    public final Object target;


    /**
     * Consumer entry point. The kind decides both how target is cast and how the emitted value is
     * read.
     */
    @Override
    public final void accept(Object value) throws Exception {
        int selector = kind;
        // Only the default branch reads this flag, which becomes true only for a null or empty
        // list.
        boolean empty = false;
        Object owner = target;
        switch (selector) {
            case 6:
                {
                    Consumer consumer = (Consumer) owner;
                    // Ignores value and passes an error ResponseData with no payload to the
                    // wrapped consumer, so any emission becomes a failure result.
                    consumer.accept(new ResponseData<>(null, RequestStatus.error()));
                    return;
                }
            case 7:
                {
                    PeriodicRefresher refresher = (PeriodicRefresher) owner;
                    LastDataUpdatesMaps maps = (LastDataUpdatesMaps) value;
                    // The refresh time is recorded before the freshness test, so lastRefreshTime
                    // advances whether or not a reload follows; elapsedRealtime is monotonic and
                    // unaffected by wall-clock changes.
                    refresher.lastRefreshTime = SystemClock.elapsedRealtime();
                    // A reload starts only when the server reports the menu data as not fresh.
                    if (!maps.isDataFresh(ServerDataKey.MENU)) {
                        // Disposing the previous subscription first keeps at most one menu reload
                        // running from this refresher.
                        Disposable previous = refresher.disposable;
                        if (previous != null) {
                            previous.dispose();
                        }
                        MenuViewModel menuViewModel = refresher.router;
                        // Single.just captures the cached city value at this moment, so later
                        // cache changes do not reach this reload.
                        Single source = Single.just(menuViewModel.cityCache.getOptional());
                        MenuRequest request = new MenuRequest(menuViewModel);
                        Single requested = source.doOnSubscribe(request);
                        MenuRepositoryTask task = new MenuRepositoryTask(menuViewModel, 1);
                        Single loaded = requested.flatMap(task);
                        MenuCallbacks callbacks = new MenuCallbacks(menuViewModel);
                        Completable handled = loaded.flatMapCompletable(callbacks);
                        com.huawei.agconnect.common.api.b_2 completion = new com.huawei.agconnect.common.api.b_2(7, menuViewModel);
                        // The work subscribes on the io scheduler and is observed on the
                        // computation scheduler, so the completion and error callbacks do not run
                        // on the main thread.
                        Completable completable = handled.doOnEvent(completion).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
                        MultiCallback onComplete = new MultiCallback(7, menuViewModel);
                        ErrorReporter errorReporter = menuViewModel.errorReporter;
                        // The new subscription goes both into the disposable field, where the next
                        // stale result will cancel it, and into a newly created
                        // CompositeDisposable.
                        Disposable disposable = refresher.disposable = completable.subscribe(onComplete, new ErrorReporter2(errorReporter, 4));
                        (refresher.disposables = new CompositeDisposable()).add(disposable);
                    }
                    return;
                }
            case 13:
                {
                    PointsBasketViewModel viewModel = (PointsBasketViewModel) owner;
                    Optional optional = (Optional) value;
                    // An empty Optional sets the wallet to null. The balance is then reapplied to
                    // the current properties LiveData value, which may itself be null.
                    viewModel.pointsWallet = (PointsWalletBalance) optional.orElse(null);
                    viewModel.applyWalletBalance(viewModel.properties.getValue());
                    return;
                }
            case 18:
                // Kind 18 consumes the value with no effect.
                return;
            case 23:
                {
                    AddressViewModel viewModel = (AddressViewModel) owner;
                    Optional optional = (Optional) value;
                    AddressSearchService searchService = viewModel.searchService;
                    // A search runs only when a search service exists and the Optional holds a
                    // value; if the extractor maps to null, the search text falls back to an empty
                    // string.
                    if (searchService != null && optional.isPresent()) {
                        searchService.search((String) optional.map(new ValueExtractor(10)).orElse(""));
                    }
                    return;
                }
            case 24:
                {
                    CheckoutViewModel viewModel = (CheckoutViewModel) owner;
                    Status2 status = (Status2) value;
                    // The loading flag is cleared first, whichever branch follows.
                    viewModel.isLoading.set(false);
                    LiveData hasCard = viewModel.isAgreed;
                    // A null or false isAgreed value skips validation and shows the empty-card
                    // message instead.
                    if (hasCard.getValue() != null && (Boolean) hasCard.getValue()) {
                        SelectionState messageState = viewModel.agreementState;
                        // Clearing first keeps an earlier error from lingering when the status
                        // changes.
                        messageState.clear();
                        if (!status.success) {
                            // status.code is used as a string resource id for the shown error.
                            messageState.showError(AutoApplication.instance.getString(status.code));
                        } else {
                            messageState.errorVisible.set(false);
                        }
                        if (status.success) {
                            // The agreement state shows loading until resultConsumer receives the
                            // order-check outcome.
                            viewModel.agreementState.startLoading();
                            ValidationResultConsumer resultConsumer = new ValidationResultConsumer(viewModel, 1);
                            CheckoutPresenter presenter = viewModel.deliveryRepository;
                            // Each presenter item is mapped to one source; zip waits for all of
                            // them before the combiner builds the request.
                            List ids = (List) presenter.items.stream().map(new ItemMapper(8)).collect(Collectors.toList());
                            ActionDispatcher combiner = new ActionDispatcher(9, presenter);
                            if (ids == null) {
                                throw new NullPointerException("sources is null");
                            }
                            // Single.zip hands every source's result to the combiner, and
                            // observeOn moves the order check that follows onto the io scheduler.
                            Single requests = Single.zip(ids, combiner).observeOn(Schedulers.io());
                            ApiService api = presenter.api;
                            // A kind-10 instance of this class serves as the flatMap function: it
                            // calls checkOrder on the API with the zipped HashMap.
                            CallbackDispatcher checkOrder = new CallbackDispatcher(10, api);
                            Single checked = requests.flatMap(checkOrder);
                            com.huawei.agconnect.common.api.b_2 handler = new com.huawei.agconnect.common.api.b_2(8, presenter);
                            // The mapped result is delivered on the main thread so resultConsumer
                            // can update bound UI state.
                            ConsumerSingleObserver subscription = presenter.subscribe(checked.map(handler).observeOn(AndroidSchedulers.mainThread()), resultConsumer);
                            // Any earlier check is disposed before the new one is stored, so only
                            // the latest agreement change can deliver a validation result.
                            ConsumerSingleObserver previous = viewModel.checkObserver;
                            if (previous != null) {
                                previous.dispose();
                            }
                            viewModel.checkObserver = subscription;
                        } else {
                            // On a failed status, a pending check is disposed so its result cannot
                            // replace the error just shown.
                            BaseColorViewModel.disposeQuietly(viewModel.checkObserver);
                        }
                    } else {
                        SelectionState messageState = viewModel.agreementState;
                        messageState.clear();
                        messageState.showError(AutoApplication.instance.getString(com.rubeacon.kofekult.R.string.empty_card_title));
                    }
                    return;
                }
            // Replaces the adapter's items with the emitted list as received.
            case 27:
                ((PaymentOptionAdapter) owner).setItems((List) value);
                return;
            case 28:
                {
                    BaseOrderViewModel viewModel = (BaseOrderViewModel) owner;
                    Optional optional = (Optional) value;
                    // An absent client becomes Client.Empty instead of null, so readers of client
                    // need no null check.
                    viewModel.client = (Client) optional.orElse(Client.Empty);
                    viewModel.notifyPropertyChanged(34);
                    return;
                }
            default:
                {
                    // Every kind not listed above lands here and treats target as a PromoCodeHost.
                    PromoCodeHost host = (PromoCodeHost) owner;
                    List list = (List) value;
                    if (list != null) {
                        if (list.isEmpty()) {
                            empty = true;
                        }
                    } else {
                        empty = true;
                    }
                    // The empty flag is set and announced before the list reaches the adapter. For
                    // example, an empty list sets empty to true and still passes that empty list
                    // on, and a null list is passed on unchanged.
                    host.empty = empty;
                    host.notifyPropertyChanged(55);
                    host.adapter.setItems(list);
                    return;
                }
        }
    }

    /**
     * Single-argument Function entry point. Depending on kind, it returns either a plain value or
     * a Single for use inside flatMap.
     */
    @Override
    public final Object apply(Object value) {
        int selector = kind;
        IntermediateModifierItemProperties properties = null;
        Object owner = target;
        switch (selector) {
            case 10:
                // Used by the checkout chain in accept: the zipped map of request fields becomes
                // the checkOrder call.
                return ((ApiService) owner).checkOrder((HashMap) value);
            case 11:
                return ((ListRepository) owner).save((List) value);
            case 12:
                {
                    // For this kind, target is the card id string rather than an object with
                    // behaviour.
                    String cardId = (String) owner;
                    // Takes the first element the cardId filter accepts and maps it to a string;
                    // with no match, or a null mapped value, match ends up null.
                    String match = (String) ((List) value).stream().filter(new DeliveryPaymentFilter(1, cardId)).findFirst()
                            .map(new ValueMapper(8)).orElse(null);
                    Single result;
                    if (match != null) {
                        result = Single.just(match);
                    } else {
                        // A missing card becomes an error Single carrying NoSuchCardException, so
                        // downstream steps fail instead of receiving null. justCallable hands the
                        // same exception instance to every subscriber.
                        NoSuchCardException error = new NoSuchCardException();
                        java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
                        result = Single.error(errorSupplier);
                    }
                    return result;
                }
            case 14:
                {
                    PaymentOptionsMapper mapper = (PaymentOptionsMapper) owner;
                    List list = (List) value;
                    return mapper.promoCodes.save(list);
                }
            case 15:
                {
                    Optional optional = (Optional) value;
                    ArrayList list = new ArrayList<>();
                    // An empty Optional yields an empty list, never null. Each product is wrapped
                    // by createMenuProduct with null for the two extra arguments.
                    if (optional.isPresent()) {
                        for (Product product : (List<Product>) optional.get()) {
                            list.add(ChargedProduct.createMenuProduct(product, null, null));
                        }
                    }
                    return list;
                }
            case 16:
                {
                    AuthenticatedApi authenticatedApi = (AuthenticatedApi) owner;
                    IikoCardPhoneConfirmationResponse response = (IikoCardPhoneConfirmationResponse) value;
                    // Tokens are stored only when the confirmation succeeded and carries a client
                    // id; otherwise the response passes through untouched.
                    if (response.isSuccess() && response.getClientId() != null) {
                        HeaderInterceptor headerInterceptor = authenticatedApi.sessionStore;
                        // The old client id is read before setClientId replaces it, so the channel
                        // message sender receives the previous id.
                        String clientId = headerInterceptor.clientId;
                        authenticatedApi.pushChannelCache.getOptional().ifPresent(new ChannelMessageSender(clientId, 1));
                        headerInterceptor.setClientId(response.getClientId());
                        // SharedPreferences.apply updates the in-memory values at once and writes
                        // them to disk in the background.
                        authenticatedApi.preferences.edit().putString("CLIENT_ACCESS_TOKEN", response.getClientAccessToken())
                                .putString("CLIENT_REFRESH_TOKEN", response.getClientRefreshToken()).apply();
                    }
                    // The response is returned in every case so the chain continues with it.
                    return response;
                }
            default:
                {
                    ModifierSetState state = (ModifierSetState) owner;
                    FieldValue itemProperties = (FieldValue) value;
                    // Only IntermediateModifierItemProperties values notify the modifier state;
                    // any other FieldValue, or null, leaves properties null.
                    if (itemProperties instanceof IntermediateModifierItemProperties) {
                        properties = (IntermediateModifierItemProperties) itemProperties;
                    }
                    if (properties != null) {
                        state.onItemChanged(properties);
                    }
                    return properties;
                }
        }
    }

    /**
     * Ignores kind and reloads the orders list through the fragment's view model on every
     * swipe-to-refresh.
     */
    @Override
    public final void onRefresh() {
        ((BaseOrdersListFragment) target).viewModel.refresh();
    }

    /**
     * Ignores kind. Builds a scroll state from the view and the holder's current user-scroll flag,
     * and notifies the listener only when that state changes.
     */
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ChargedProductAdapter.ProductInfoViewHolder holder = (ChargedProductAdapter.ProductInfoViewHolder) target;
        ViewScrollableState state = ScrollableStateFactory.create(view, holder.scrollState.isUserScrollInProgress());
        // Comparing with equals means repeated scroll events in an unchanged state never reach the
        // listener.
        if (!holder.scrollState.equals(state)) {
            holder.scrollState = state;
            com.huawei.agconnect.common.api.b_2 scrollListener = holder.stateListener;
            if (scrollListener != null) {
                scrollListener.b(state);
            }
        }
    }

    /**
     * Ignores kind. Moves the chosen timestamp to the picked day while keeping the hour and minute
     * already chosen.
     */
    @Override
    public final void onDaySelected(WheelDayPicker picker, int position, Date date) {
        ChooseTimeBottomDialogFragment fragment = (ChooseTimeBottomDialogFragment) target;
        DateTimeModel dateTimeModel = fragment.viewModel;
        // Keep the previously selected time of day on the newly picked date
        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        Calendar current = Calendar.getInstance();
        // The current choice is read from the model's epoch-millisecond timestamp, interpreted in
        // the default time zone.
        current.setTime(new Date(dateTimeModel.timestampChosen));
        // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. For example, picking a
        // new day while 14:35:20 was chosen gives that day at 14:35 with seconds set to zero.
        selected.set(11, current.get(11));
        selected.set(12, current.get(12));
        selected.set(13, 0);
        dateTimeModel.setTimestampChosen(selected.getTimeInMillis());
        // The time range state is refreshed only after the new timestamp is stored.
        fragment.updateTimeRangeState();
    }

    /**
     * Ignores kind and combines three Optionals into restriction conditions. Each absent value
     * becomes null, and the payment type and venue id are read only when those objects exist.
     */
    @Override
    public final Object apply(Object first, Object second, Object third) {
        Optional optional = (Optional) first;
        Optional optional1 = (Optional) second;
        Optional optional2 = (Optional) third;
        DeliveryTypeId deliveryTypeId = (DeliveryTypeId) optional.orElse(null);
        PaymentOption paymentOption = (PaymentOption) optional1.orElse(null);
        Venue venue = (Venue) optional2.orElse(null);
        return new RestrictionConditions(deliveryTypeId, paymentOption != null ? paymentOption.getType() : null,
                venue != null ? venue.id : null);
    }

    /**
     * Action entry point; kind chooses between doing nothing, finishing loading, closing a scope,
     * or queuing a request.
     */
    @Override
    public final void run() {
        int selector = kind;
        Object owner = target;
        switch (selector) {
            // Kind 4 completes with no effect.
            case 4:
                return;
            case 22:
                {
                    LoadViewModel viewModel = (LoadViewModel) owner;
                    // Loading-finished analytics are reported before any navigation decision.
                    viewModel.analyticsTracker.reportUnifiedLoadingFinished();
                    ColorModel colorModel = viewModel.colorModel;
                    ProfilePresenter profilePresenter = viewModel.errorNavigator;
                    // The profile presenter receives the view model's color model before any
                    // branch can call its load.
                    profilePresenter.colorModel = colorModel;
                    AppDataRepository configStore = viewModel.configStore;
                    // With no saved namespace, the built-in default is used. That default, or the
                    // always-show flag, sends control straight to the profile presenter's load.
                    String namespace = configStore.preferences.getString("LAST_CHOSEN_NAMESPACE", "kofekult");
                    SharedPreferences preferences = configStore.preferences;
                    boolean found = false;
                    if (!preferences.getBoolean("ALWAYS_SHOW_COMPANY_CHOICE", false) && !namespace.equalsIgnoreCase("kofekult")) {
                        CompanyChoiceInfo info = (CompanyChoiceInfo) viewModel.versionChecker.companyChoices.getOptional().orElse(null);
                        // Only a non-empty company list is searched; a missing or empty list
                        // reports an invalid-data load error instead.
                        if (info != null && info.getCompanies() != null && !info.getCompanies().isEmpty()) {
                            for (CompanyChoiceItem item : info.getCompanies()) {
                                // Matching ignores case, so a saved namespace and a listed one may
                                // differ only in letter case.
                                if (item.getNamespace().equalsIgnoreCase(namespace)) {
                                    found = true;
                                    break;
                                }
                            }
                            // A match loads that namespace's config directly; no match falls back
                            // to the profile presenter's load.
                            if (found) {
                                viewModel.loadConfig(namespace);
                                return;
                            }
                            profilePresenter.load();
                            return;
                        }
                        LoadingStage stage = LoadingStage.GET_BASE_URL;
                        viewModel.onLoadError(new Exception("invalid companies data"));
                    } else {
                        profilePresenter.load();
                    }
                    return;
                }
            // Kind 25 closes the host scope held as target.
            case 25:
                ((HostScope) owner).close();
                return;
            // Unlisted kinds treat target as a BasicPresenter and queue
            // ChooseTimeBottomDialogFragment.logger as a request on its dispatcher.
            default:
                ((app.navigation2.ActionDispatcher) ((BasicPresenter) owner).dispatcher).addRequest(ChooseTimeBottomDialogFragment.logger);
                return;
        }
    }

    /**
     * BiFunction entry point, used to combine two emissions into one result.
     */
    @Override
    public final Object apply(Object first, Object second) {
        int selector = kind;
        Object owner = target;
        switch (selector) {
            case 5:
                {
                    // The map is keyed by both basket item ids and product ids and is changed in
                    // place: each new basket product is cached under its basket item id, so a
                    // later item with that id reuses it.
                    Map map = (Map) first;
                    List list = (List) second;
                    ArrayList products = new ArrayList<>();
                    for (BasketItem item : (List<BasketItem>) list) {
                        ChargedProduct product = (ChargedProduct) map.get(item.getBasketItemId());
                        // Lookup order is the cached basket entry, then a copy of the menu
                        // product, then an empty placeholder. For example, two items sharing one
                        // product id but with different basket ids get two separate copies.
                        if (product == null) {
                            ChargedProduct menuProduct = (ChargedProduct) map.get(item.getProductId());
                            if (menuProduct == null) {
                                product = ChargedProduct.createEmptyProduct(item);
                            } else {
                                product = ChargedProduct.copyProduct(menuProduct);
                            }
                            map.put(item.getBasketItemId(), product);
                        }
                        // Properties are reinitialised from the basket item every time, including
                        // for reused products.
                        product.initIntermediateProductPropertiesWithBasketItem(item);
                        products.add(product);
                    }
                    return products;
                }
            case 8:
                {
                    NamespaceSettings settings = (NamespaceSettings) owner;
                    ClientInfoResponse response = (ClientInfoResponse) first;
                    List list = (List) second;
                    // The settings object is changed in place and returned, so the result is the
                    // same instance passed as target.
                    settings.setClientInfoResponse(response);
                    settings.setClientAddresses(list);
                    return settings;
                }
            default:
                {
                    Optional optional = (Optional) first;
                    Optional optional1 = (Optional) second;
                    // Unlisted kinds pass both Optionals unchanged to NewsSource.filterByFields
                    // and return its result.
                    return NewsSource.filterByFields(optional, optional1);
                }
        }
    }

    /**
     * Nothing is validated here; kind and target are checked only by the casts when a callback
     * runs.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
