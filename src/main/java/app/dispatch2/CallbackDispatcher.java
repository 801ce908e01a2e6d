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
import checkout.BasePresenter;
import checkout.BasketViewModel;
import app.checkout.ChannelMessageSender;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutPresenter;
import checkout.ConfigStore;
import app.checkout.DeliveryPaymentFilter;
import app.checkout.ErrorReporter2;
import checkout.IikoCardAuthApi;
import app.checkout.MenuCallbacks;
import app.checkout.MenuRepositoryTask;
import app.checkout.MenuRequest;
import app.checkout.MenuViewModel;
import app.checkout.PaymentOptionsMapper;
import app.checkout.PeriodicRefresher;
import app.checkout2.CheckoutViewModel;
import app.checkout2.ValidationResultConsumer;
import core.DisposableUtils;
import app.viewmodel2.LoadViewModel;
import datetime.DateTimeModel;
import dispatch.ActionDispatcher;
import app.ui.list.ChargedProductAdapter;
import app.ui.list.PaymentOptionAdapter;
import map.AddressSearchService;
import app.di2.ItemMapper;
import app.di2.ValueMapper;
import modifiers.ItemProperties;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.order.BaseOrderViewModel;
import orders.list.BaseOrdersListFragment;
import promo.PromoCodeHost;
import request.RequestHandler;
import app.result.RequestStatus;
import app.result.ResponseData;
import app.screen2.BasicPresenter;
import app.screen2.ProfilePresenter;
import scroll.ScrollStateResolver;
import app.serial.ValueExtractor;
import state.MessageState;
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

/**
 * Shared callback implementation; {@code kind} selects which behaviour runs against {@code target}.
 */
