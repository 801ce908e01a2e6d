package bridge;

import android.provider.Settings;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.facebook.login.LoginClient;
import com.talnedor.auto.model.object.ServerDataKey;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.payment.CardBinding;
import com.talnedor.auto.model.object.payment.PaymentOption;
import com.talnedor.auto.model.object.payment.PaymentType;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.response.success.SuccessResponse;
import com.talnedor.auto.view.custom.WheelSlot;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.menu.MainMenuFragment;

import account.ClickTaskFactory;
import account.DeleteAccountViewModel;
import actions.SimpleHandler;
import app.ui.list.CategoryListAdapter;
import app.ui.list.DiffListAdapter;
import app.ui.list.SearchAdapter;
import app.analytics.bundle.AnalyticsPair;
import api.CatalogApi;
import api.ClientApi;
import app.network.NamespaceProvider;
import basket.BasketScreen;
import cardflow.BindingCallback;
import app.payment3.PaymentViewModel;
import app.checkout.CashChangeController;
import checks.Guards;
import checkoutstate.CheckoutStateKey;
import config.NamespaceSettingsCache;
import config.StartupSuccess;
import app.callbacks.DispatchingConsumer;
import app.callbacks.ResultHandlingConsumer;
import entrycode.ButtonColorModel;
import errors.ErrorReporter;
import events.EventHolder;
import filters.AddressComparator;
import app.util.functional.FlagPredicate;
import handlers.StoreHandler;
import app.viewmodel2.LoadViewModel;
import app.viewmodel2.MapViewModel;
import app.permission.analytics.LocationPermissionListener;
import mapping.IdMapper;
import mappers.RepositoryMapper;
import mapscreen.MapScreen;
import app.result.ResponseData;
import observers.StoreObserver;
import app.order.BaseOrderViewModel;
import orders.OrdersViewModel;
import app.checkout.PaymentOptionsPresenter;
import pinmap.PinMapViewModel;
import predicates.IdPredicate;
import charged.product.MenuProductPresenter;
import prompts.PromptKind;
import refresh.RefreshController;
import repository.AddressMatcher;
import app.checkout.AddressRepository;
import repository.BasketMatcher;
import repository.CityCallbacks;
import app.checkout.ClientInfoCallbacks;
import repository.CompanyCallbacks;
import app.checkout.ConfigCallbacks;
import repository.DeviceCallbacks;
import repository.ErrorCallback;
import app.checkout.ErrorConsumer;
import app.checkout.ErrorLogConsumer;
import repository.ErrorRelay;
import repository.FailureConsumer;
import repository.MenuRepository;
import repository.ModulesCallbacks;
import repository.NewsCallbacks;
import repository.PaymentCallbacks;
import repository.PaymentOptionMapper;
import repository.PaymentRepository;
import repository.PaymentTypeTracker;
import app.checkout.RegisterCallbacks;
import repository.ReloadCoordinator;
import app.checkout.RequestHelper;
import app.checkout.StartupLoader;
import app.checkout.ThrowableConsumer;
import repository.TokenCallbacks;
import repository.VenueListCallbacks;
import app.checkout.VenueRepository;
import repository.VenueStateCombiner;
import repository.ZipCallbacks;
import state.AddressSelection;
import state.LoadResult;
import state.VenueStatus;
import storage.ListStore;
import storage.ValueStore;
import subscribers.LoadCallback;
import subscribers.RepositoryConsumer;
import tasks.StepHandler;
import workers.MenuCallback;
import zones.ZoneConsumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback for many call sites; {@code kind} selects the branch and {@code target} is the captured owner.
 */
