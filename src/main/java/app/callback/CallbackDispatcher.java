package app.callback;

import android.app.Application;
import android.util.Log;

import analytics.ErrorReporter;
import app.basket2.CombinedBasketSource;
import app.basket2.ProductArrayFactory;
import app.bootstrap.Dispatcher;
import bridge.ActionHandler;
import app.bridge.CallbackAdapter;
import bridge.CompletionHandler;
import app.bridge.EventHandler;
import app.bridge.ModeHandler;
import app.bridge.MultiDispatcher;
import app.model.filter.CardBindingStore;
import app.callbacks.DispatchingConsumer;
import app.di2.AppComponent;
import app.di2.PropertyMapper;
import app.analytics.paymenttype.ValueMapper;
import ui.order.AbstractOrderDialogFragment;
import entrycode.EntryCodeBottomDialogFragment;
import app.analytics.settings.CompanySettingsEvents;
import io.ChargedProductViewModel;
import layout.LayoutState;
import app.viewmodel2.ConfigLoadCallback;
import app.viewmodel2.LoadViewModel;
import app.map.YandexSearchFacade;
import menu.BaseMenuViewModel;
import menu.MenuViewModel;
import app.model.ServiceMode;
import modules.CrashPaths;
import modules.CrashState;
import app.navigation2.ActionDispatcher;
import app.order.BaseOrderViewModel;
import app.screen2.BannerPresenter;
import app.screen2.BasicPresenter;
import form.profile.ProfileFormViewModel;
import app.checkout.AppDataRepository;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutPresenter;
import app.checkout.ClearActionRunnable;
import app.checkout.ClientRegistration;
import repository.DeliveriesMapper;
import app.checkout.DeliveryController;
import app.checkout.DeliveryResolver;
import repository.DeliveryUpdater;
import app.checkout.EntryCollector;
import repository.ErrorConsumer;
import app.checkout.ErrorForwarder;
import repository.ErrorHandler;
import app.checkout.ErrorLogConsumer;
import repository.FailureConsumer;
import app.checkout.FilterPredicate;
import app.checkout.FlagFilter;
import app.checkout.GooglePayContext;
import app.checkout.ItemMapper;
import app.checkout.LocationProvider;
import repository.MenuRepository;
import app.checkout.OrderController;
import app.checkout.OrderStateResolver;
import repository.ParamCollector;
import repository.PlaceFilter;
import app.checkout.PointsModule;
import app.checkout.RequestHelper;
import app.checkout.ResultRunnable;
import repository.ThrowableLogger;
import app.checkout.VenueRepository;
import app.result.ResponseData;
import settings.StartupParams;
import status.OperationStatus;
import store.BaseRepository;
import data.repository.KeyedRepository;
import ui.timepicker.ChooseTimeBottomDialogFragment;

import com.google.gson.Gson;
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;
import com.talnedor.auto.model.object.LoadingStage;
import app.ui.callbacks.RequestQueue;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.app_config.FacebookKeys;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.client.ClientInfoResponse;
import com.talnedor.auto.model.object.company.CompanyChoiceInfo;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.wallet.WalletBalances;
import com.talnedor.auto.model.permission.PermissionManager;
import com.talnedor.auto.view.custom.StepperView;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.viewmodel.order.OrderViewModel;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.yandex.mapkit.MapKitFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import app.ui.callbacks.h0_2;

import app.tasks.l0_2;
import app.tasks.q_2;

import tp.o;