public final class CallbackDispatcher implements o.a_2, ha.a_2.a_3, op.e, op.a_2, op.b_2, op.d_2, op.f_2, SwipeRefreshLayout.f_2,
        NestedScrollView.b_2, WheelDayPicker.a_2 {
    /**
     * One kind value is shared by every interface method, and each method switches on it
     * separately; the target must have the type that method casts to for that kind, or a
     * ClassCastException follows. Unlisted kinds fall into each switch's default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void a(ha.b_2 deferred) {
        j9.b_2 proxy = (j9.b_2) target;
        g9.a_2 connector = (g9.a_2) deferred.get();
        s6.k_2 eventReceiver = new s6.k_2(connector);
        j9.c_2 listener = new j9.c_2();
        // Registration tries the "clx" origin first and falls back to "crash" only when that
        // returns null; if both fail, the listener stays unwired and only a warning is logged.
        g9.b_2 handle = connector.b("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so these messages appear only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.b("crash", listener);
            if (handle != null) {
                // This warning is logged only when the fallback origin succeeds.
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Registered Firebase Analytics listener.", null);
            }
            l9.d_2 receiver = new l9.d_2();
            l9.c_2 eventLogger = new l9.c_2(eventReceiver, TimeUnit.MILLISECONDS);
            // Replay and field swap happen under one lock on proxy, so code that also locks proxy
            // never sees the pending list replayed while proxy.a and proxy.b still hold the old
            // objects.
            synchronized (proxy) {
                // Replay the events collected before the listener was registered
                for (m9.a_2 pending : (ArrayList<m9.a_2>) proxy.c) {
                    receiver.b(pending);
                }
                listener.b = receiver;
                listener.a = eventLogger;
                proxy.b = receiver;
                proxy.a = eventLogger;
            }
        } else {
            Log.w("FirebaseCrashlytics",
                    "Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void accept(Object value) throws Exception {
        int selector = kind;
        boolean empty = false;
        Object owner = target;
        switch (selector) {
            case 6:
                {
                    op.d_2 consumer = (op.d_2) owner;
                    // The incoming value is ignored; the consumer always receives an error result
                    // with no data.
                    consumer.accept(new ResponseData<>(null, RequestStatus.error()));
                    return;
                }
            case 7:
                {
                    PeriodicRefresher refresher = (PeriodicRefresher) owner;
                    LastDataUpdatesMaps maps = (LastDataUpdatesMaps) value;
                    // The refresh time is recorded on every response, even when the menu is fresh
                    // and nothing is reloaded.
                    refresher.lastRefreshTime = SystemClock.elapsedRealtime();
                    // A reload starts only when the server reports the menu as not fresh.
                    if (!maps.isDataFresh(ServerDataKey.MENU)) {
                        sp.d_2 previous = refresher.disposable;
                        // The earlier handle goes to pp.b_2.a before a new chain replaces it, so
                        // two menu loads are not left running side by side.
                        if (previous != null) {
                            pp.b_2.a(previous);
                        }
                        MenuViewModel menuViewModel = refresher.router;
                        yp.h_2 source = kp.n_2.d(menuViewModel.menuParams.get());
                        MenuRequest request = new MenuRequest(menuViewModel);
                        yp.c_2 requested = new yp.c_2<>(source, request);
                        MenuRepositoryTask task = new MenuRepositoryTask(menuViewModel, 1);
                        yp.f_2 loaded = new yp.f_2<>(requested, task);
                        MenuCallbacks callbacks = new MenuCallbacks(menuViewModel);
                        yp.g_2 handled = new yp.g_2<>(loaded, callbacks);
                        com.huawei.agconnect.common.api.b_2 completion = new com.huawei.agconnect.common.api.b_2(7, menuViewModel);
                        kp.a_2 completable = new tp.d_2(handled, completion).l(hq.a_2.b).h(hq.a_2.a);
                        MultiCallback onComplete = new MultiCallback(7, menuViewModel);
                        ErrorReporter errorReporter = menuViewModel.errorReporter;
                        sp.d_2 disposable = refresher.disposable = completable.j(onComplete, new ErrorReporter2(errorReporter, 4));
                        (refresher.disposables = new mp.a_2()).c(disposable);
                    }
                    return;
                }
            case 13:
                {
                    PointsBasketViewModel viewModel = (PointsBasketViewModel) owner;
                    Optional optional = (Optional) value;
                    // An absent balance is stored as null, and the basket is recomputed either
                    // way.
                    viewModel.pointsBalance = (PointsWalletBalance) optional.orElse(null);
                    viewModel.update(viewModel.basket.getItems());
                    return;
                }
            case 18:
                return;
            case 23:
                {
                    AddressViewModel viewModel = (AddressViewModel) owner;
                    Optional optional = (Optional) value;
                    AddressSearchService searchService = viewModel.searchService;
                    // Search runs only when a search service is set and a value is present; a null
                    // extracted value becomes an empty query.
                    if (searchService != null && optional.isPresent()) {
                        searchService.search((String) optional.map(new ValueExtractor(10)).orElse(""));
                    }
                    return;
                }
            case 24:
                {
                    CheckoutViewModel viewModel = (CheckoutViewModel) owner;
                    Status2 status = (Status2) value;
                    // Loading is cleared before any branch, so it is reset on both success and
                    // failure.
                    viewModel.loading.set(false);
                    LiveData hasCard = viewModel.hasCard;
                    // A null or false hasCard skips validation and shows the empty-card message.
                    if (hasCard.getValue() != null && (Boolean) hasCard.getValue()) {
                        MessageState messageState = viewModel.messageState;
                        messageState.clear();
                        if (!status.success) {
                            messageState.showMessage(status.message);
                        } else {
                            ((ObservableBoolean) messageState.shown).set(false);
                        }
                        if (status.success) {
                            viewModel.messageState.showProgress();
                            ValidationResultConsumer resultConsumer = new ValidationResultConsumer(viewModel, 1);
                            CheckoutPresenter presenter = viewModel.presenter;
                            List ids = (List) presenter.items.stream().map(new ItemMapper(8)).collect(Collectors.toList());
                            ActionDispatcher combiner = new ActionDispatcher(9, presenter);
                            if (ids == null) {
                                throw new NullPointerException("sources is null");
                            }
                            yp.j_2 requests = new yp.p_2<>(ids, combiner).e(hq.a_2.b);
                            ApiService api = presenter.api;
                            CallbackDispatcher checkOrder = new CallbackDispatcher(10, api);
                            yp.f_2 checked = new yp.f_2<>(requests, checkOrder);
                            com.huawei.agconnect.common.api.b_2 handler = new com.huawei.agconnect.common.api.b_2(8, presenter);
                            // The new subscription replaces the stored one only after the previous
                            // one is passed to pp.b_2.a.
                            sp.e subscription = presenter.subscribe(new yp.i_2<>(checked, handler).e(lp.a_2.a()), resultConsumer);
                            sp.e previous = viewModel.subscriptions;
                            if (previous != null) {
                                pp.b_2.a(previous);
                            }
                            viewModel.subscriptions = subscription;
                        } else {
                            // A failed status drops any check still running from an earlier
                            // attempt.
                            DisposableUtils.disposeQuietly(viewModel.subscriptions);
                        }
                    } else {
                        MessageState messageState = viewModel.messageState;
                        messageState.clear();
                        messageState.showMessage(com.rubeacon.kofekult.R.string.empty_card_title);
                    }
                    return;
                }
            case 27:
                ((PaymentOptionAdapter) owner).setItems((List) value);
                return;
            case 28:
                {
                    BaseOrderViewModel viewModel = (BaseOrderViewModel) owner;
                    Optional optional = (Optional) value;
                    // An absent client becomes Client.Empty, so client is never null after this.
                    viewModel.client = (Client) optional.orElse(Client.Empty);
                    viewModel.notifyPropertyChanged(34);
                    return;
                }
            default:
                {
                    PromoCodeHost host = (PromoCodeHost) owner;
                    List list = (List) value;
                    // A null list and an empty list both mark the host empty; the list is still
                    // passed to setItems unchanged, including null.
                    if (list != null) {
                        if (list.isEmpty()) {
                            empty = true;
                        }
                    } else {
                        empty = true;
                    }
                    host.empty = empty;
                    host.notifyPropertyChanged(55);
                    host.adapter.setItems(list);
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object value) {
        int selector = kind;
        IntermediateModifierItemProperties properties = null;
        Object owner = target;
        switch (selector) {
            case 1:
                {
                    Map map = (Map) owner;
                    Cursor cursor = (Cursor) value;
                    // Rows are grouped by the id in column 0; each id gets one set that collects
                    // pairs from columns 1 and 2. An empty cursor leaves the map unchanged. The
                    // cursor is not closed here.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new o.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            case 10:
                // This kind serves as the per-request check step in the chain built for kind 24.
                return ((ApiService) owner).checkOrder((HashMap) value);
            case 11:
                return ((ListRepository) owner).store((List) value);
            case 12:
                {
                    String cardId = (String) owner;
                    // The first option passing the filter for cardId wins. When none passes, the
                    // result is built from a NoSuchCardException instead of a value.
                    String match = (String) ((List) value).stream().filter(new DeliveryPaymentFilter(1, cardId)).findFirst()
                            .map(new ValueMapper(8)).orElse(null);
                    kp.n_2 result;
                    if (match != null) {
                        result = kp.n_2.d(match);
                    } else {
                        NoSuchCardException error = new NoSuchCardException();
                        qp.a_2.j_2 errorSupplier = new qp.a_2.j_2<>(error);
                        result = new yp.e<>(errorSupplier);
                    }
                    return result;
                }
            case 14:
                {
                    PaymentOptionsMapper mapper = (PaymentOptionsMapper) owner;
                    List list = (List) value;
                    return mapper.converter.convert(list);
                }
            case 15:
                {
                    Optional optional = (Optional) value;
                    ArrayList list = new ArrayList<>();
                    // An absent product list gives an empty list, never null.
                    if (optional.isPresent()) {
                        for (Product product : (List<Product>) optional.get()) {
                            list.add(ChargedProduct.createMenuProduct(product, null, null));
                        }
                    }
                    return list;
                }
            case 16:
                {
                    AuthenticatedApi authenticatedApi = (IikoCardAuthApi) owner;
                    IikoCardPhoneConfirmationResponse response = (IikoCardPhoneConfirmationResponse) value;
                    // Headers and stored tokens change only on success with a non-null client id;
                    // the response is returned unchanged either way.
                    if (response.isSuccess() && response.getClientId() != null) {
                        HeaderInterceptor headerInterceptor = authenticatedApi.headerInterceptor;
                        String clientId = headerInterceptor.clientId;
                        // The client id is read before setClientId replaces it, so the channel
                        // message carries the previous id, not the new one.
                        authenticatedApi.messageChannel.current().ifPresent(new ChannelMessageSender(clientId, 1));
                        headerInterceptor.setClientId(response.getClientId());
                        // apply() writes the preferences asynchronously, so the header already
                        // holds the new id before the tokens are persisted.
                        authenticatedApi.preferences.edit().putString("CLIENT_ACCESS_TOKEN", response.getClientAccessToken())
                                .putString("CLIENT_REFRESH_TOKEN", response.getClientRefreshToken()).apply();
                    }
                    return response;
                }
            default:
                {
                    ModifierSetState state = (ModifierSetState) owner;
                    ItemProperties itemProperties = (ItemProperties) value;
                    // Only intermediate properties are applied; any other type returns null and
                    // leaves the state unchanged.
                    if (itemProperties instanceof IntermediateModifierItemProperties) {
                        properties = (IntermediateModifierItemProperties) itemProperties;
                    }
                    if (properties != null) {
                        state.applyProperties(properties);
                    }
                    return properties;
                }
        }
    }

    @Override
    public final void b() {
        ((BaseOrdersListFragment) target).presenter.refresh();
    }

    public final void c(NestedScrollView view) {
        ChargedProductAdapter.ProductInfoViewHolder holder = (ChargedProductAdapter.ProductInfoViewHolder) target;
        ViewScrollableState state = ScrollStateResolver.resolve(view, holder.scrollState.isUserScrollInProgress());
        // The listener is notified only when the resolved state differs from the stored one, so
        // repeated scroll events with the same state stay silent.
        if (!holder.scrollState.equals(state)) {
            holder.scrollState = state;
            com.huawei.agconnect.common.api.b_2 scrollListener = holder.scrollListener;
            if (scrollListener != null) {
                scrollListener.b(state);
            }
        }
    }

    @Override
    public final void d(WheelDayPicker picker, int position, Date date) {
        ChooseTimeBottomDialogFragment fragment = (ChooseTimeBottomDialogFragment) target;
        DateTimeModel dateTimeModel = fragment.viewModel;
        // Keep the previously selected time of day on the newly picked date
        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(dateTimeModel.selectedTime));
        selected.set(11, current.get(11));
        selected.set(12, current.get(12));
        selected.set(13, 0);
        dateTimeModel.setSelectedTime(selected.getTimeInMillis());
        fragment.updateViews();
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        Optional optional = (Optional) first;
        Optional optional1 = (Optional) second;
        Optional optional2 = (Optional) third;
        // Absent inputs become null: a missing payment option gives a null type, and a missing
        // venue gives a null venue id.
        DeliveryTypeId deliveryTypeId = (DeliveryTypeId) optional.orElse(null);
        PaymentOption paymentOption = (PaymentOption) optional1.orElse(null);
        Venue venue = (Venue) optional2.orElse(null);
        return new RestrictionConditions(deliveryTypeId, paymentOption != null ? paymentOption.getType() : null,
                venue != null ? venue.id : null);
    }

    @Override
    public final void run() {
        int selector = kind;
        Object owner = target;
        switch (selector) {
            case 4:
                return;
            case 22:
                {
                    LoadViewModel viewModel = (LoadViewModel) owner;
                    viewModel.analyticsTracker.trackStart();
                    ColorModel colorModel = viewModel.colorModel;
                    ProfilePresenter profilePresenter = viewModel.profilePresenter;
                    profilePresenter.colorModel = colorModel;
                    ConfigStore configStore = viewModel.configStore;
                    String namespace = configStore.preferences.getString("LAST_CHOSEN_NAMESPACE", "kofekult");
                    SharedPreferences preferences = configStore.preferences;
                    boolean found = false;
                    // The stored namespace is checked only when company choice is not forced and
                    // the namespace differs from the default; otherwise the profile loads
                    // directly.
                    if (!preferences.getBoolean("ALWAYS_SHOW_COMPANY_CHOICE", false) && !namespace.equalsIgnoreCase("kofekult")) {
                        CompanyChoiceInfo info = (CompanyChoiceInfo) viewModel.versionChecker.choiceSource.get().orElse(null);
                        // A missing or empty company list is reported as a load error, not treated
                        // as "namespace not found".
                        if (info != null && info.getCompanies() != null && !info.getCompanies().isEmpty()) {
                            for (CompanyChoiceItem item : info.getCompanies()) {
                                if (item.getNamespace().equalsIgnoreCase(namespace)) {
                                    found = true;
                                    break;
                                }
                            }
                            // The config for the saved namespace loads only if a company with that
                            // namespace exists, compared ignoring case; otherwise the profile
                            // loads.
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
            case 25:
                ((s6.k_2) owner).d();
                return;
            default:
                ((RequestHandler) ((BasicPresenter) owner).view).addRequest(ChooseTimeBottomDialogFragment.logger);
                return;
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        int selector = kind;
        Object owner = target;
        switch (selector) {
            case 5:
                {
                    Map map = (Map) first;
                    List list = (List) second;
                    ArrayList products = new ArrayList<>();
                    for (BasketItem item : (List<BasketItem>) list) {
                        // Products are cached in the passed map under the basket item id, so later
                        // calls reuse and update the same object. On a miss, the entry under the
                        // product id goes through copyProduct, or an empty product is built when
                        // none exists.
                        ChargedProduct product = (ChargedProduct) map.get(item.getBasketItemId());
                        if (product == null) {
                            ChargedProduct menuProduct = (ChargedProduct) map.get(item.getProductId());
                            if (menuProduct == null) {
                                product = ChargedProduct.createEmptyProduct(item);
                            } else {
                                product = ChargedProduct.copyProduct(menuProduct);
                            }
                            map.put(item.getBasketItemId(), product);
                        }
                        // This runs for cached products as well, so each call re-applies the
                        // current basket item's properties.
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
                    // The same settings instance is mutated and returned.
                    settings.setClientInfoResponse(response);
                    settings.setClientAddresses(list);
                    return settings;
                }
            default:
                {
                    Optional optional = (Optional) first;
                    Optional optional1 = (Optional) second;
                    return BasePresenter.combine(optional, optional1);
                }
        }
    }

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