public final class CallbackDispatcher
        implements m.a_2, LoginClient.c_2, op.d_2, op.f_2, op.a_2, op.b_2, Observer,
        WheelSlot.SlotSelectedListener, e7.h_2, kp.d_2 {
    public final int kind;
    public final Object target;

    /**
     * In accept, run and apply, any kind without its own case falls into the default branch, which
     * casts target to that branch's type. A kind paired with the wrong target fails there with
     * ClassCastException.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(tp.c_2.a_2 emitter) {
        // kind is not consulted here. The target must be a DeleteAccountViewModel.
        DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) this.target;
        deleteAccountViewModel.authService.submit(new ClickTaskFactory(emitter, 0));
    }

    @Override
    public final void onSuccess(Object obj) {
        Guards.verify(this.target);
        // This callback never completes normally.
        throw null;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CardBinding cardBinding = (CardBinding) obj2;
        // The id is the current clock in milliseconds as text, e.g. 1234 ms gives "1234". Two
        // bindings made in the same millisecond get the same id.
        cardBinding.setId(Long.toString(System.currentTimeMillis()));
        return cardBinding;
    }

    @Override
    public final void accept(Object obj) {
        boolean z = false;
        Object obj2 = this.target;
        switch (this.kind) {
            case 4: {
                PaymentTypeTracker paymentTypeTracker = (PaymentTypeTracker) obj2;
                Optional optional = (Optional) obj;
                // An empty Optional becomes null and counts as not cash.
                PaymentOption paymentOption = (PaymentOption) optional.orElse(null);
                if (paymentOption != null && paymentOption.getType().equals(PaymentType.CASH)) {
                    z = true;
                }
                CashChangeController controller = paymentTypeTracker.cashChangeController;
                // All three controller fields are set before dispatch, so listeners read the new
                // cash state. Change is allowed only when cash is not selected.
                controller.cashSelected.set(z);
                controller.changeAllowed = !z;
                controller.registry.dispatch(controller.changeState);
                return;
            }
            case 8:
                ((ReloadCoordinator) obj2).reloadSignal.emit();
                return;
            case 9:
                ((LocationPermissionListener) obj2).onFineLocationPromoted((Boolean) obj);
                return;
            case 14: {
                MainMenuFragment mainMenuFragment = (MainMenuFragment) obj2;
                List list = (List) obj;
                // A null list is treated the same as an empty one.
                if (list != null) {
                    if (list.isEmpty()) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                // The flag is stored before applyLoadResult, which receives it as well.
                mainMenuFragment.listEmpty = z;
                mainMenuFragment.applyLoadResult(mainMenuFragment.userInfo, z);
                return;
            }
            case 15:
                ((CategoryListAdapter) obj2).submitList((List) obj);
                return;
            case 19: {
                PaymentOptionsPresenter presenter = (PaymentOptionsPresenter) obj2;
                Optional optional = (Optional) obj;
                // An empty Optional clears the payment option by passing null.
                presenter.setPaymentOption((PaymentOption) optional.orElse(null));
                return;
            }
            case 20:
                ((MenuProductPresenter) obj2).updateItems((List) obj);
                return;
            case 23: {
                ButtonColorModel buttonColorModel = (ButtonColorModel) obj2;
                SuccessResponse successResponse = (SuccessResponse) obj;
                boolean success = successResponse.isSuccess();
                String description = successResponse.getDescription();
                AnalyticsPair analyticsPair = buttonColorModel.analyticsPair;
                // Capacity 3 matches the three entries put below.
                ArrayMap<String, Object> map = new ArrayMap<>(3);
                map.put("is_successful", success);
                map.put("entry_code_response_description", description);
                map.put("meta_tag", "dialog_entry_code");
                analyticsPair.tracker.logEvent("start_entry_code_dialog_entry_code_response_received", map);
                // The response is posted before the success flag changes, so relay listeners see
                // the old flag. onCompleted runs only on success.
                buttonColorModel.responseRelay.post(successResponse);
                if (successResponse.isSuccess()) {
                    buttonColorModel.success = true;
                    buttonColorModel.onCompleted();
                } else {
                    buttonColorModel.success = false;
                }
                return;
            }
            case 24: {
                OrdersViewModel ordersViewModel = (OrdersViewModel) obj2;
                List list = (List) obj;
                // The list must not be null; a null list fails here with NullPointerException.
                ordersViewModel.hasOrders = !list.isEmpty();
                ordersViewModel.loadContent(63);
                return;
            }
            case 25: {
                PaymentViewModel paymentViewModel = (PaymentViewModel) obj2;
                ResponseData responseData = (ResponseData) obj;
                if (responseData.status.success) {
                    CardBinding cardBinding = (CardBinding) responseData.data;
                    // An error code of 0 means the binding can be stored. Any other code goes to
                    // handleResult with the binding's own text and id.
                    if (cardBinding.getErrorCode() == 0) {
                        BindingCallback bindingCallback = new BindingCallback(9, paymentViewModel, cardBinding);
                        PaymentRepository paymentRepository = paymentViewModel.paymentApi;
                        kp.a_2 saveBinding = paymentRepository.bindingStore.add(cardBinding);
                        PaymentOption paymentOption = new PaymentOption(cardBinding);
                        kp.a_2 selectOption = paymentRepository.paymentOptionStore.put(paymentOption);
                        // A missing step to chain fails fast here, before the chain is built.
                        if (selectOption == null) {
                            throw new NullPointerException("other is null");
                        }
                        // The binding is saved first and the payment option is put after it.
                        tp.a_2 chain = new tp.a_2(saveBinding, selectOption);
                        ErrorReporter errorHandler = paymentRepository.errorHandler;
                        RequestHelper.subscribeFlowable(chain, bindingCallback, new ErrorConsumer(errorHandler, 4));
                    } else {
                        paymentViewModel.handleResult(cardBinding.getErrorCode(), cardBinding.getErrorText(), cardBinding.getBindingId(), false);
                    }
                } else {
                    // -1 with no text or id marks a failed request, as opposed to an error code
                    // sent back in the binding.
                    paymentViewModel.handleResult(-1, null, null, false);
                }
                return;
            }
            case 27: {
                BaseOrderViewModel baseOrderViewModel = (BaseOrderViewModel) obj2;
                Collection collection = (List) obj;
                // On an empty list anyMatch is false, so order mode is off.
                baseOrderViewModel.isOrderMode = collection.stream().anyMatch(new FlagPredicate(7));
                baseOrderViewModel.loadContent(66);
                return;
            }
            case 28: {
                DiffListAdapter searchAdapter = (SearchAdapter) obj2;
                Iterable iterable = (List) obj;
                ArrayList arrayList = new ArrayList<>();
                // Items are collected into a new list, so the adapter never gets the incoming list
                // instance.
                iterable.forEach(new DispatchingConsumer(5, arrayList));
                searchAdapter.submitList(arrayList);
                return;
            }
            default: {
                CheckoutStateKey checkoutStateKey = (CheckoutStateKey) obj2;
                Optional optional = (Optional) obj;
                // An empty Optional leaves the checkout state untouched.
                optional.ifPresent(new ResultHandlingConsumer(7, checkoutStateKey));
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // kind is not consulted here. The target must be a BasketScreen.
        BasketScreen basketScreen = (BasketScreen) this.target;
        Boolean visible = (Boolean) obj;
        MenuItem item = basketScreen.binding.toolbar.getMenu().findItem(com.rubeacon.kofekult.R.id.action_empty_the_basket);
        // findItem returns null when the toolbar menu has no such item, e.g. before it is
        // inflated.
        if (item != null) {
            item.setVisible(visible);
        }
    }

    @Override
    public final void run() {
        Object obj2 = this.target;
        switch (this.kind) {
            case 6:
                // Nothing to do for this call site.
                return;
            case 17: {
                LoadViewModel loadViewModel = (LoadViewModel) obj2;
                loadViewModel.isLoading.set(false);
                loadViewModel.pendingDisposable = loadViewModel.sessionCache.start();

                // Restart the venue repository subscriptions.
                VenueRepository venueRepository = loadViewModel.authRepository;
                // Each old handle is passed to pp.b_2.a before its field is overwritten below, so
                // no earlier subscription is dropped unhandled.
                sp.d_2 venueDisposable = venueRepository.venueDisposable;
                if (venueDisposable != null) {
                    pp.b_2.a(venueDisposable);
                }
                sp.d_2 basketDisposable = venueRepository.basketDisposable;
                if (basketDisposable != null) {
                    pp.b_2.a(basketDisposable);
                }
                sp.d_2 stopListDisposable = venueRepository.stopListDisposable;
                if (stopListDisposable != null) {
                    pp.b_2.a(stopListDisposable);
                }
                sp.d_2 configDisposable = venueRepository.configDisposable;
                if (configDisposable != null) {
                    pp.b_2.a(configDisposable);
                }
                sp.d_2 menuDisposable = venueRepository.menuDisposable;
                if (menuDisposable != null) {
                    pp.b_2.a(menuDisposable);
                }
                ValueStore venueStore = venueRepository.venueStore;
                boolean present = venueStore.getOptional().isPresent();
                ValueStore selectedVenueStore = venueRepository.selectedVenueStore;
                selectedVenueStore.getOptional().isPresent();
                // The status records only whether a venue was stored when the restart began.
                venueRepository.venueStatus = new VenueStatus(present);
                kp.j_2 stateObservable = kp.j_2.d(venueRepository.stateSource.source, venueStore.source,
                        venueRepository.locationSource.source, new VenueStateCombiner(venueRepository));
                StepHandler stepHandler = new StepHandler(11);
                kp.a_2 stateCompletable = new xp.k_2<>(stateObservable, stepHandler, false);
                kp.m_2 scheduler = hq.a_2.b;
                kp.a_2 stateScheduled = stateCompletable.l(scheduler).h(scheduler);
                RefreshAction refreshAction = new RefreshAction(5, venueRepository);
                ErrorReporter errorHandler = venueRepository.errorHandler;
                venueRepository.venueDisposable = stateScheduled.j(refreshAction, new ErrorLogConsumer(errorHandler, 6));
                ListStore listStore = venueRepository.listStore;
                iq.a_2 listSource = listStore.source;
                RepositoryMapper listMapper = new RepositoryMapper(8, venueRepository);
                venueRepository.basketDisposable = new wp.a_2<>(listSource, listMapper, false).l(scheduler).h(scheduler)
                        .j(new StoreObserver(10, venueRepository), new ErrorConsumer(errorHandler, 6));
                iq.a_2 selectedVenueSource = selectedVenueStore.source;
                VenueListCallbacks venueListCallbacks = new VenueListCallbacks(venueRepository);
                venueRepository.configDisposable = new wp.a_2<>(selectedVenueSource, venueListCallbacks, false).l(scheduler).h(scheduler)
                        .j(new StoreHandler(11, venueRepository), new ThrowableConsumer(errorHandler, 7));
                xp.q_2 listObservable = listStore.observe();
                ValueStore basketStore = venueRepository.basketStore;
                kp.j_2 basketObservable = kp.j_2.e(listObservable, basketStore.source, new VenueListCallbacks(venueRepository));
                ResultMapper resultMapper = new ResultMapper(10);
                venueRepository.stopListDisposable = new xp.k_2<>(basketObservable, resultMapper, false).l(scheduler).h(scheduler)
                        .j(new RepositoryConsumer(9, venueRepository), new ErrorConsumer(errorHandler, 10));
                List venues = listStore.getItems();
                Optional basket = basketStore.getOptional();
                kp.a_2 selectVenue;
                // With no venue list loaded, the selection is left as it is.
                if (venues == null) {
                    selectVenue = tp.e.a;
                } else {
                    Venue selectedVenue = (Venue) selectedVenueStore.getOptional().orElse(null);
                    boolean stillListed;
                    if (selectedVenue != null) {
                        String id = selectedVenue.getId();
                        stillListed = venues.stream().anyMatch(new IdPredicate(id, 3));
                    } else {
                        stillListed = false;
                    }
                    // Keep the current venue while it is still listed, otherwise pick a fallback.
                    if (stillListed) {
                        selectVenue = tp.e.a;
                    } else {
                        // The basket matcher runs over every venue before the fallback is chosen.
                        venues.forEach(new BasketMatcher(basket, 1));
                        Venue fallbackVenue = VenueRepository.findDefaultVenue(venues);
                        // If there is no default venue, nothing is stored and the earlier
                        // selection stays.
                        selectVenue = fallbackVenue == null ? tp.e.a : selectedVenueStore.put(fallbackVenue);
                    }
                }
                kp.a_2 selectVenueScheduled = selectVenue.l(scheduler).h(scheduler);
                SimpleHandler venueSelected = new SimpleHandler(23);
                ErrorReporter errorReporter = loadViewModel.errorReporter;
                sp.d_2 venueSelection = selectVenueScheduled.j(venueSelected, new ErrorConsumer(errorReporter, 9));
                // The new selection is subscribed before the previous one is handed off, so the
                // two overlap briefly.
                sp.d_2 previousSearch = loadViewModel.searchDisposable;
                if (previousSearch != null) {
                    pp.b_2.a(previousSearch);
                }
                loadViewModel.searchDisposable = venueSelection;

                // Restart the address repository subscriptions.
                AddressRepository addressRepository = loadViewModel.routeStore;
                sp.d_2 addressSubscription = addressRepository.addressSubscription;
                if (addressSubscription != null) {
                    pp.b_2.a(addressSubscription);
                }
                sp.d_2 citySubscription = addressRepository.citySubscription;
                if (citySubscription != null) {
                    pp.b_2.a(citySubscription);
                }
                sp.d_2 zoneSubscription = addressRepository.zoneSubscription;
                if (zoneSubscription != null) {
                    pp.b_2.a(zoneSubscription);
                }
                ListStore<Address, Integer> addressById = addressRepository.addressById;
                xp.q_2 addressObservable = addressById.observe();
                StoreHandler addressHandler = new StoreHandler(3, addressRepository);
                kp.a_2 addressCompletable = new wp.a_2<>(addressObservable, addressHandler, true).l(scheduler).h(scheduler);
                RepositoryConsumer addressConsumer = new RepositoryConsumer(2, addressRepository);
                ErrorReporter addressErrors = addressRepository.errorHandler;
                addressRepository.addressSubscription = addressCompletable.j(addressConsumer, new ErrorConsumer(addressErrors, 2));
                iq.a_2 citySource = addressRepository.cityStateSource.source;
                CallbackDispatcher cityDispatcher = new CallbackDispatcher(5, addressRepository);
                addressRepository.citySubscription = new wp.a_2<>(citySource, cityDispatcher, true).l(scheduler).h(scheduler)
                        .j(new RefreshAction(2, addressRepository), new ErrorLogConsumer(addressErrors, 1));
                kp.j_2 zoneObservable = kp.j_2.e(addressById.observe(), addressRepository.zoneSource.source,
                        new RepositoryMapper(2, addressRepository));
                SimpleHandler zoneMapper = new SimpleHandler(4);
                addressRepository.zoneSubscription = new xp.k_2<>(zoneObservable, zoneMapper, false).l(scheduler).h(scheduler)
                        .j(new ZoneConsumer(4, addressRepository), new FailureConsumer(addressErrors, 1));
                Collection addresses = addressById.getItems();
                ValueStore<Address> selectedAddressStore = addressRepository.selectedAddressStore;
                Address address = (Address) selectedAddressStore.getOptional().orElse(null);
                kp.a_2 selectAddress;
                // The selected address is kept only while it is still in the list. Otherwise the
                // first one by the comparator replaces it.
                if (address != null && addresses.stream().anyMatch(new AddressMatcher(0, address))) {
                    addressRepository.selection = new AddressSelection(address);
                    selectAddress = tp.e.a;
                } else {
                    // An empty address list gives null here, and null is still stored as the
                    // selection.
                    Address firstAddress = (Address) addresses.stream().min(new AddressComparator(1)).orElse(null);
                    addressRepository.selection = new AddressSelection(firstAddress);
                    selectAddress = selectedAddressStore.put(firstAddress);
                }
                sp.d_2 addressSelection = selectAddress.l(scheduler).h(scheduler)
                        .j(new CompletionAction(28), new ErrorRelay(errorReporter, 16));
                sp.d_2 previousAddress = loadViewModel.addressDisposable;
                if (previousAddress != null) {
                    pp.b_2.a(previousAddress);
                }
                loadViewModel.addressDisposable = addressSelection;

                // Restart the payment option subscription.
                PaymentRepository paymentRepository = loadViewModel.paymentRepository;
                xp.r_2 paymentObservable = kp.j_2.d(paymentRepository.selectionStore.source, paymentRepository.cardStore.observe(),
                        paymentRepository.bindingStore.observe(), new PaymentCallbacks(paymentRepository, 1))
                        .p(scheduler).m(scheduler);
                PaymentOptionMapper paymentOptionMapper = new PaymentOptionMapper(paymentRepository, 1);
                sp.d_2 paymentSubscription = new xp.k_2<>(paymentObservable, paymentOptionMapper, true)
                        .j(new CompletionCallback(23), new ErrorConsumer(errorReporter, 11));
                sp.d_2 previousPayment = loadViewModel.paymentDisposable;
                if (previousPayment != null) {
                    pp.b_2.a(previousPayment);
                }
                loadViewModel.paymentDisposable = paymentSubscription;

                // Restart the menu subscription and reload the menu.
                MenuRepository menuRepository = loadViewModel.menuRepository;
                sp.g_2 menuSubscription = menuRepository.menuSubscription;
                if (menuSubscription != null) {
                    pp.b_2.a(menuSubscription);
                }
                xp.w menuObservable = menuRepository.menuStore.observe().p(hq.a_2.a);
                MenuCallback menuCallback = new MenuCallback(4, menuRepository);
                menuRepository.menuSubscription = (sp.g_2) new xp.k_2<>(menuObservable, menuCallback, false).i();
                sp.d_2 menuReload = menuRepository.reload(true).j(new StepHandler(21), new ErrorCallback(errorReporter, 9));
                sp.d_2 previousMenu = loadViewModel.menuDisposable;
                if (previousMenu != null) {
                    pp.b_2.a(previousMenu);
                }
                loadViewModel.menuDisposable = menuReload;

                // Run the startup load.
                LoadCallback loadCallback = new LoadCallback(18, loadViewModel);
                StartupLoader startupLoader = loadViewModel.startupLoader;
                Log.d(StartupLoader.class.getSimpleName(), "load: ");
                startupLoader.statusText.set("");
                // Client.Empty is used when no client is stored. A null or empty phone takes the
                // registration without a phone.
                String phone = ((Client) startupLoader.clientStore.getOptional().orElse(Client.Empty)).getPhone();
                ClientApi clientApi = startupLoader.clientApi;
                kp.n_2 registration;
                if (phone != null && !phone.isEmpty()) {
                    registration = clientApi.registerWithPhone(
                            Settings.Secure.getString(AutoApplication.instance.getContentResolver(), "android_id"), phone);
                } else {
                    registration = clientApi.register(
                            Settings.Secure.getString(AutoApplication.instance.getContentResolver(), "android_id"));
                }
                TokenCallbacks registrationCheck = new TokenCallbacks(startupLoader, 3);
                yp.c_2 registrationChecked = new yp.c_2<>(registration, registrationCheck);
                DeviceCallbacks registrationHandler = new DeviceCallbacks(startupLoader, 1);
                yp.d_2 registrationHandled = new yp.d_2<>(registrationChecked, registrationHandler);
                ConfigCallbacks registrationMapper = new ConfigCallbacks(startupLoader, 4);
                yp.j_2 registrationStep = new yp.i_2<>(registrationHandled, registrationMapper)
                        .g(new ClientInfoCallbacks(startupLoader, 4)).j(scheduler).e(scheduler);
                NamespaceProvider namespaceProvider = startupLoader.namespaceProvider;
                String namespace = namespaceProvider.getNamespace();
                NamespaceSettingsCache settingsCache = startupLoader.settingsCache;
                NamespaceSettings configSettings = (NamespaceSettings) settingsCache.forNamespace(namespace).get();
                ServerDataKey key = ServerDataKey.CONFIG;
                kp.n_2 configSource;
                // The cached config is used only when the CONFIG key is cached and the stored
                // settings hold a config. Otherwise it is requested.
                if (startupLoader.isCached(key) && configSettings != null && configSettings.getConfig() != null) {
                    configSource = kp.n_2.d(configSettings.getConfig());
                } else {
                    kp.n_2 configRequest = clientApi.getConfig();
                    DeviceCallbacks configCheck = new DeviceCallbacks(startupLoader, 2);
                    yp.c_2 configChecked = new yp.c_2<>(configRequest, configCheck);
                    ConfigCallbacks configHandler = new ConfigCallbacks(startupLoader, 5);
                    configSource = new yp.d_2<>(configChecked, configHandler).g(new ClientInfoCallbacks(startupLoader, 5));
                }
                yp.j_2 configStep = configSource.j(scheduler).e(scheduler);
                // The settings are read again for each section. Company info and modules also test
                // the CONFIG key, not a key of their own.
                NamespaceSettings companySettings = (NamespaceSettings) settingsCache.forNamespace(namespaceProvider.getNamespace()).get();
                kp.n_2 companySource;
                if (startupLoader.isCached(key) && companySettings != null && companySettings.getCompanyInfo() != null) {
                    companySource = kp.n_2.d(companySettings.getCompanyInfo());
                } else {
                    kp.n_2 companyRequest = clientApi.getCompanyInfo();
                    RegisterCallbacks companyCheck = new RegisterCallbacks(startupLoader, 2);
                    yp.c_2 companyChecked = new yp.c_2<>(companyRequest, companyCheck);
                    CompanyCallbacks companyMapper = new CompanyCallbacks(startupLoader, 5);
                    companySource = new yp.i_2<>(companyChecked, companyMapper);
                }
                ModulesCallbacks companySaver = new ModulesCallbacks(startupLoader, 4);
                yp.f_2 companyMapped = new yp.f_2<>(companySource, companySaver);
                NewsCallbacks companyHandler = new NewsCallbacks(startupLoader, 4);
                yp.j_2 companyStep = new yp.d_2<>(companyMapped, companyHandler)
                        .g(new TokenCallbacks(startupLoader, 4)).j(scheduler).e(scheduler);
                NamespaceSettings modulesSettings = (NamespaceSettings) settingsCache.forNamespace(namespaceProvider.getNamespace()).get();
                kp.n_2 modulesSource;
                if (startupLoader.isCached(key) && modulesSettings != null && modulesSettings.getModules() != null) {
                    modulesSource = kp.n_2.d(modulesSettings.getModules());
                } else {
                    kp.n_2 modulesRequest = clientApi.getModules();
                    NewsCallbacks modulesCheck = new NewsCallbacks(startupLoader, 2);
                    yp.c_2 modulesChecked = new yp.c_2<>(modulesRequest, modulesCheck);
                    TokenCallbacks modulesMapper = new TokenCallbacks(startupLoader, 2);
                    modulesSource = new yp.i_2<>(modulesChecked, modulesMapper);
                }
                com.facebook.login.i_2 modulesSaver = new com.facebook.login.i_2(5, startupLoader, modulesSettings);
                yp.j_2 modulesStep = new yp.f_2<>(modulesSource, modulesSaver)
                        .g(new ConfigCallbacks(startupLoader, 3)).j(scheduler).e(scheduler);
                HashMap<String, gr.y> deviceForm = new HashMap<>();
                deviceForm.put("device_id",
                        gr.y.create(gr.s_2.b("text/plain"),
                        Settings.Secure.getString(AutoApplication.instance.getContentResolver(), "android_id")));
                deviceForm.put("api_key", gr.y.create(gr.s_2.b("text/plain"), "YOUR_API_KEY"));
                kp.n_2 deviceRequest = clientApi.uploadDevice(deviceForm);
                NewsCallbacks deviceCheck = new NewsCallbacks(startupLoader, 5);
                yp.l_2 deviceChecked = new yp.c_2<>(deviceRequest, deviceCheck).g(new TokenCallbacks(startupLoader, 6)).j(scheduler);
                NewsCallbacks deviceMapper = new NewsCallbacks(startupLoader, 0);
                yp.f_2 deviceMapped = new yp.f_2<>(deviceChecked, deviceMapper);
                TokenCallbacks deviceSaver = new TokenCallbacks(startupLoader, 0);
                yp.c_2 deviceSaved = new yp.c_2<>(deviceMapped, deviceSaver);
                DeviceCallbacks deviceHandler = new DeviceCallbacks(startupLoader, 0);
                yp.j_2 deviceStep = new yp.d_2<>(deviceSaved, deviceHandler)
                        .g(new ConfigCallbacks(startupLoader, 1)).j(scheduler).e(scheduler);
                ZipCallbacks baseZipper = new ZipCallbacks(startupLoader, 0);
                // The base result waits for all five steps: registration, config, company, modules
                // and device.
                kp.n_2 baseZip = kp.n_2.m(new qp.a_2.d_2<>(baseZipper), registrationStep, configStep, companyStep, modulesStep, deviceStep);
                RegisterCallbacks baseMapper = new RegisterCallbacks(startupLoader, 0);
                yp.f_2 baseMapped = new yp.f_2<>(baseZip, baseMapper);
                CompanyCallbacks baseSaver = new CompanyCallbacks(startupLoader, 1);
                yp.f_2 baseSaved = new yp.f_2<>(baseMapped, baseSaver);
                ModulesCallbacks baseFinisher = new ModulesCallbacks(startupLoader, 1);
                yp.f_2 baseStep = new yp.f_2<>(baseSaved, baseFinisher);
                // A forced reload skips the cache for venues, payment types and news.
                boolean forceVenues = startupLoader.isForceReload();
                qp.a_2.g_2 alwaysTrue = qp.a_2.d;
                ListStore<Venue, String> venueList = startupLoader.venueList;
                ListStore<City, String> cityList = startupLoader.cityList;
                kp.n_2 venuesSource;
                if (!forceVenues && startupLoader.isCached(ServerDataKey.VENUES_ONLY) && cityList.getOptional().isPresent()
                        && venueList.getOptional().isPresent()) {
                    // On the cached path no request is made and the step reports
                    // LoadResult.of(true).
                    venuesSource = kp.n_2.d(LoadResult.of(true));
                } else {
                    kp.n_2 venuesRequest = clientApi.getVenues();
                    ConfigCallbacks venuesCheck = new ConfigCallbacks(startupLoader, 2);
                    yp.c_2 venuesChecked = new yp.c_2<>(venuesRequest, venuesCheck);
                    ClientInfoCallbacks venuesHandler = new ClientInfoCallbacks(startupLoader, 2);
                    yp.d_2 venuesHandled = new yp.d_2<>(venuesChecked, venuesHandler);
                    CityCallbacks venuesSaver = new CityCallbacks(startupLoader, 2);
                    yp.g_2 venuesSaved = new yp.g_2<>(venuesHandled, venuesSaver);
                    ZipCallbacks venuesRetry = new ZipCallbacks(startupLoader, 1);
                    tp.o venuesCompletable = new tp.o(venuesSaved, alwaysTrue, venuesRetry);
                    RegisterCallbacks venuesFinisher = new RegisterCallbacks(startupLoader, 1);
                    tp.p_2 venuesFinished = new tp.p_2(venuesCompletable, venuesFinisher);
                    // Drop the stored city and venue when they are no longer listed.
                    kp.e[] clearSteps = new kp.e[2];
                    ValueStore<City> cityStore = startupLoader.cityStore;
                    City storedCity = (City) cityStore.getOptional().orElse(null);
                    // Whether to keep or clear is decided now, from the lists as they are before
                    // the venue request runs. The stored city and venue are kept only if those
                    // lists contain them.
                    clearSteps[0] = cityList.getItems().contains(storedCity) ? tp.e.a : cityStore.clear();
                    ValueStore<Venue> storedVenueStore = startupLoader.venueStore;
                    Venue storedVenue = (Venue) storedVenueStore.getOptional().orElse(null);
                    clearSteps[1] = venueList.getItems().contains(storedVenue) ? tp.e.a : storedVenueStore.clear();
                    kp.a_2 clearStep = kp.a_2.g(clearSteps);
                    if (clearStep == null) {
                        throw new NullPointerException("other is null");
                    }
                    // Venues pass true and false here. News below passes true to both calls, so
                    // its outcome value is true either way.
                    venuesSource = new tp.a_2(venuesFinished, clearStep).m(LoadResult.of(true)).f(LoadResult.of(false))
                            .g(new CompanyCallbacks(startupLoader, 3));
                }
                yp.j_2 venuesStep = venuesSource.j(scheduler).e(scheduler);
                boolean forcePaymentTypes = startupLoader.isForceReload();
                CatalogApi catalogApi = startupLoader.catalogApi;
                ValueStore paymentTypesStore = startupLoader.paymentTypesStore;
                kp.n_2 paymentTypesSource;
                // Payment types use the cache only when not forced, the key is cached and a value
                // is stored.
                if (!forcePaymentTypes && startupLoader.isCached(ServerDataKey.PAYMENT_TYPES) && paymentTypesStore.getOptional().isPresent()) {
                    paymentTypesSource = kp.n_2.d(LoadResult.of(true));
                } else {
                    kp.n_2 paymentTypesRequest = catalogApi.getPaymentTypes();
                    ClientInfoCallbacks paymentTypesCheck = new ClientInfoCallbacks(startupLoader, 1);
                    yp.c_2 paymentTypesChecked = new yp.c_2<>(paymentTypesRequest, paymentTypesCheck);
                    CityCallbacks paymentTypesHandler = new CityCallbacks(startupLoader, 1);
                    yp.d_2 paymentTypesHandled = new yp.d_2<>(paymentTypesChecked, paymentTypesHandler);
                    ErrorMapper paymentTypesMapper = new ErrorMapper(10);
                    yp.i_2 paymentTypesMapped = new yp.i_2<>(paymentTypesHandled, paymentTypesMapper);
                    StoreObserver paymentTypesSaver = new StoreObserver(7, paymentTypesStore);
                    yp.g_2 paymentTypesSaved = new yp.g_2<>(paymentTypesMapped, paymentTypesSaver);
                    CompanyCallbacks paymentTypesRetry = new CompanyCallbacks(startupLoader, 2);
                    tp.o paymentTypesCompletable = new tp.o(paymentTypesSaved, alwaysTrue, paymentTypesRetry);
                    ModulesCallbacks paymentTypesFinisher = new ModulesCallbacks(startupLoader, 2);
                    paymentTypesSource = new tp.p_2(paymentTypesCompletable, paymentTypesFinisher).m(LoadResult.of(true))
                            .f(LoadResult.of(false)).g(new NewsCallbacks(startupLoader, 1));
                }
                yp.j_2 paymentTypesStep = paymentTypesSource.j(scheduler).e(scheduler);
                kp.n_2 newsSource;
                if (!startupLoader.isForceReload() && startupLoader.isCached(ServerDataKey.NEWS) && startupLoader.newsStore.getOptional().isPresent()) {
                    newsSource = kp.n_2.d(LoadResult.of(true));
                } else {
                    // News is requested for the "android" platform.
                    kp.n_2 newsRequest = catalogApi.getNews("android");
                    ClientInfoCallbacks newsCheck = new ClientInfoCallbacks(startupLoader, 3);
                    yp.c_2 newsChecked = new yp.c_2<>(newsRequest, newsCheck);
                    CityCallbacks newsHandler = new CityCallbacks(startupLoader, 3);
                    up.p_2 newsHandled = new yp.d_2<>(newsChecked, newsHandler).g(new ZipCallbacks(startupLoader, 2));
                    SimpleHandler newsMapper = new SimpleHandler(7);
                    yp.i_2 newsMapped = new yp.i_2<>(newsHandled, newsMapper);
                    CompanyCallbacks newsFilter = new CompanyCallbacks(startupLoader, 4);
                    yp.i_2 newsFiltered = new yp.i_2<>(newsMapped, newsFilter);
                    ModulesCallbacks newsSaver = new ModulesCallbacks(startupLoader, 3);
                    yp.g_2 newsSaved = new yp.g_2<>(newsFiltered, newsSaver);
                    NewsCallbacks newsRetry = new NewsCallbacks(startupLoader, 3);
                    newsSource = new tp.o(newsSaved, alwaysTrue, newsRetry).m(LoadResult.of(true)).f(LoadResult.of(true));
                }
                yp.j_2 newsStep = newsSource.j(scheduler).e(scheduler);
                ResultCombiner dataCombiner = new ResultCombiner(7);
                // The three data steps are zipped and checked, then combined with the base step
                // into one load.
                kp.n_2 dataZip = kp.n_2.m(new qp.a_2.b_2<>(dataCombiner), venuesStep, paymentTypesStep, newsStep);
                ResultChecker dataChecker = new ResultChecker(5);
                kp.n_2 loadAll = kp.n_2.l(new yp.f_2<>(dataZip, dataChecker), baseStep, new ResultMapper(7)).j(scheduler).e(lp.a_2.a());
                StartupSuccess startupSuccess = new StartupSuccess(5, startupLoader, loadCallback);
                com.facebook.login.i_2 startupFailure = new com.facebook.login.i_2(4, startupLoader, loadCallback);
                sp.e startupObserver = new sp.e<>(startupSuccess, startupFailure);
                // The new startup observer is subscribed before the previous one is handed off.
                loadAll.a(startupObserver);
                sp.e previousObserver = loadViewModel.startupObserver;
                if (previousObserver != null) {
                    pp.b_2.a(previousObserver);
                }
                loadViewModel.startupObserver = startupObserver;
                return;
            }
            case 18: {
                MapViewModel mapViewModel = (PinMapViewModel) obj2;
                Coordinates coordinates = mapViewModel.locationState.coordinates;
                // EMPTY is compared by identity, so an equal but different instance still moves
                // the map.
                if (coordinates != Coordinates.EMPTY) {
                    mapViewModel.moveTo(coordinates);
                }
                return;
            }
            case 22:
                ((MapScreen) ((EventHolder) obj2).handler).showPrompt(PromptKind.LOCATION_PERMISSION);
                return;
            default:
                ((RefreshController) obj2).refresh();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Checked exceptions from the I/O above cannot be declared by apply, so every throwable is
        // rethrown unwrapped.
        try {
            Object obj2 = this.target;
            switch (this.kind) {
                case 0: {
                    String sql = (String) obj2;
                    ((a1.a_2) obj).i(sql);
                    return null;
                }
                case 3: {
                    b5.b_2 backend = (b5.b_2) obj2;
                    b5.b_2.a_2 request = (b5.b_2.a_2) obj;
                    fd.k_2.i(request.a, "CctTransportBackend", "Making request to: %s");
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is 30000 ms, i.e. 30 s. The read timeout comes from the
                    // backend instead.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here, so 301, 302 and 307 come back to the caller
                    // with their Location instead of being re-posted.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The body is always gzip-compressed below, so this header must stay in step
                    // with the GZIPOutputStream.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        // The key header is sent only when the request carries one.
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream writes its trailer, so this block must end before
                    // the response code is read, or the server gets a truncated body.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        da.d_2 encoder = backend.a;
                        c5.j_2 payload = request.b;
                        encoder.a(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), payload);
                    } catch (ConnectException | UnknownHostException e) {
                        Log.e(fd.k_2.p("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
                        return new b5.b_2.b_3(500, null, 0L);
                    } catch (ba.b_2 | IOException e) {
                        Log.e(fd.k_2.p("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
                        return new b5.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusLine = android.support.v4.media.a_2.k("Status Code: ", responseCode);
                    Log.i(fd.k_2.p("CctTransportBackend"), statusLine);
                    String contentTypeLine = "Content-Type: " + httpURLConnection.getHeaderField("Content-Type");
                    Log.i(fd.k_2.p("CctTransportBackend"), contentTypeLine);
                    String contentEncodingLine = "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding");
                    Log.i(fd.k_2.p("CctTransportBackend"), contentEncodingLine);
                    // Only 301, 302 and 307 count as redirects. Any other code except 200 returns
                    // at once with no body read and no next-request time.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new b5.b_2.b_3(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // The next-request time comes from the response body and is returned
                            // with the 200 code.
                            long nextRequestMillis = c5.n_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a;
                            return new b5.b_2.b_3(responseCode, null, nextRequestMillis);
                        }
                    }
                    String location = httpURLConnection.getHeaderField("Location");
                    // A missing Location header makes new URL throw MalformedURLException, which
                    // leaves through the outer catch unchanged.
                    return new b5.b_2.b_3(responseCode, new URL(location), 0L);
                }
                default: {
                    AddressRepository addressRepository = (AddressRepository) obj2;
                    Optional optional = (Optional) obj;
                    // An empty Optional sends a null id to getZones.
                    String id = (String) optional.map(new IdMapper(4)).orElse(null);
                    kp.n_2 zones = addressRepository.zoneApi.getZones(id).h(new ErrorMapper(7));
                    kp.m_2 scheduler = hq.a_2.b;
                    // Subscribe and observe both use the same scheduler as the repository streams
                    // above.
                    yp.j_2 zonesScheduled = zones.j(scheduler).e(scheduler);
                    StoreObserver zonesObserver = new StoreObserver(2, addressRepository);
                    return new yp.g_2<>(zonesScheduled, zonesObserver);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as it is, checked
        // or not. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