/* Routes each callback to the handler held in target, chosen by kind. */
public final class CallbackDispatcher implements j5.b_2.a_2, com.huawei.location.lite.common.util.filedownload.f_2, op.a_2, op.f_2, op.d_2, StepperView.OnValueChangedListener, kp.d_2 {
    /**
     * kind chooses the branch in every callback method, and the same number can mean different
     * things in a, accept, apply and run. target must match the type that branch casts to, or a
     * ClassCastException surfaces only when the callback fires.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here; a kind paired with the wrong target fails later, inside the
     * callback.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(tp.c_2.a_2 emitter) {
        switch (this.kind) {
            case 23:
                OrderViewModel orderViewModel = (OrderViewModel) this.target;
                orderViewModel.getClass();
                // Kind 23 hands the emitter to the basket update; every other kind is treated as a
                // BaseOrderViewModel.
                RequestQueue requestQueue = new RequestQueue(5, orderViewModel, emitter);
                orderViewModel.basketRepository.update(requestQueue);
                return;
            default:
                BaseOrderViewModel baseOrderViewModel = (BaseOrderViewModel) this.target;
                baseOrderViewModel.getClass();
                LayoutState layoutState = new LayoutState(3, emitter);
                ClientRegistration clientRegistration = baseOrderViewModel.session;
                // Client.Empty is passed to clientState.remove, and the result is subscribed with
                // errors routed to the scheduler's reporter.
                kp.a_2 resetClient = clientRegistration.clientState.remove(Client.Empty);
                ErrorReporter errorReporter = clientRegistration.scheduler;
                // requireNonNull throws here, before any subscription, if the reporter is null.
                Objects.requireNonNull(errorReporter);
                RequestHelper.subscribeFlowable(resetClient, layoutState, new ErrorLogConsumer(errorReporter, 4));
                return;
        }
    }

    /**
     * z starts true and is cleared only in case 24. The default branch reads it while it is still
     * true.
     */
    @Override
    public final void accept(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 10:
                PointsModule pointsModule = (PointsModule) this.target;
                WalletBalances walletBalances = (WalletBalances) obj;
                // The balances value itself is not read; any emission triggers a reload.
                pointsModule.walletSource.reload();
                return;
            case 12:
                LocationProvider locationProvider = (LocationProvider) this.target;
                // The Boolean value is ignored; both location permissions are re-read on every
                // emission.
                Boolean bool = (Boolean) obj;
                PermissionManager permissionManager = locationProvider.permissionManager;
                boolean fineGranted = permissionManager.isGranted("android.permission.ACCESS_FINE_LOCATION");
                boolean coarseGranted = permissionManager.isGranted("android.permission.ACCESS_COARSE_LOCATION");
                locationProvider.locationSink.update(fineGranted, coarseGranted);
                return;
            case 15:
                ((Consumer) this.target).accept((Coordinates) obj);
                return;
            case 17:
                AbstractOrderDialogFragment abstractOrderDialogFragment = (AbstractOrderDialogFragment) this.target;
                // The throwable is received but not used.
                Throwable th = (Throwable) obj;
                int i3 = AbstractOrderDialogFragment.defaultIndex;
                abstractOrderDialogFragment.getClass();
                return;
            case 18: {
                LoadViewModel loadViewModel = (LoadViewModel) this.target;
                ResponseData responseData = (ResponseData) obj;
                loadViewModel.getClass();
                Log.d("LoadViewModel", "onNamespaceSettingsLoaded: ");
                // Without data only the error message is forwarded and loading stops. This relies
                // on responseData.error being non-null whenever data is null.
                if (responseData.data == null) {
                    LoadingStage stage = LoadingStage.GET_BASE_URL;
                    loadViewModel.onLoadError(responseData.error.message);
                    return;
                }
                kp.a_2 colorSource = loadViewModel.colorSignal;
                kp.m_2 scheduler = hq.a_2.b;
                tp.m_2 observed = colorSource.l(scheduler).h(lp.a_2.a());
                ConfigLoadCallback configLoadCallback = new ConfigLoadCallback(loadViewModel);
                qp.a_2.f_2 emptyConsumer = qp.a_2.c;
                // settingsDisposable is typed sp.g_2, so the subscription returned by i() must be
                // of that type for this cast to hold.
                mp.b_2 settingsSubscription = new o(observed, configLoadCallback, emptyConsumer).i();
                // The previous subscription is disposed before the new one is stored, so reloading
                // settings never leaves two live subscriptions in one slot. The same pattern
                // guards the auth, order, user, banner, version, orders, splash and profile slots.
                sp.g_2 previousSettings = loadViewModel.settingsDisposable;
                if (previousSettings != null) {
                    pp.b_2.a(previousSettings);
                }
                loadViewModel.settingsDisposable = (sp.g_2) settingsSubscription;
                iq.b_2 colorSignal = loadViewModel.colorSignal;
                NamespaceSettings namespaceSettings = (NamespaceSettings) responseData.data;
                // The settings store takes the color model and colorSignal only when module "24"
                // is activated. Otherwise colorSignal.a() is called right here.
                if (namespaceSettings.getModules().getModule("24").isActivated()) {
                    ColorModel color = namespaceSettings.getCompanyInfo().getAppearance().getAndroid().getColor();
                    BannerPresenter bannerPresenter = loadViewModel.settingsStore;
                    bannerPresenter.colorModel = color;
                    bannerPresenter.bannerState = colorSignal;
                    ((ActionDispatcher) bannerPresenter.navigator).addUpdate(EntryCodeBottomDialogFragment.logger);
                } else {
                    colorSignal.a();
                }
                NamespaceSettings namespaceSettings2 = (NamespaceSettings) responseData.data;
                // namespaceSettings is stored here because the steps below read
                // loadViewModel.namespaceSettings rather than the local copy. Moving this
                // assignment lower would make them see the previous value.
                loadViewModel.namespaceSettings = namespaceSettings2;
                Log.d("LoadViewModel", "initAnalytics: ");
                if (loadViewModel.featureToggle.isEnabled()) {
                    kp.a_2 configSource = loadViewModel.configSignal.l(scheduler).h(scheduler);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(14, loadViewModel, namespaceSettings2);
                    sp.d_2 authObserver = new sp.d_2(callbackAdapter);
                    configSource.d(authObserver);
                    sp.d_2 previousAuth = loadViewModel.authDisposable;
                    if (previousAuth != null) {
                        pp.b_2.a(previousAuth);
                    }
                    loadViewModel.authDisposable = authObserver;
                }
                loadViewModel.colorModel = namespaceSettings2.getCompanyInfo().getAppearance().getAndroid().getColor();
                // citiesLoaded is triggered here only when the config has no cities.
                boolean isHasCities = namespaceSettings2.getConfig().isHasCities();
                VenueRepository venueRepository = loadViewModel.authRepository;
                venueRepository.hasCities = isHasCities;
                if (!isHasCities) {
                    venueRepository.citiesLoaded.a();
                }
                AdditionalProfileFieldsModule additionalProfileFieldsModule = (AdditionalProfileFieldsModule) namespaceSettings2.getModules().getModule("4");
                ClientInfoResponse clientInfoResponse = namespaceSettings2.getClientInfoResponse();
                ClientRegistration clientRegistration = loadViewModel.profileRepository;
                clientRegistration.profileFields = additionalProfileFieldsModule;
                BaseRepository<Client> clientState = clientRegistration.clientState;
                // With no stored client, Client.Empty itself is the object filled in below and
                // saved.
                Client client = (Client) clientState.getOptional().orElse(Client.Empty);
                // A null clientInfoResponse leaves extra fields, name and email untouched.
                if (clientInfoResponse != null) {
                    client.setExtraFields(clientInfoResponse.getExtra());
                    client.setName(clientInfoResponse.getNameMerged());
                    client.setEmail(clientInfoResponse.getEmail());
                }
                // Additional data is applied before the filled state is computed, so the filled
                // state reflects those fields.
                clientRegistration.applyAdditionalData(client);
                clientRegistration.updateFilledState(client);
                client.isAuthorized();
                client.isFilled();
                kp.a_2 saveClient = clientState.remove(client).l(scheduler).l(scheduler).h(scheduler);
                EventHandler eventHandler = new EventHandler(29);
                sp.d_2 clientObserver = new sp.d_2(eventHandler);
                saveClient.d(clientObserver);
                sp.d_2 previousOrder = loadViewModel.orderDisposable;
                if (previousOrder != null) {
                    pp.b_2.a(previousOrder);
                }
                loadViewModel.orderDisposable = clientObserver;
                // deliveries must be non-null, since it is streamed and wrapped below without a
                // check.
                List<Delivery> deliveries = namespaceSettings2.getCompanyInfo().getDeliveries();
                boolean isShouldSetDefaultOrderType = namespaceSettings2.getCompanyInfo().getBehavior().getPlatform().isShouldSetDefaultOrderType();
                boolean isShouldResetOrderTypeChoice = namespaceSettings2.getCompanyInfo().getBehavior().getPlatform().isShouldResetOrderTypeChoice();
                DeliveryController deliveryController = loadViewModel.routeStore;
                deliveryController.deliveries = deliveries;
                deliveryController.setDefaultOrderType = isShouldSetDefaultOrderType;
                deliveryController.deliveryTypesSource = iq.a_2.r(deliveries.stream().map(new ValueMapper(6)).collect(Collectors.toList()));
                deliveryController.deliveriesSource = iq.a_2.r(deliveries);
                BaseRepository deliveryTypeProvider = deliveryController.deliveryTypeProvider;
                ErrorReporter errorReporter = deliveryController.resultMapper;
                // The stored delivery type is cleared only when the platform behaviour asks for a
                // reset.
                if (isShouldResetOrderTypeChoice) {
                    kp.a_2 clearDeliveryType = deliveryTypeProvider.clear().l(scheduler).h(scheduler);
                    DeliveryUpdater deliveryUpdater = new DeliveryUpdater(deliveryController, 2);
                    Objects.requireNonNull(errorReporter);
                    clearDeliveryType.j(deliveryUpdater, new ErrorConsumer(errorReporter, 2));
                    deliveryController.getClass();
                }
                if (isShouldSetDefaultOrderType) {
                    // The first delivery passing FlagFilter(0) becomes the default. If none
                    // passes, no default is set.
                    deliveries.stream().filter(new FlagFilter(0)).findFirst().ifPresent(new DispatchingConsumer(2, deliveryController));
                }
                kp.j_2 cityAndVenue = kp.j_2.e(deliveryController.cityProvider.state, deliveryController.venueNameProvider.observe(), new Dispatcher(5));
                OrderStateResolver orderStateResolver = new OrderStateResolver(deliveryController, 3);
                cityAndVenue.getClass();
                kp.a_2 cityUpdates = new xp.k_2<>(cityAndVenue, orderStateResolver, false).l(scheduler).h(scheduler);
                ClearActionRunnable clearActionRunnable = new ClearActionRunnable(deliveryController, 2);
                Objects.requireNonNull(errorReporter);
                cityUpdates.j(clearActionRunnable, new ErrorHandler(errorReporter, 9));
                deliveryController.getClass();
                iq.a_2 deliveryTypesSource = deliveryController.deliveryTypesSource;
                DeliveryResolver deliveryResolver = new DeliveryResolver(deliveryController, 2);
                deliveryTypesSource.getClass();
                new xp.k_2<>(deliveryTypesSource, deliveryResolver, false).l(scheduler).h(scheduler).j(new DeliveryUpdater(deliveryController, 1), new ErrorLogConsumer(errorReporter, 6));
                deliveryController.getClass();
                BaseRepository venueProvider = deliveryController.venueProvider;
                iq.a_2 venueState = venueProvider.state;
                OrderStateResolver orderStateResolver2 = new OrderStateResolver(deliveryController, 1);
                venueState.getClass();
                new xp.k_2<>(venueState, orderStateResolver2, false).l(scheduler).h(scheduler).j(new ClearActionRunnable(deliveryController, 0), new ErrorHandler(errorReporter, 7));
                deliveryController.getClass();
                iq.a_2 deliveryTypeState = deliveryTypeProvider.state;
                DeliveryResolver deliveryResolver2 = new DeliveryResolver(deliveryController, 0);
                deliveryTypeState.getClass();
                new xp.k_2<>(deliveryTypeState, deliveryResolver2, false).l(scheduler).h(scheduler).j(new ResultRunnable(deliveryController, 1), new ErrorForwarder(errorReporter, 4));
                deliveryController.getClass();
                iq.a_2 deliveriesSource = deliveryController.deliveriesSource;
                DeliveriesMapper deliveriesMapper = new DeliveriesMapper(deliveryController, 2);
                deliveriesSource.getClass();
                new xp.k_2<>(deliveriesSource, deliveriesMapper, false).l(scheduler).h(scheduler).j(new CallbackDispatcher(4, deliveryController), new ErrorLogConsumer(errorReporter, 7));
                deliveryController.getClass();
                OrderStateResolver orderStateResolver3 = new OrderStateResolver(deliveryController, 2);
                iq.a_2 selectedDelivery = deliveryController.selectedDelivery;
                selectedDelivery.getClass();
                new xp.k_2<>(selectedDelivery, orderStateResolver3, false).l(scheduler).h(scheduler).j(new ClearActionRunnable(deliveryController, 1), new ErrorHandler(errorReporter, 8));
                deliveryController.getClass();
                iq.a_2 venueState2 = venueProvider.state;
                DeliveryResolver deliveryResolver3 = new DeliveryResolver(deliveryController, 1);
                venueState2.getClass();
                new xp.k_2<>(venueState2, deliveryResolver3, false).l(scheduler).h(scheduler).j(new ResultRunnable(deliveryController, 2), new ErrorForwarder(errorReporter, 5));
                deliveryController.getClass();
                kp.a_2 resolveDelivery = deliveryController.resolveDeliveryType(deliveryController.deliveryTypesSource.s()).l(scheduler).h(scheduler).l(scheduler).h(scheduler);
                CompletionHandler completionHandler = new CompletionHandler(24);
                sp.d_2 deliveryObserver = new sp.d_2(completionHandler);
                resolveDelivery.d(deliveryObserver);
                sp.d_2 previousUser = loadViewModel.userDisposable;
                if (previousUser != null) {
                    pp.b_2.a(previousUser);
                }
                loadViewModel.userDisposable = deliveryObserver;
                // Null upsales settings count as disabled.
                boolean z2 = namespaceSettings2.getCompanyInfo().getUpsales() != null && namespaceSettings2.getCompanyInfo().getUpsales().isEnabled();
                kp.a_2 upsalesSetup = loadViewModel.pushRegistry.setEnabled(z2);
                MultiDispatcher multiDispatcher = new MultiDispatcher(27);
                ErrorReporter viewModelErrorReporter = loadViewModel.errorReporter;
                Objects.requireNonNull(viewModelErrorReporter);
                sp.d_2 upsalesObserver = upsalesSetup.j(multiDispatcher, new ThrowableLogger(viewModelErrorReporter, 8));
                sp.d_2 previousBanner = loadViewModel.bannerDisposable;
                if (previousBanner != null) {
                    pp.b_2.a(previousBanner);
                }
                loadViewModel.bannerDisposable = upsalesObserver;
                // Null points settings count as disabled, as for upsales above.
                boolean z3 = namespaceSettings2.getCompanyInfo().getPoints() != null && namespaceSettings2.getCompanyInfo().getPoints().isEnabled();
                sp.d_2 pointsObserver = loadViewModel.adConfig.setEnabled(z3).j(new ModeHandler(24), new FailureConsumer(viewModelErrorReporter, 11));
                sp.d_2 previousVersion = loadViewModel.versionDisposable;
                if (previousVersion != null) {
                    pp.b_2.a(previousVersion);
                }
                loadViewModel.versionDisposable = pointsObserver;
                OrderController orderController = loadViewModel.bannerRepository;
                yp.j_2 ordersSource = orderController.loadOrders().h(new t2.n_2(9)).j(scheduler).e(scheduler);
                KeyedRepository<Order, String> orderProvider = orderController.orderProvider;
                Objects.requireNonNull(orderProvider);
                ActionHandler actionHandler = new ActionHandler(4, orderProvider);
                sp.d_2 ordersObserver = new yp.g_2<>(ordersSource, actionHandler).j(new t2.n_2(22), new ErrorConsumer(viewModelErrorReporter, 10));
                sp.d_2 previousOrders = loadViewModel.ordersDisposable;
                if (previousOrders != null) {
                    pp.b_2.a(previousOrders);
                }
                loadViewModel.ordersDisposable = ordersObserver;
                List<AddressData> clientAddresses = namespaceSettings2.getClientAddresses();
                loadViewModel.tokenStore.setAddresses(clientAddresses);
                // With companies enabled this branch subscribes the company choice callback and
                // returns. Everything from initSettings down is skipped in this call, including
                // component creation, key setup and saving the namespace.
                if (loadViewModel.namespaceSettings.getCompanyInfo().isHasCompanies()) {
                    CompanyChoiceInfo companyChoiceInfo = loadViewModel.namespaceSettings.getCompanyInfo().getCompanyChoiceInfo();
                    kp.a_2 signals = kp.a_2.g(loadViewModel.configSignal, loadViewModel.colorSignal).l(scheduler).h(lp.a_2.a());
                    i5.m_2 companyChoiceCallback = new i5.m_2(7, loadViewModel, companyChoiceInfo);
                    sp.d_2 splashObserver = new sp.d_2(companyChoiceCallback);
                    signals.d(splashObserver);
                    sp.d_2 previousSplash = loadViewModel.splashDisposable;
                    if (previousSplash != null) {
                        pp.b_2.a(previousSplash);
                    }
                    loadViewModel.splashDisposable = splashObserver;
                    return;
                }
                Log.d("LoadViewModel", "initSettings: ");
                loadViewModel.isLoading.set(false);
                NamespaceSettings namespaceSettings3 = loadViewModel.namespaceSettings;
                AutoApplication.namespaceSettings = namespaceSettings3;
                AutoApplication autoApplication = AutoApplication.instance;
                autoApplication.getClass();
                // The component is picked by the ServiceMode ordinal. Reordering the enum
                // constants changes which component is built, and an ordinal above 2 leaves
                // autoApplication.component as it was.
                int ordinal = namespaceSettings3.getType().ordinal();
                if (ordinal == 0) {
                    AppComponent appComponent = autoApplication.dependencyGraph.appComponent;
                    autoApplication.component = new AppComponent.ApplicationComponent(appComponent, new CrashState(), new CrashPaths(), namespaceSettings3);
                } else if (ordinal == 1) {
                    AppComponent appComponent2 = autoApplication.dependencyGraph.appComponent;
                    autoApplication.component = new AppComponent.MenuComponent(appComponent2, new CrashState(), new CrashPaths(), namespaceSettings3);
                } else if (ordinal == 2) {
                    AppComponent appComponent3 = autoApplication.dependencyGraph.appComponent;
                    autoApplication.component = new AppComponent.NamespaceComponent(appComponent3, new CrashState(), new CrashPaths(), namespaceSettings3);
                }
                // The hCaptcha key is written under "KAP4" with apply(), which saves in the
                // background and does not report failure.
                String hcaptcha = AutoApplication.namespaceSettings.getConfig().getKeys().getHcaptcha();
                AutoApplication.instance.preferences.edit().putString("KAP4", hcaptcha).apply();
                NamespaceSettings namespaceSettings4 = AutoApplication.namespaceSettings;
                // Only AssertionError is caught here; any other exception from the map setup
                // escapes this callback.
                try {
                    MapKitFactory.setApiKey(namespaceSettings4.getConfig().getKeys().getYandexMaps());
                    String locale = Locale.getDefault().toString();
                    // Only locales shaped like "xx_YY" are passed on, meaning five characters with
                    // '_' at index 2. For example, "en_US" is kept, while "en" (2 chars) and
                    // "sr_RS_#Latn" (11 chars) both fall back to "ru_RU".
                    boolean z4 = locale.length() == 5 && locale.charAt(2) == '_';
                    if (!z4) {
                        locale = "ru_RU";
                    }
                    MapKitFactory.setLocale(locale);
                } catch (AssertionError e2) {
                    AutoApplication.instance.appInitializer.report(e2);
                }
                FacebookKeys facebookKeys = AutoApplication.namespaceSettings.getConfig().getKeys().getFacebookKeys();
                if (facebookKeys != null) {
                    String appId = facebookKeys.getAppId();
                    String clientToken = facebookKeys.getClientToken();
                    // Facebook setup runs only when both the app id and the client token are
                    // non-null and non-empty; otherwise the whole block is skipped.
                    if (appId != null && !appId.isEmpty() && clientToken != null && !clientToken.isEmpty()) {
                        q_2 sdk = q_2.a;
                        h0_2.b(appId, "applicationId");
                        q_2.d = appId;
                        q_2.f = clientToken;
                        // Each setting below is stamped and then stored or loaded, guarded by the crash shield.
                        l0_2 settingsManager = l0_2.a;
                        if (!p3.a_2.b(l0_2.class)) {
                            // Any Throwable from this block goes to p3.a_2.a, so a failure here
                            // does not stop the rest of loading.
                            try {
                                l0_2.a_2 firstSetting = l0_2.e;
                                firstSetting.c = Boolean.TRUE;
                                // The stamp is wall-clock milliseconds taken when this runs.
                                firstSetting.d = System.currentTimeMillis();
                                if (l0_2.c.get()) {
                                    l0_2.a.j(firstSetting);
                                } else {
                                    l0_2.a.d();
                                }
                            } catch (Throwable th2) {
                                p3.a_2.a(l0_2.class, th2);
                            }
                        }
                        // q_2.t is set before q_2.k runs.
                        q_2.t = true;
                        q_2.k(AutoApplication.instance);
                        l0_2 settingsManager2 = l0_2.a;
                        if (!p3.a_2.b(l0_2.class)) {
                            try {
                                l0_2.a_2 secondSetting = l0_2.f;
                                secondSetting.c = Boolean.TRUE;
                                secondSetting.d = System.currentTimeMillis();
                                if (l0_2.c.get()) {
                                    l0_2.a.j(secondSetting);
                                } else {
                                    l0_2.a.d();
                                }
                            } catch (Throwable th3) {
                                p3.a_2.a(l0_2.class, th3);
                            }
                        }
                        Application application = (Application) q_2.a();
                        c3.d_2 eventsLogger = c3.d_2.a;
                        c3.d_2.b(application, q_2.b());
                        l0_2 settingsManager3 = l0_2.a;
                        if (!p3.a_2.b(l0_2.class)) {
                            try {
                                l0_2.a_2 thirdSetting = l0_2.g;
                                thirdSetting.c = Boolean.TRUE;
                                thirdSetting.d = System.currentTimeMillis();
                                if (l0_2.c.get()) {
                                    l0_2.a.j(thirdSetting);
                                } else {
                                    l0_2.a.d();
                                }
                            } catch (Throwable th4) {
                                p3.a_2.a(l0_2.class, th4);
                            }
                        }
                    }
                }
                ServiceMode type = loadViewModel.namespaceSettings.getType();
                // The last argument is true only for the ORDER and TABLEORDER service modes.
                StartupParams startupParams = new StartupParams(loadViewModel.authRepository.currentCity, loadViewModel.tokenStore.addresses, type.equals(ServiceMode.ORDER) || type.equals(ServiceMode.TABLEORDER));
                loadViewModel.configWrapper = new LoadViewModel.ConfigWrapper(startupParams);
                AppDataRepository appDataRepository = loadViewModel.configStore;
                String namespace = loadViewModel.apiConfig.namespace;
                // The chosen namespace is saved only on this path, never in the companies branch
                // that returned earlier.
                appDataRepository.preferences.edit().putString("LAST_CHOSEN_NAMESPACE", namespace).apply();
                kp.a_2 loadSignals = kp.a_2.g(loadViewModel.configSignal, loadViewModel.colorSignal).l(hq.a_2.b).h(lp.a_2.a());
                ConfigLoadCallback loadCallback = new ConfigLoadCallback(loadViewModel);
                sp.d_2 profileObserver = new sp.d_2(loadCallback);
                loadSignals.d(profileObserver);
                sp.d_2 previousProfile = loadViewModel.profileDisposable;
                if (previousProfile != null) {
                    pp.b_2.a(previousProfile);
                }
                loadViewModel.profileDisposable = profileObserver;
                return;
            }
            case 19:
                ProfileFormViewModel profileFormViewModel = (ProfileFormViewModel) this.target;
                Optional optional = (Optional) obj;
                Pattern pattern = ProfileFormViewModel.emailPattern;
                profileFormViewModel.getClass();
                // An empty Optional falls back to Client.Empty.
                Client client2 = (Client) optional.orElse(Client.Empty);
                profileFormViewModel.client = client2;
                // A clone is kept so that edits made to client do not also change originalClient.
                // Without it both fields would point at one object.
                profileFormViewModel.originalClient = (Client) client2.clone();
                profileFormViewModel.notifyPropertyChanged(34);
                return;
            case 20:
                ((CompanySettingsEvents) this.target).searchInput((String) obj);
                return;
            case 22:
                BaseMenuViewModel menuViewModel = (MenuViewModel) this.target;
                List list2 = (List) obj;
                menuViewModel.getClass();
                // Selected tags are reset only when the list is null or empty; a non-empty list
                // leaves the current selection alone.
                if (list2 == null || list2.isEmpty()) {
                    ArrayList<ProductTag> tags = new ArrayList<>();
                    menuViewModel.tagsModel.selectedTags.setValue(tags);
                }
                return;
            case 24:
                OrdersListViewModel ordersListViewModel = (OrdersListViewModel) this.target;
                List list3 = (List) obj;
                ordersListViewModel.getClass();
                // isEmpty stays true for a null or empty list. The list is passed to the adapter
                // as given, null included.
                if (list3 != null && !list3.isEmpty()) {
                    z = false;
                }
                ordersListViewModel.isEmpty = z;
                ordersListViewModel.notifyPropertyChanged(55);
                ordersListViewModel.ordersAdapter.setItems(list3);
                return;
            default:
                ChargedProductViewModel chargedProductViewModel = (ChargedProductViewModel) this.target;
                List list = (List) obj;
                chargedProductViewModel.itemsAdapter.setItems(list);
                // isEmpty becomes true for a null or empty list and false otherwise. The items are
                // handed to the adapter before the flag changes.
                chargedProductViewModel.isEmpty = list != null && !list.isEmpty() ? false : z;
                chargedProductViewModel.notifyPropertyChanged(55);
                return;
        }
    }

    @Override
    public final boolean b(DownLoadFileBean downLoadFileBean) {
        de.c_2 fileManager = (de.c_2) this.target;
        fileManager.getClass();
        String version = downLoadFileBean.getFileAccessInfo().getVersion();
        // When de.c_2.a() is false no comparison is made and the download check always returns
        // true.
        if (de.c_2.a()) {
            String storedVersion = fileManager.b;
            bd.c_2.e("VdrFileManager", "versionNumFromServer is: " + version + ", versionNumSp is: " + storedVersion);
            // Versions are compared as strings, character by character. "2.1" beats "2.0", but
            // "10" ranks below "9", so server "10" against stored "9" returns false.
            return version.compareTo(storedVersion) > 0;
        }
        return true;
    }

    @Override
    public final void onValueChanged() {
        ((androidx.databinding.h_2) this.target).a();
    }

    @Override
    public final Object execute() {
        return ((i5.c_2) this.target).o();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                GooglePayContext googlePayContext = (GooglePayContext) this.target;
                // The payload's string form is what requestPayment receives.
                return googlePayContext.googlePayManager.requestPayment(((com.google.gson.l_2) obj).toString());
            case 6:
                return MenuRepository.loadMenu((MenuRepository) this.target, (Optional) obj);
            case 7:
                String str = (String) this.target;
                List list = (List) obj;
                // sorted() uses natural order, so the list elements must be Comparable. The result
                // is a new list.
                return (List) new ArrayList<>(list).stream().filter(new PlaceFilter(0, str)).sorted().collect(Collectors.toList());
            case 8:
                CheckoutPresenter checkoutPresenter = (CheckoutPresenter) this.target;
                Object[] objArr = (Object[]) obj;
                checkoutPresenter.getClass();
                com.google.gson.l_2 params = new com.google.gson.l_2();
                // Only HashMap elements of the array are merged into params; other elements are
                // ignored.
                for (int i = 0; i < objArr.length; i++) {
                    if (objArr[i] instanceof HashMap) {
                        ((HashMap) objArr[i]).forEach(new EntryCollector(0, params));
                    }
                }
                // Order params are collected after the map entries.
                checkoutPresenter.validation.getOrderParams().forEach(new ParamCollector(0, params));
                return params.toString();
            case 9:
                return ((KeyedRepository) this.target).putAll((List) obj);
            case 13:
                CombinedBasketSource combinedBasketSource = (CombinedBasketSource) this.target;
                Object[] objArr2 = (Object[]) obj;
                combinedBasketSource.getClass();
                // All combined inputs are mapped to statuses, and the first unsuccessful one is
                // returned.
                return OperationStatus.firstUnsuccessful((OperationStatus[]) Arrays.stream(objArr2).map(new PropertyMapper(8)).toArray(new ProductArrayFactory()));
            default:
                YandexSearchFacade yandexSearchFacade = (YandexSearchFacade) this.target;
                Collection collection = (List) obj;
                yandexSearchFacade.getClass();
                return (List) collection.stream().filter(new FilterPredicate(3, yandexSearchFacade)).map(new ItemMapper(1, yandexSearchFacade)).collect(Collectors.toList());
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                CardBindingStore cardBindingStore = (CardBindingStore) this.target;
                Gson gson = CardBindingStore.gson;
                cardBindingStore.getClass();
                // The bindings are replaced with a new empty list.
                cardBindingStore.replaceBindings(new ArrayList<>());
                return;
            case 4:
                ((DeliveryController) this.target).getClass();
                return;
            case 11:
                ((ChargedBasketPresenter) this.target).basketItems.post(new ArrayList<>());
                return;
            default:
                ((ActionDispatcher) ((BasicPresenter) this.target).navigator).addRequest(ChooseTimeBottomDialogFragment.logger);
                return;
        }
    }
}
