/*
 * Wires one session's dependency graph. The constructor builds the session's scoped providers in
 * dependency order, wrapping each in Dagger's DoubleCheck so it yields one cached instance per
 * SessionBindings object. It also picks the navigation and phone-confirmation providers by the
 * namespace's runtime type. viewModels() copies the application component's view model map and
 * adds one provider per session screen, each fed by the shared scoped providers plus its own
 * tracker provider. viewModelFactoryProvider wraps that map in a ViewModelFactory, and
 * injectMembers routes an activity, fragment or settings wrapper to the right field assignments. A
 * fragment and the view models it builds therefore hold the same per-session scoped instances.
 */
package app.di2;

import android.content.SharedPreferences;

import analytics2.ClientListener;
import analytics2.ErrorReporter;
import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.address.AddressDependencyProvider;
import app.address.AddressFieldsWithFlag;
import app.address.ClearAddressCommand;
import app.address.ClearBillingAddressCommand;
import app.address.ListProviderFactory;
import app.checkout.AdditionalFieldsPresenter;
import app.checkout.AddressRepository;
import app.checkout.AuthenticatedApi;
import app.checkout.CashChangeController;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.CheckoutOrder;
import app.checkout.CheckoutOrderFactory;
import app.checkout.CheckoutPresenterProvider;
import app.checkout.CheckoutPresenterFactory;
import app.checkout.CheckoutSessionHolder;
import app.checkout.ClientRegistration;
import app.checkout.ComponentFactory;
import app.checkout.ConfigSwitchingProvider;
import app.checkout.DeliveryController;
import app.checkout.DependencyProvider;
import app.checkout.InputTextBindingBase;
import app.checkout.ModelFactory;
import app.checkout.ModuleFactory;
import app.checkout.ModuleFactory2;
import app.checkout.OrderController;
import app.checkout.PaymentOptionsMapper;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.PersonsCountController;
import app.checkout.PointsModule;
import app.checkout.ProviderFactory;
import app.checkout.RepositoryProvider;
import app.checkout.ScreenProviderFactory;
import app.checkout.VenueRepository;
import app.checkout.WalletBalance;
import app.checkout.WalletBalanceFactory;
import app.checkout2.CheckoutViewModelFactory;
import app.command.StartCommand;
import app.command.StopCommand;
import app.editor.AddressEditorFactory;
import app.editor.AddressEditorSwitchFactory;
import app.map.YandexSearchFacade;
import app.feedback.DefaultOrderLinkViewModelFactory;
import app.feedback.PrimaryActionViewModelFactory;
import app.menu.MenuViewModelFactory;
import app.menu.points.BasePointsGiftsListFragment;
import app.navigation2.ActionDispatcher;
import app.order.OrderViewModelFactory;
import app.order.edit.EditorProviderFactory;
import app.product.ProductViewModelFactory;
import app.screen2.ActionRouter;
import app.screen2.AppContext;
import app.screen2.AppContext2;
import app.screen2.BannerHost;
import app.screen2.BasicPresenter;
import app.screen2.BasketContext;
import app.screen2.CheckInPresenter;
import app.screen2.CommentPresenter;
import app.screen2.FeedRepository;
import app.screen2.HostActivity;
import app.screen2.MenuPresenter;
import app.screen2.NavigationScreen;
import app.screen2.OrderContext;
import app.screen2.OrderPresenter;
import app.screen2.OrderTableNavigationScreen;
import app.screen2.PaymentPresenter;
import app.screen2.PlacePresenter;
import app.screen2.ProfileContext;
import app.screen2.ScreenFactoryA;
import app.screen2.ScreenFactoryB;
import app.screen2.ScreenFactoryC;
import app.screen2.ScreenFactoryD;
import app.screen2.ScreenFactoryE;
import app.screen2.ScreenFactoryF;
import app.screen2.ScreenFactoryG;
import app.screen2.ScreenFactoryH;
import app.screen2.ScreenPresenter;
import app.screen2.SessionPresenter;
import app.screen2.SingletonProvider;
import app.screen2.TabsProvider;
import app.screen2.UserSession;
import app.setup.SetupContainerFragment;
import app.ui.product.ProductDialogFragment;
import app.viewmodel2.HomeViewModelFactory;
import app.viewmodel2.LoadViewModel;

import auth.container.BasketAuthContainerFragment;
import auth.container.CheckinAuthContainerFragment;
import auth.container.ProfileAuthContainerFragment;

import charged.product.PresenterFactory;

import com.talnedor.auto.model.object.NeedSmsType;
import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;
import com.talnedor.auto.model.object.module.orderfields.PersonsCountModule;
import com.talnedor.auto.view.main.MainActivity;
import com.talnedor.auto.view.main.PageFragment;
import com.talnedor.auto.view.menu.BaseMenuFragment;
import com.talnedor.auto.viewmodel.order.OrderViewModelProvider;
import com.talnedor.auto.viewmodel.order_list.ProfileOrdersListViewModel;

import core.ConfigRepository;

import dagger.internal.DoubleCheck;

import data.cache.BaseRepository;

import form.profile.ProfileFormVariantProvider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import map.AddressSearchService;

import lorrinex.ScreenEndTracker;
import lorrinex.ScreenStartTracker;
import lorrinex.TrackerProvider;

import menuitems.PrefetchingRecycledViewPool;
import menuitems.ViewHolderFactory;

import modules.ButtonColorAdapters;

import quademex.ProfileCityAndVenueFragment;

import ui.BaseFragment;
import ui.addresssettings.BasketAddressSettingsContainerFragment;
import ui.addresssettings.ProfileAddressSettingsContainerFragment;

import viewmodel.client.ClientViewModelBFactory;
import viewmodel.client.ClientViewModelCFactory;
import viewmodel.client.ClientViewModelDFactory;

/**
 * The bindings of a session component: the scopes of its screens, the namespace's data that the
 * screens use, the trackers, every view model that the screens get from the ViewModelFactory, and
 * the members injection of the activity, the fragments and the settings loader's wrapper.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SessionBindings {

    // Kept for callers; inside this class only its bindings field is read, once, into app.
    public final AppComponent appComponent;
    // Supplies the flags and module providers that drive the start flow, the tabs and the phone
    // confirmation. navigationScreen() and authenticatedApi() test its runtime type with
    // instanceof, so the same bindings give different graphs per namespace kind.
    public final ComponentGraph.NamespaceGraph namespace;
    // Shortcut to appComponent.bindings, set in the constructor before any provider. Every
    // application-wide repository, reporter and preferences provider comes from here, and
    // viewModels() starts from its map.
    public final AppBindings app;
    // Passed as the first argument to every tracker provider built in viewModels(). It comes from
    // app, so every session of one application uses the same module object.
    public final ButtonColorAdapters trackerModule;

    // The screens' scopes, one of each per session.
    public final Provider<ActionDispatcher> routerProvider;
    // The raw Provider fields get their value type only at the point of use, as in the cast to
    // SessionPresenter during injection. A wrong type there fails at runtime with
    // ClassCastException, not at compile time.
    public final Provider setupStateProvider;
    public final Provider addressFieldsWithFlagProvider;
    // Built over setupStateProvider and addressFieldsWithFlagProvider. SetupContainerFragment and
    // LoadViewModel.ConfigWrapper both receive its single per-session value.
    public final Provider sessionPresenterProvider;
    // Shared by the sign-in and client form view models, DefaultViewModel, the three auth
    // container fragments' presenter field and commentPresenterProvider. All of them see one
    // object per session.
    public final Provider<HostActivity> hostActivityProvider;
    public final Provider<AppContext> appContextProvider;
    public final Provider<AppContext2> appContext2Provider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<ActionRouter> actionRouterProvider;
    // ProfileHeaderPresenter, SearchPlaceViewModel and ProfileCityAndVenueFragment.presenter all
    // receive this same instance.
    public final Provider<ScreenPresenter> screenPresenterProvider;
    // Read by the CheckoutViewModel entry, through a raw cast, and by the order.OrderViewModel2
    // entry.
    public final Provider<app.screen2.ScreenState> screenStateProvider;
    // Shared by ResetPaymentViewModel and app.payment.PaymentViewModel, which also share the
    // promo-code mapper.
    public final Provider<PaymentPresenter> paymentPresenterProvider;
    // Feeds the home view model and every order and feedback view model, so those screens work on
    // one presenter per session.
    public final Provider<OrderPresenter> orderPresenterProvider;
    public final Provider<FeedRepository> feedRepositoryProvider;
    // Shared by the menu view model, the three banner view models and CompanyKey.
    public final Provider<BannerHost> bannerHostProvider;
    public final Provider<BasicPresenter> basicPresenterProvider;
    // Shared by the four check-in and bill entries at the end of viewModels().
    public final Provider<CheckInPresenter> checkInPresenterProvider;
    // Shared by MenuProductPresenter, ChargedProductViewModel and SettingsViewModel.
    public final Provider<control.TrackingController> trackingControllerProvider;
    // On the basket side it feeds ChargedProductPresenter and BasketCartPresenter.
    // screenEndTrackerProvider plays the same part for the menu view models, MenuScreen, search
    // and MenuCartPresenter.
    public final Provider<ScreenStartTracker> screenStartTrackerProvider;
    public final Provider<ScreenEndTracker> screenEndTrackerProvider;
    // Feeds BasketProductPresenter and BasketPointsGiftsViewModel. stopCommandProvider below feeds
    // the menu-side BrimeRexListViewModel and MenuPointsGiftsViewModel.
    public final Provider<StartCommand> startCommandProvider;
    public final Provider<StopCommand> stopCommandProvider;
    // Besides the menu entries, TabsProvider and ScreenFactoryG take it when they are chosen as
    // the navigation screen.
    public final Provider<MenuPresenter> menuPresenterProvider;
    public final Provider<PlacePresenter> placePresenterProvider;
    // These three contexts are built with no arguments. Within this class they are read only by
    // navigationScreen(), which passes a different subset of them per namespace kind.
    public final Provider<ProfileContext> profileContextProvider;
    public final Provider<BasketContext> basketContextProvider;
    public final Provider<OrderContext> orderContextProvider;
    public final Provider<CommentPresenter> commentPresenterProvider;
    // Read by the app.addressmodel.AddressViewModel entry together with
    // clearAddressCommandProvider.
    public final Provider<ConfigRepository> configRepositoryProvider;
    // One object per session, shared by BasketAddressSettingsContainerFragment.viewModel and the
    // DefaultAddressFormViewModel, DefaultAddressViewModel and AddressViewModel entries.
    public final Provider<ClearAddressCommand> clearAddressCommandProvider;
    // One object per session, shared by ProfileAddressSettingsContainerFragment.viewModel and the
    // PersonAddressEditor, AlternateAddressViewModel and AddressListViewModel entries.
    public final Provider<ClearBillingAddressCommand> clearBillingAddressCommandProvider;
    // Holds whichever provider navigationScreen() chose. HomeViewModel and
    // PageFragment.pageCatalog receive the same instance.
    public final Provider<NavigationScreen> navigationScreenProvider;

    // The namespace's data.
    public final Provider<WalletBalance> walletBalanceProvider;
    // Built over walletBalanceProvider, so the checkout order and every other reader of the wallet
    // balance share one balance object per session.
    public final Provider<CheckoutOrder> checkoutOrderProvider;
    public final Provider<AdditionalFieldsPresenter> additionalFieldsPresenterProvider;
    public final Provider<PersonsCountController> personsCountControllerProvider;
    public final Provider<CashChangeController> cashChangeControllerProvider;
    // The sign-in, client and form view models all receive this provider, so they share the one
    // confirmation object authenticatedApi() chose.
    public final Provider<AuthenticatedApi> authenticatedApiProvider;
    public final Provider<AddressSearchService> addressSearchServiceProvider;

    // The view holder pool of the menu lists and the product sheets.
    public final Provider<PrefetchingRecycledViewPool> viewPoolProvider;

    // Left unscoped on purpose: each get() calls viewModels() again. That builds a new map and a
    // new factory every time, while the scoped providers inside the maps stay the same objects.
    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    // The assignments must stay in dependency order. Lambdas read fields only when called, but
    // factory constructors and navigationScreen() read them now, so a field read before its
    // assignment would be passed as null.
    public SessionBindings(AppComponent appComponent, ComponentGraph.NamespaceGraph namespace) {
        this.appComponent = appComponent;
        this.namespace = namespace;
        // app and trackerModule are set first because nearly every provider below reads from them.
        this.app = appComponent.bindings;
        this.trackerModule = app.trackerModule;

        // All scoped objects below are built over this one provider. It is the application's own,
        // so sessions share the router itself but each keeps its own scoped objects.
        routerProvider = app.routerProvider;
        // The start flow: city chosen at start, the city page when the namespace has cities, the
        // venue page when a venue is picked at start or the app is one of several companies (the
        // two flags the application's preferences give); the address check at start is the
        // address pages' own flag, below.
        setupStateProvider = DoubleCheck.provider(new ScreenFactoryA(routerProvider,
                namespace.cityChosenAtStartProvider, namespace.hasCitiesProvider,
                namespace.pickVenueAtStartupProvider, namespace.unifiedAppProvider, 0));
        addressFieldsWithFlagProvider = DoubleCheck.provider(new ListProviderFactory(routerProvider,
                namespace.checkAddressAtStartupProvider, namespace.additionalAddressFieldsProvider));
        // Reads setupStateProvider and addressFieldsWithFlagProvider as they stand now, which is
        // why both are assigned just above.
        sessionPresenterProvider = DoubleCheck.provider(
                new ScreenFactoryF(routerProvider, setupStateProvider, addressFieldsWithFlagProvider));
        // One sign-in flow runs at a time: its container, its pages, the captcha sheet and the
        // comment sheet share the flow's scope.
        hostActivityProvider = DoubleCheck.provider((Provider) () -> new HostActivity(routerProvider.get()));
        appContextProvider = DoubleCheck.provider((Provider) () -> new AppContext(routerProvider.get()));
        appContext2Provider = DoubleCheck.provider((Provider) () -> new AppContext2(routerProvider.get()));
        userSessionProvider = DoubleCheck.provider((Provider) () -> new UserSession(routerProvider.get()));
        actionRouterProvider = DoubleCheck.provider((Provider) () -> new ActionRouter(routerProvider.get()));
        screenPresenterProvider = DoubleCheck.provider((Provider) () -> new ScreenPresenter(routerProvider.get()));
        screenStateProvider = DoubleCheck.provider((Provider) () -> new app.screen2.ScreenState(routerProvider.get()));
        paymentPresenterProvider = DoubleCheck.provider((Provider) () -> new PaymentPresenter(routerProvider.get()));
        orderPresenterProvider = DoubleCheck.provider((Provider) () -> new OrderPresenter(routerProvider.get()));
        feedRepositoryProvider = DoubleCheck.provider((Provider) () -> new FeedRepository(routerProvider.get()));
        bannerHostProvider = DoubleCheck.provider((Provider) () -> new BannerHost(routerProvider.get()));
        basicPresenterProvider = DoubleCheck.provider((Provider) () -> new BasicPresenter(routerProvider.get()));
        checkInPresenterProvider = DoubleCheck.provider(new ScreenFactoryC(routerProvider, 0));
        // The product sheets read the product from the command that opened them, so each command
        // is one per session.
        trackingControllerProvider = DoubleCheck.provider(new ScreenFactoryC(routerProvider, 1));
        // screenStartTrackerProvider and screenEndTrackerProvider come from different factory
        // classes. The basket-side and menu-side view models below therefore get different tracker
        // objects.
        screenStartTrackerProvider = DoubleCheck.provider(new ScreenFactoryB(routerProvider, 2));
        screenEndTrackerProvider = DoubleCheck.provider(new TrackerProvider(routerProvider, 0));
        startCommandProvider = DoubleCheck.provider((Provider) () -> new StartCommand(routerProvider.get()));
        stopCommandProvider = DoubleCheck.provider((Provider) () -> new StopCommand(routerProvider.get()));
        menuPresenterProvider = DoubleCheck.provider(new ScreenFactoryE(0, routerProvider));
        // The venues page and its sheets share the place that the venue picker sets.
        placePresenterProvider = DoubleCheck.provider(SingletonProvider.Holder.INSTANCE);
        profileContextProvider = DoubleCheck.provider((Provider) ProfileContext::new);
        basketContextProvider = DoubleCheck.provider((Provider) BasketContext::new);
        orderContextProvider = DoubleCheck.provider((Provider) OrderContext::new);
        commentPresenterProvider = DoubleCheck.provider(new ScreenFactoryH(routerProvider, hostActivityProvider, 0));
        configRepositoryProvider = DoubleCheck.provider((Provider) () -> new ConfigRepository(routerProvider.get()));
        // The plain command is built by AddressDependencyProvider. The billing variant below is
        // built by a lambda that reads and casts the namespace's additional address fields on its
        // first get().
        clearAddressCommandProvider = DoubleCheck.provider(
                new AddressDependencyProvider(namespace.additionalAddressFieldsProvider, routerProvider, 0));
        clearBillingAddressCommandProvider = DoubleCheck.provider((Provider) () -> new ClearBillingAddressCommand(
                routerProvider.get(), (AdditionalAddressFieldsModule) namespace.additionalAddressFieldsProvider.get()));
        // Runs after the menu presenter, the place presenter and the three contexts are assigned,
        // since the chosen provider captures them now. DoubleCheck fixes the choice, and the
        // screen it makes, for the session.
        navigationScreenProvider = DoubleCheck.provider(navigationScreen());

        // Also read by CheckoutViewModel and the profile's app.order.OrderViewModel2 entry, so
        // checkout and profile show the same balance object.
        walletBalanceProvider = DoubleCheck.provider(new WalletBalanceFactory(app.apiServiceProvider,
                namespace.walletActiveProvider, (Provider) app.balancesRepositoryProvider, app.errorReporterProvider));
        // Combines the session's wallet balance with application-wide repositories. The raw casts
        // only widen generic types for the factory's constructor.
        checkoutOrderProvider = DoubleCheck.provider(new CheckoutOrderFactory(app.paymentOptionsPresenterProvider,
                app.googlePayContextProvider, walletBalanceProvider, (Provider) app.commentRepositoryProvider,
                (Provider) app.addressRepositoryProvider, (Provider) app.venueRepositoryProvider,
                (Provider) app.clientRepositoryProvider, (Provider) app.deliveryTypeRepositoryProvider,
                (Provider) app.paymentOptionRepositoryProvider, (Provider) app.deliveryTimeRepositoryProvider,
                (Provider) app.pushChannelsRepositoryProvider, app.errorReporterProvider));
        // ModelFactory recurs in viewModels() with other arguments. Here it builds the checkout's
        // additional-fields presenter from the delivery, payment and venue repositories and the
        // namespace's order fields.
        additionalFieldsPresenterProvider = DoubleCheck.provider(new ModelFactory(app.deliveryTypeRepositoryProvider,
                app.paymentOptionRepositoryProvider, app.venueRepositoryProvider,
                namespace.additionalOrderFieldsProvider, app.errorReporterProvider, 0));
        // Casts the namespace's persons-count module on first get(). The same cached controller
        // goes to CheckoutViewModel and to the CheckoutPresenterFactory inside it.
        personsCountControllerProvider = DoubleCheck.provider((Provider) () -> new PersonsCountController(
                (PersonsCountModule) namespace.personsCountModuleProvider.get(), app.errorReporterProvider.get()));
        // Like the two presenters above, this one is passed both to CheckoutViewModel and to its
        // nested CheckoutPresenterFactory, so both see one object.
        cashChangeControllerProvider = DoubleCheck.provider(new DependencyProvider(app.paymentOptionRepositoryProvider,
                namespace.cashChangeModuleProvider, app.errorReporterProvider, 0));

        // authenticatedApi() is called once here, and DoubleCheck keeps the object from its first
        // get() for the rest of the session.
        authenticatedApiProvider = DoubleCheck.provider(authenticatedApi());
        // One search facade per session, built over the error reporter. DefaultAddressViewModel,
        // AlternateAddressViewModel and CompactAddressViewModel share it.
        addressSearchServiceProvider = DoubleCheck.provider(
                (Provider) () -> new YandexSearchFacade(app.errorReporterProvider.get()));

        // One pool per session, which prefetches the menu's product and category cards and the
        // product sheets' modifier rows.
        viewPoolProvider = DoubleCheck.provider(new ServicePairProvider(app.poolModule,
                namespace.productHolderFactoryProvider, namespace.categoryHolderFactoryProvider, 10));

        // The lambda calls viewModels() at get() time, not at construction, so every field above
        // is already assigned when the map is built.
        viewModelFactoryProvider = () -> new ViewModelFactory(viewModels());
    }

    /**
     * The bottom navigation of the namespace's service mode: profile, check-in and venues for
     * TABLE, profile, menu, basket and venues for ORDER, all five for TABLEORDER.
     */
    private Provider navigationScreen() {
        // All three branches pass this same section provider; the choice only changes which tab
        // presenters go with it.
        Provider section = namespace.screenAfterLoadingProvider;
        // Checks run in this order and the first match wins. A namespace that is neither kind
        // falls through to ScreenFactoryG, which takes all five tab presenters.
        if (namespace instanceof ComponentGraph.ApplicationComponent) {
            // Takes the profile context, the order context and the place presenter, but not the
            // menu presenter or the basket context.
            return new ScreenFactoryD(routerProvider, section, profileContextProvider, orderContextProvider,
                    placePresenterProvider, 0);
        }
        if (namespace instanceof ComponentGraph.ApplicationSubcomponent) {
            // Takes the menu presenter, the profile and basket contexts and the place presenter,
            // without the order context.
            return new TabsProvider(routerProvider, section, menuPresenterProvider, profileContextProvider,
                    basketContextProvider, placePresenterProvider);
        }
        return new ScreenFactoryG(routerProvider, section, menuPresenterProvider, profileContextProvider,
                basketContextProvider, placePresenterProvider, orderContextProvider, 0);
    }

    /**
     * The phone confirmation of the namespace's service mode: iiko.card for TABLE, the client's
     * SMS for ORDER, and either one, by the namespace's SMS type, for TABLEORDER.
     */
    private Provider authenticatedApi() {
        // Passed to every branch, so the namespace's SMS type always reaches the chosen
        // confirmation provider.
        Provider smsType = namespace.needSmsTypeProvider;
        // The first match wins, in the same order as navigationScreen(). Any other namespace kind
        // gets CheckoutPresenterProvider.
        if (namespace instanceof ComponentGraph.ApplicationComponent) {
            // The two RepositoryProvider branches pass the same application providers in different
            // positions and with different trailing integers. Keep each argument list exactly as
            // written when changing either one.
            return new RepositoryProvider(app.apiServiceProvider, app.pushChannelsRepositoryProvider,
                    app.addressesRepositoryProvider, app.headerInterceptorProvider, app.pushChannelsRepositoryProvider,
                    app.sharedPreferencesProvider, smsType, app.errorReporterProvider, 1);
        }
        if (namespace instanceof ComponentGraph.ApplicationSubcomponent) {
            return new RepositoryProvider(app.apiServiceProvider, app.pushChannelsRepositoryProvider,
                    app.headerInterceptorProvider, app.pushChannelsRepositoryProvider, app.addressesRepositoryProvider,
                    app.sharedPreferencesProvider, smsType, app.errorReporterProvider, 0);
        }
        return new CheckoutPresenterProvider(app.apiServiceProvider, app.pushChannelsRepositoryProvider,
                app.addressesRepositoryProvider, app.headerInterceptorProvider, app.sharedPreferencesProvider,
                app.pushChannelsRepositoryProvider, smsType, app.errorReporterProvider, 1);
    }

    // ---------------------------------------------------------------------------------------
    // Trackers: each one a new reporter of the screen's events, over the application's reporter
    // and timer.

    private Provider<EventReporter> reporter() {
        // Every tracker provider in viewModels() is built over these same application providers,
        // so all screen trackers report through one reporter and one timer.
        return app.eventReporterProvider;
    }

    private Provider<TimeTracker> timer() {
        return app.timeTrackerProvider;
    }

    /**
     * The view models of this session's screens, with those of the application component.
     */
    public Map viewModels() {
        // Starts from a copy of the application's map, so adding entries never changes it. A
        // session key equal to an application key replaces that value but keeps the key's original
        // position in the LinkedHashMap.
        Map map = new LinkedHashMap(app.viewModels());
        // These locals only alias providers, so every view model below shares the same
        // application-wide provider objects.
        ComponentGraph.NamespaceGraph ns = namespace;
        Provider colorModel = ns.colorModelProvider;
        Provider formatter = ns.currencyPhoneFormatterProvider;
        // Unchecked cast of the profile reporter provider. The class-level SuppressWarnings
        // silences the compiler, so a type mismatch would surface only when a form view model
        // reads it.
        Provider<ClientListener> clientListener = (Provider) app.userProfileReporterProvider;
        Provider<SharedPreferences> preferences = app.sharedPreferencesProvider;
        Provider<ErrorReporter> errorReporter = app.errorReporterProvider;
        Provider<ClientRegistration> clientRegistration = app.clientRegistrationProvider;
        Provider<AuthenticatedApi> authenticatedApi = authenticatedApiProvider;
        Provider<CheckoutEmptyPresenter> basket = app.checkoutEmptyPresenterProvider;
        Provider<ChargedBasketPresenter> upsales = app.chargedBasketPresenterProvider;
        Provider<PointsModule> points = app.pointsModuleProvider;
        Provider<OrderController> orders = app.orderControllerProvider;
        Provider<VenueRepository> venues = app.venueRepository;
        Provider<AddressRepository> addresses = app.addressRepository;
        Provider<DeliveryController> delivery = app.deliveryControllerProvider;
        Provider<PaymentOptionsPresenter> paymentOptions = app.paymentOptionsPresenterProvider;
        Provider<PaymentOptionsMapper> promoCodes = app.paymentOptionsMapperProvider;
        Provider<app.checkout.NewsSource> news = app.newsSourceProvider;
        Provider<CheckoutSessionHolder> checkoutSession = app.checkoutSessionHolderProvider;
        // One provider object shared by three entries: ChargedProductPresenter,
        // BasketProductPresenter and MenuProductPresenter. The tracker providers below are built
        // separately for each entry.
        Provider basketProductCardTracker = new ServiceFactoryB(trackerModule, reporter(), 0);

        // Start, city, company and venues.
        map.put(setup.SetupViewModel.class, new checkout.ViewModelFactory(setupStateProvider, colorModel, formatter,
                venues, preferences, new SwitchBasketProvider(trackerModule, reporter(), timer(), 8), 2));
        // Shares screenPresenterProvider with ProfileCityAndVenueFragment, so the profile header
        // and that fragment act on one presenter.
        map.put(presenters.ProfileHeaderPresenter.class, new ModelFactory(screenPresenterProvider, colorModel,
                formatter, venues, new UseCaseProvider(trackerModule, reporter(), timer(), 3), 3));
        // Built once per viewModels() call, outside the lambda. Its value is fetched and cast each
        // time the lambda builds a CardKey.
        Provider profileCompanySettingsLogger = new ServicePairProvider(trackerModule, reporter(), timer(), 7);
        // Built straight from application providers rather than a factory class; each get() makes
        // a new CardKey with fresh values from those providers.
        map.put(companylist.CardKey.class, (Provider) () -> new companylist.CardKey(app.profilePresenterProvider.get(),
                app.cityChoiceBindingProvider.get(), basket.get(), app.baseUrlInterceptorProvider.get(),
                preferences.get(), (app.analytics.settings.ProfileCompanySettingsLogger) profileCompanySettingsLogger.get()));
        // Built only from application providers plus a tracker, so it depends on no scope of this
        // session.
        map.put(app.buttons.OnboardingKey.class, new MultiTypeProvider(app.promoListStateProvider,
                app.screenStateProvider, new ServiceVariantProvider(trackerModule, reporter(), timer(), 7)));
        // Also gets setupStateProvider, so this venue screen works on the same start-flow object
        // as the setup screens.
        map.put(app.place.viewmodel.OrderPlaceViewModel.class, new app.place.viewmodel.PlaceViewModelFactory(
                placePresenterProvider, setupStateProvider, colorModel, formatter, app.locationProvider, venues,
                new ServicePairProvider(trackerModule, reporter(), timer(), 9), errorReporter));
        map.put(app.place.viewmodel.SearchPlaceViewModel.class, new account.ViewModelFactory(placePresenterProvider,
                screenPresenterProvider, colorModel, formatter, app.locationProvider, venues,
                new UseCaseProvider(trackerModule, reporter(), timer(), 4), errorReporter, 1));
        // The tracker provider is constructed inside the lambda, so each build of this view model
        // makes a new ServicePairProvider before calling get() on it.
        map.put(app.place.viewmodel.ShopPlaceViewModel.class, (Provider) () -> new app.place.viewmodel.ShopPlaceViewModel(
                placePresenterProvider.get(), actionRouterProvider.get(),
                (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), app.locationProvider.get(), venues.get(),
                (app.analytics.venue.BasketVenueSettingsTracker) new ServicePairProvider(trackerModule, reporter(), timer(), 2).get(),
                errorReporter.get()));
        map.put(app.venues.VenuesViewModel.class, new ModuleFactory(placePresenterProvider, colorModel, formatter,
                app.locationProvider, venues, new VariantProvider(trackerModule, reporter(), 3), errorReporter, 1));
        map.put(venuemodel.DeliveryTypeKey.class, new provider.navigation.ServiceProvider(placePresenterProvider,
                colorModel, formatter, new OrderServiceProvider(trackerModule, reporter(), timer(), 4), 1));
        map.put(venuemodel.StartVenueSettingsViewModel.class, new ProductViewModelFactory(placePresenterProvider,
                colorModel, formatter, new ServiceFactory(trackerModule, reporter(), timer(), 6), 1));
        map.put(venuemodel.ProfileVenueSettingsViewModel.class, new ModuleFactory2(placePresenterProvider, colorModel,
                formatter, new ServiceVariantProvider(trackerModule, reporter(), timer(), 6), 3));
        Provider basketVenueTracker = new ServiceFactory(trackerModule, reporter(), timer(), 2);
        map.put(venuemodel.DeliveryVenueSettingsViewModel.class, (Provider) () -> new venuemodel.DeliveryVenueSettingsViewModel(
                placePresenterProvider.get(), (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(),
                (app.venue.analytics.BasketVenueTracker) basketVenueTracker.get()));
        // Gets checkoutOrderProvider, so the venue screen and checkout read one order object per
        // session.
        map.put(app.venue2.VenueViewModel.class, new InputTextBindingBase(actionRouterProvider, colorModel, formatter,
                venues, checkoutOrderProvider, new ServiceProvider2(trackerModule, reporter(), timer(), 6), 3));

        // Address.
        map.put(app.editor.CompanyAddressEditor.class, new AddressEditorSwitchFactory(addressFieldsWithFlagProvider,
                colorModel, formatter, addresses, ns.additionalAddressFieldsProvider,
                new app.di2.SwitchingProvider(trackerModule, reporter(), timer(), 9),
                new ServiceFactoryProvider(trackerModule, reporter(), 3), 0));
        // Uses clearAddressCommandProvider, so this form shares state with the basket address
        // container fragment.
        map.put(app.editor.DefaultAddressFormViewModel.class, new app.editor.SwitchingProvider(clearAddressCommandProvider,
                colorModel, formatter, addresses, ns.additionalAddressFieldsProvider,
                new app.di2.SwitchingProvider(trackerModule, reporter(), timer(), 1),
                new ServiceFactoryProvider(trackerModule, reporter(), 0), 0));
        // Uses the billing command, the one the profile address container fragment receives.
        map.put(app.editor.PersonAddressEditor.class, new AddressEditorFactory(clearBillingAddressCommandProvider,
                colorModel, formatter, addresses, ns.additionalAddressFieldsProvider,
                new UseCaseFactory(trackerModule, reporter(), timer(), 4), new ServiceFactory2(trackerModule, reporter(), 1),
                0));
        // Besides the clear command, it takes the session's single address search facade.
        map.put(app.ui.address.DefaultAddressViewModel.class, new RepositoryProvider(clearAddressCommandProvider,
                colorModel, formatter, app.locationProvider, addresses, errorReporter,
                new SwitchComponentProvider(trackerModule, reporter(), timer(), 2), addressSearchServiceProvider, 2));
        map.put(app.ui.address.AlternateAddressViewModel.class, new app.ui.address.AddressViewModelFactory(
                clearBillingAddressCommandProvider, colorModel, formatter, app.locationProvider, addresses,
                errorReporter, new ServiceProvider2(trackerModule, reporter(), timer(), 4), addressSearchServiceProvider));
        Provider addressMapAnalytics = new SwitchComponentProvider(trackerModule, reporter(), timer(), 7);
        // Casts the address-fields object on every build. A provider value of another type fails
        // here with ClassCastException.
        map.put(app.ui.address.CompactAddressViewModel.class, (Provider) () -> new app.ui.address.CompactAddressViewModel(
                (AddressFieldsWithFlag) addressFieldsWithFlagProvider.get(),
                (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), app.locationProvider.get(), addresses.get(),
                errorReporter.get(), (analytics.addressmap.AddressMapAnalytics) addressMapAnalytics.get(),
                addressSearchServiceProvider.get()));
        map.put(app.addressmodel.AddressViewModel.class, new app.addressmodel.AddressViewModelFactory(
                configRepositoryProvider, clearAddressCommandProvider, colorModel, formatter, addresses,
                new SwitchComponentProvider(trackerModule, reporter(), timer(), 0), 0));
        // Combines appContextProvider with the billing command, so the profile address list and
        // the profile address container share that command.
        map.put(app.profile.address2.AddressListViewModel.class, new ScreenProviderFactory(appContextProvider,
                clearBillingAddressCommandProvider, colorModel, formatter, addresses,
                new SwitchBasketProvider(trackerModule, reporter(), timer(), 0), 1));

        // Main screen, menu, product sheets, gifts, banners and search.
        map.put(app.viewmodel2.HomeViewModel.class, new HomeViewModelFactory(navigationScreenProvider,
                feedRepositoryProvider, orderPresenterProvider, formatter, colorModel, basket, points, upsales, news,
                new app.di2.SwitchingProvider(trackerModule, reporter(), timer(), 0), errorReporter));
        // MenuViewModel and MenuScreen share menuPresenterProvider and screenEndTrackerProvider,
        // and the menu view model also shares bannerHostProvider with the banner entries.
        map.put(app.menu.MenuViewModel.class, new MenuViewModelFactory(menuPresenterProvider, screenEndTrackerProvider,
                bannerHostProvider, colorModel, app.menuViewModelProvider, news, formatter, ns.menuConfigProvider,
                ns.showModifiersListAlwaysProvider, basket, points, ns.companyContactsProvider, ns.headerIconProvider,
                new ServiceFactoryProvider(trackerModule, reporter(), 2), errorReporter));
        map.put(app.menu.MenuScreen.class, new ConfigSwitchingProvider(menuPresenterProvider, screenEndTrackerProvider,
                colorModel, app.menuViewModelProvider, formatter, ns.menuConfigProvider,
                ns.showModifiersListAlwaysProvider, basket, new ServiceFactory2(trackerModule, reporter(), 3), 1));
        // Uses the same menu presenter and end tracker, so search works on the menu's state.
        map.put(search.SearchMenuViewModel.class, new app.addressmodel.AddressViewModelFactory(menuPresenterProvider,
                colorModel, formatter, app.menuViewModelProvider, screenEndTrackerProvider,
                new ServiceProvider2(trackerModule, reporter(), timer(), 3), 1));
        map.put(presenter.MenuCartPresenter.class, new ModelFactory(screenEndTrackerProvider, colorModel, formatter,
                basket, new ServiceFactory(trackerModule, reporter(), timer(), 5), 2));
        Provider basketProductDialogEventLogger = new SwitchBasketProvider(trackerModule, reporter(), timer(), 2);
        map.put(presenter.BasketCartPresenter.class, (Provider) () -> new presenter.BasketCartPresenter(
                screenStartTrackerProvider.get(), (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), basket.get(),
                (analytics.menu.BasketProductDialogEventLogger) basketProductDialogEventLogger.get()));
        // Both this list and MenuPointsGiftsViewModel take stopCommandProvider, so they read the
        // menu-side command.
        map.put(app.brimerex.BrimeRexListViewModel.class, new app.editor.SwitchingProvider(menuPresenterProvider,
                stopCommandProvider, colorModel, formatter, points, ns.showModifiersListAlwaysProvider,
                new ServiceVariantProvider(trackerModule, reporter(), timer(), 3), 3));
        Provider menuProductDialogTracker = new ServicePairProvider(trackerModule, reporter(), timer(), 5);
        map.put(app.giftviewmodels.MenuPointsGiftsViewModel.class, (Provider) () -> new app.giftviewmodels.MenuPointsGiftsViewModel(
                stopCommandProvider.get(), (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), points.get(),
                (app.analytics.productdialog.MenuProductDialogTracker) menuProductDialogTracker.get()));
        Provider basketProductDialogTracker = new app.di2.SwitchingProvider(trackerModule, reporter(), timer(), 2);
        // Takes startCommandProvider, the basket-side command that BasketProductPresenter also
        // reads.
        map.put(app.giftviewmodels.BasketPointsGiftsViewModel.class, (Provider) () -> new app.giftviewmodels.BasketPointsGiftsViewModel(
                startCommandProvider.get(), (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), points.get(),
                (app.analytics.productdialog.BasketProductDialogTracker) basketProductDialogTracker.get()));
        // The three banner entries share bannerHostProvider. Each gets its own tracker provider,
        // and PromoBannerViewModel also takes the news source.
        map.put(ui.banner.viewmodel.CarBannerViewModel.class, new ModuleFactory2(bannerHostProvider, colorModel,
                formatter, new UseCaseFactory(trackerModule, reporter(), timer(), 3), 2));
        Provider newsPopupTracker = new SwitchBasketProvider(trackerModule, reporter(), timer(), 4);
        map.put(ui.banner.viewmodel.PromoBannerViewModel.class, (Provider) () -> new ui.banner.viewmodel.PromoBannerViewModel(
                bannerHostProvider.get(), news.get(), (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), (app.news.popup.NewsPopupTracker) newsPopupTracker.get()));
        Provider checkinNewsBannerTracker = new ServiceFactory(trackerModule, reporter(), timer(), 3);
        map.put(ui.banner.viewmodel.HomeBannerViewModel.class, (Provider) () -> new ui.banner.viewmodel.HomeBannerViewModel(
                bannerHostProvider.get(), (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(),
                (banner.CheckinNewsBannerTracker) checkinNewsBannerTracker.get()));

        // Basket and checkout.
        map.put(app.checkout2.CheckoutViewModel.class, new CheckoutViewModelFactory((Provider) screenStateProvider, colorModel,
                formatter, orderPresenterProvider, basket, checkoutOrderProvider, walletBalanceProvider,
                additionalFieldsPresenterProvider, personsCountControllerProvider, cashChangeControllerProvider,
                new CheckoutPresenterFactory(app.apiServiceProvider, checkoutOrderProvider, basket, points, upsales,
                        additionalFieldsPresenterProvider, personsCountControllerProvider, cashChangeControllerProvider,
                        errorReporter),
                upsales, points, delivery, venues, ns.promoCodeActiveProvider, ns.zeroingActiveProvider,
                ns.basketConfigProvider, errorReporter, new ServiceFactory2(trackerModule, reporter(), 0),
                new ServiceProvider(trackerModule, reporter(), 2), new ServiceFactoryB(trackerModule, reporter(), 1),
                new SwitchProvider(trackerModule, reporter(), 1), new ServiceProvider(trackerModule, reporter(), 1)));
        // Shares basketProductCardTracker with the next two entries, so all three presenters draw
        // trackers from one provider object.
        map.put(charged.product.ChargedProductPresenter.class, new PresenterFactory(screenStartTrackerProvider,
                colorModel, formatter, basket, basketProductCardTracker, 0));
        map.put(charged.product.BasketProductPresenter.class, new ScreenProviderFactory(startCommandProvider,
                colorModel, formatter, points, basketProductCardTracker, new ServiceFactoryProvider(trackerModule, reporter(), 1),
                2));
        // Takes trackingControllerProvider instead of a command, like ChargedProductViewModel and
        // SettingsViewModel below.
        map.put(charged.product.MenuProductPresenter.class, new app.checkout.SwitchingProvider(formatter, colorModel,
                trackingControllerProvider, upsales, basketProductCardTracker, 1));
        Provider basketSuggestionAnalytics = new VariantProvider(trackerModule, reporter(), 1);
        map.put(app.charged.ChargedProductViewModel.class, (Provider) () -> new app.charged.ChargedProductViewModel(
                trackingControllerProvider.get(), (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), upsales.get(),
                (app.analytics3.BasketSuggestionAnalytics) basketSuggestionAnalytics.get()));
        map.put(viewmodel.SettingsViewModel.class, new ScreenFactoryD(trackingControllerProvider, colorModel, formatter,
                upsales, new ServiceVariantProvider(trackerModule, reporter(), timer(), 1), 4));
        // The one entry here that reads userSessionProvider, together with the basket, points and
        // upsales providers.
        map.put(config.AppConfigViewModel.class, new AddressEditorSwitchFactory(userSessionProvider, colorModel,
                formatter, basket, points, upsales, new UseCaseFactory(trackerModule, reporter(), timer(), 1), 3));
        // The delivery type and date-time entries share basicPresenterProvider and the delivery
        // controller, so a choice made in one is on the shared presenter when the other opens.
        map.put(app.delivery.select.DeliveryTypeViewModel.class, new ModelFactory(basicPresenterProvider, colorModel,
                formatter, delivery, new SwitchComponentProvider(trackerModule, reporter(), timer(), 3), 1));
        Provider timeSelectionTracker = new UseCaseFactory(trackerModule, reporter(), timer(), 7);
        map.put(app.datetime.DateTimeModel.class, new PresenterFactory(basicPresenterProvider, colorModel, formatter,
                delivery, timeSelectionTracker, 1));
        // This entry and the card and wallet payment entries share commentPresenterProvider, the
        // presenter that is built over hostActivityProvider.
        map.put(checkout.PaymentViewModel.class, new checkout.ViewModelFactory(commentPresenterProvider, colorModel,
                formatter, paymentOptions, clientRegistration, new SwitchBasketProvider(trackerModule, reporter(), timer(), 5),
                0));
        map.put(app.payment3.WalletPaymentViewModel.class, new InputTextBindingBase(commentPresenterProvider, colorModel,
                formatter, paymentOptions, app.baseUrlSourceProvider, new UseCaseFactory(trackerModule, reporter(), timer(), 0),
                1));
        map.put(app.payment3.CardPaymentViewModel.class, new ComponentFactory(commentPresenterProvider, colorModel,
                formatter, paymentOptions, app.baseUrlSourceProvider,
                new SwitchComponentProvider(trackerModule, reporter(), timer(), 6), 1));
        Provider profileCardErrorTracker = new ServicePairProvider(trackerModule, reporter(), timer(), 6);
        // The profile and basket card-error entries differ only in the screen action class and the
        // tracker type their lambdas cast to.
        map.put(app.screen.AltScreenAction.class, (Provider) () -> new app.screen.AltScreenAction(commentPresenterProvider.get(),
                (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), (app.payment2.ProfileAddPaymentCardErrorTracker) profileCardErrorTracker.get()));
        Provider basketCardErrorTracker = new ServiceFactory(trackerModule, reporter(), timer(), 1);
        map.put(app.screen.HomeScreenAction.class, (Provider) () -> new app.screen.HomeScreenAction(commentPresenterProvider.get(),
                (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), (app.payment2.BasketAddPaymentCardErrorTracker) basketCardErrorTracker.get()));
        map.put(app.order.edit.CommentEditor.class, new EditorProviderFactory(commentPresenterProvider, colorModel,
                formatter, checkoutOrderProvider, new ServiceProvider2(trackerModule, reporter(), timer(), 2), 0));
        Provider analyticsPair = new UseCaseProvider(trackerModule, reporter(), timer(), 5);
        // Takes the application's banner presenter and checkout session holder rather than any
        // scope of this session.
        map.put(codeentry.LoginKey.class, (Provider) () -> new codeentry.LoginKey(app.bannerPresenterProvider.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), checkoutSession.get(),
                (app.analytics.bundle.AnalyticsPair) analyticsPair.get()));
        map.put(app.payment.ResetPaymentViewModel.class, new InputTextBindingBase(paymentPresenterProvider, colorModel,
                formatter, promoCodes, new OrderServiceProvider(trackerModule, reporter(), timer(), 2), errorReporter, 2));
        map.put(app.payment.PaymentViewModel.class, new checkout.ViewModelFactory(paymentPresenterProvider, colorModel,
                formatter, promoCodes, new SwitchBasketProvider(trackerModule, reporter(), timer(), 7), errorReporter, 1));
        // The key is order.OrderViewModel2, a different class from app.order.OrderViewModel2 in
        // the profile group, so the two entries do not replace each other.
        map.put(order.OrderViewModel2.class, (Provider) () -> new order.OrderViewModel2(screenStateProvider.get(),
                (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get()));

        // Sign-in and client data.
        map.put(app.form.CheckoutFormViewModel.class, new app.editor.SwitchingProvider(hostActivityProvider, colorModel,
                formatter, authenticatedApi, ns.captchaActiveProvider, preferences,
                new OrderServiceProvider(trackerModule, reporter(), timer(), 1), 1));
        // The form entries share hostActivityProvider and authenticatedApi, so every form in one
        // session works on the same sign-in presenter and confirmation object.
        map.put(app.form.ProfileFormViewModel.class, new AddressEditorFactory(hostActivityProvider, colorModel, formatter,
                authenticatedApi, ns.captchaActiveProvider, preferences,
                new OrderServiceProvider(trackerModule, reporter(), timer(), 3), 2));
        map.put(app.form.LoginFormViewModel.class, new AddressEditorSwitchFactory(hostActivityProvider, colorModel,
                formatter, authenticatedApi, ns.captchaActiveProvider, preferences,
                new SwitchBasketProvider(trackerModule, reporter(), timer(), 6), 2));
        // These form entries take clientRegistration and clientListener instead of the captcha
        // flag and preferences.
        map.put(form.PrimaryFormViewModel.class, new AddressEditorFactory(hostActivityProvider, colorModel, formatter,
                authenticatedApi, clientRegistration, new SwitchBasketProvider(trackerModule, reporter(), timer(), 1),
                clientListener, 1));
        map.put(form.SecondaryFormViewModel.class, new AddressEditorSwitchFactory(hostActivityProvider, colorModel,
                formatter, authenticatedApi, clientRegistration, new SwitchBasketProvider(trackerModule, reporter(), timer(), 3),
                clientListener, 1));
        map.put(form.TertiaryFormViewModel.class, new ProviderFactory(hostActivityProvider, colorModel, formatter,
                authenticatedApi, clientRegistration, new SwitchComponentProvider(trackerModule, reporter(), timer(), 5),
                clientListener, 1));
        // The three client view models take both the captcha flag and client registration, each
        // with its own tracker provider.
        map.put(viewmodel.client.ClientViewModelB.class, new ClientViewModelBFactory(hostActivityProvider, colorModel,
                formatter, ns.captchaActiveProvider, preferences, authenticatedApi, clientRegistration,
                new UseCaseProvider(trackerModule, reporter(), timer(), 0), clientListener));
        map.put(viewmodel.client.ClientViewModelC.class, new ClientViewModelCFactory(hostActivityProvider, colorModel,
                formatter, ns.captchaActiveProvider, preferences, authenticatedApi, clientRegistration,
                new UseCaseProvider(trackerModule, reporter(), timer(), 1), clientListener));
        map.put(viewmodel.client.ClientViewModelD.class, new ClientViewModelDFactory(hostActivityProvider, colorModel,
                formatter, ns.captchaActiveProvider, preferences, authenticatedApi, clientRegistration,
                new OrderServiceProvider(trackerModule, reporter(), timer(), 5), clientListener));
        // The four profile form variants share hostActivityProvider and clientRegistration, and
        // each takes two tracker providers.
        map.put(form.profile.ProfileFormVariantA.class, new ProviderFactory(hostActivityProvider, colorModel, formatter,
                clientRegistration, new VariantProvider(trackerModule, reporter(), 0),
                new ServiceVariantProvider(trackerModule, reporter(), timer(), 0), clientListener, 2));
        map.put(form.profile.ProfileFormVariantB.class, new ScreenFactoryG(hostActivityProvider, colorModel, formatter,
                clientRegistration, new EventLoggerProvider(trackerModule, reporter(), 0),
                new ServicePairProvider(trackerModule, reporter(), timer(), 1), clientListener, 1));
        map.put(form.profile.ProfileFormVariantC.class, new app.editor.SwitchingProvider(hostActivityProvider, colorModel,
                formatter, clientRegistration, new EventLoggerProvider(trackerModule, reporter(), 1),
                new ServicePairProvider(trackerModule, reporter(), timer(), 3), clientListener, 2));
        map.put(form.profile.ProfileFormVariantD.class, new ProfileFormVariantProvider(hostActivityProvider, colorModel,
                formatter, clientRegistration, new ServiceFactory2(trackerModule, reporter(), 2),
                new ServiceVariantProvider(trackerModule, reporter(), timer(), 5), clientListener));
        // Uses appContextProvider, like the profile entries below.
        map.put(app.product.SellerProductViewModel.class, new ModuleFactory2(appContextProvider, colorModel, formatter,
                new OrderServiceProvider(trackerModule, reporter(), timer(), 0), 1));
        // The navigation model takes hostActivityProvider, so it sees the sign-in flow's object.
        map.put(provider.navigation.NavigationModel.class, new provider.navigation.ServiceProvider(hostActivityProvider,
                colorModel, formatter, new app.di2.SwitchingProvider(trackerModule, reporter(), timer(), 3), 0));

        // Orders.
        Provider handleBundle = new ServiceProvider2(trackerModule, reporter(), timer(), 5);
        // This entry and the order, cancel and feedback entries below share
        // orderPresenterProvider, which HomeViewModel also receives.
        map.put(ProfileOrdersListViewModel.class, (Provider) () -> new ProfileOrdersListViewModel(orderPresenterProvider.get(),
                (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), orders.get(),
                (app.service.bundle.HandleBundle) handleBundle.get()));
        // Combines the order presenter with the namespace's order statuses and feedback module and
        // the application's basket, points, upsales and delivery providers.
        map.put(com.talnedor.auto.viewmodel.order.OrderViewModelImpl.class, new OrderViewModelProvider(
                orderPresenterProvider, colorModel, formatter, orders, ns.orderStatusesProvider, ns.orderActiveProvider,
                ns.feedbackModuleProvider, venues, basket, points, upsales, delivery, ns.orderActiveProvider,
                new app.di2.SwitchingProvider(trackerModule, reporter(), timer(), 6)));
        map.put(app.profile.ordercancel2.OrderCancelViewModel.class, new EditorProviderFactory(orderPresenterProvider,
                colorModel, formatter, orders, new UseCaseFactory(trackerModule, reporter(), timer(), 5), 1));
        // The three feedback entries share the order presenter, the feedback module and the order
        // controller, and differ in their tracker providers.
        map.put(app.feedback.PrimaryActionViewModel.class, new PrimaryActionViewModelFactory(orderPresenterProvider,
                colorModel, formatter, ns.feedbackModuleProvider, orders,
                new UseCaseProvider(trackerModule, reporter(), timer(), 2)));
        map.put(app.feedback.SecondaryActionViewModel.class, new app.viewmodel.ViewModelFactory(orderPresenterProvider,
                colorModel, formatter, ns.feedbackModuleProvider, orders,
                new app.di2.SwitchingProvider(trackerModule, reporter(), timer(), 8), 2));
        map.put(app.feedback.DefaultOrderLinkViewModel.class, new DefaultOrderLinkViewModelFactory(orderPresenterProvider,
                colorModel, formatter, ns.feedbackModuleProvider, orders,
                new SwitchComponentProvider(trackerModule, reporter(), timer(), 4)));

        // Profile.
        map.put(app.order.OrderViewModel2.class, new OrderViewModelFactory(appContext2Provider, colorModel, formatter,
                clientRegistration, paymentOptions, addresses, walletBalanceProvider, delivery, venues,
                ns.walletActiveProvider, ns.promoCodeActiveProvider, ns.contactsActiveProvider,
                ns.userDeletionActiveProvider, ns.sectionModuleProvider, ns.zeroingActiveProvider, ns.serviceModeProvider,
                new ServiceFactoryB(trackerModule, reporter(), 2), errorReporter));
        // Shares appContextProvider, payment options and addresses with the profile screens.
        map.put(account.DeleteAccountViewModel.class, new account.ViewModelFactory(appContextProvider, clientRegistration,
                paymentOptions, addresses, colorModel, formatter,
                new app.di2.SwitchingProvider(trackerModule, reporter(), timer(), 4), errorReporter, 0));
        map.put(app.viewmodel.DefaultViewModel.class, new app.viewmodel.ViewModelFactory(hostActivityProvider, colorModel,
                formatter, app.clientPreferencesProvider, errorReporter,
                new ServiceProvider2(trackerModule, reporter(), timer(), 1), 0));
        map.put(app.product.BuyerProductViewModel.class, new ProductViewModelFactory(appContextProvider, colorModel,
                formatter, new app.di2.SwitchingProvider(trackerModule, reporter(), timer(), 7), 0));
        // Both legal entries read the application's base URL source and namespace provider through
        // appContextProvider's scope.
        map.put(app.legal.viewmodel.AddressKey.class, new ComponentFactory(appContextProvider, colorModel, formatter,
                app.baseUrlSourceProvider, app.namespaceProvider,
                new ServicePairProvider(trackerModule, reporter(), timer(), 8), 2));
        map.put(app.legal.viewmodel.AddressSelectKey.class, new app.addressmodel.AddressViewModelFactory(
                appContextProvider, colorModel, formatter, app.baseUrlSourceProvider, app.namespaceProvider,
                new ServicePairProvider(trackerModule, reporter(), timer(), 0), 2));
        map.put(contacts.base.ContactsViewModel.class, new ScreenFactoryD(appContextProvider, colorModel, formatter,
                ns.companyContactsProvider, new ServicePairProvider(trackerModule, reporter(), timer(), 4), 1));
        // Built once per viewModels() call; the lambda fetches and casts its value each time an
        // OrderKey is built.
        Provider trackerHolder = new OrderServiceProvider(trackerModule, reporter(), timer(), 6);
        map.put(promocode.OrderKey.class, (Provider) () -> new promocode.OrderKey(app.profilePresenterProvider.get(),
                (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), promoCodes.get(),
                (mirazo.TrackerHolder) trackerHolder.get()));

        // Paying a bill at a venue.
        Provider eventTracker = new UseCaseFactory(trackerModule, reporter(), timer(), 2);
        // Combines the check-in presenter with bannerHostProvider, so it shares the banner host
        // with the menu and the banner entries.
        map.put(viewmodel.CompanyKey.class, (Provider) () -> new viewmodel.CompanyKey(checkInPresenterProvider.get(),
                bannerHostProvider.get(), (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), clientRegistration.get(), news.get(),
                (app.analytics2.EventTracker) eventTracker.get()));
        // The check-in entries share checkInPresenterProvider and the application's client store.
        map.put(ui.checkin.viewmodel.CheckinBillViewModel.class, new ScreenFactoryD(checkInPresenterProvider, colorModel,
                formatter, app.clientStoreProvider, new ServiceVariantProvider(trackerModule, reporter(), timer(), 2), 2));
        Provider codeDialogTracker = new ServiceFactory(trackerModule, reporter(), timer(), 4);
        map.put(checkin.TimeSlotKey.class, (Provider) () -> new checkin.TimeSlotKey(
                (com.talnedor.auto.model.object.app_config.ColorModel) colorModel.get(),
                (app.common.CurrencyPhoneFormatter) formatter.get(), checkInPresenterProvider.get(),
                app.clientStoreProvider.get(), (app.core.TrackedScreenModule) codeDialogTracker.get()));
        // A fresh DependencyHolder on every get(), built from whatever the reporter and timer
        // providers return at that moment.
        Provider billTracker = () -> new tracking2.DependencyHolder(reporter().get(), timer().get());
        map.put(app.checkin.CheckInBillNavigatingViewModel.class, new ScreenFactoryA(checkInPresenterProvider, colorModel,
                formatter, app.clientStoreProvider, billTracker, 1));
        // Callers get a read-only view, so a lookup never changes which providers the factory
        // holds.
        return Collections.unmodifiableMap(map);
    }

    // ---------------------------------------------------------------------------------------
    // Members injection.

    public void injectMembers(Object instance) {
        // Checks run top to bottom and stop at the first match. Anything that is not a
        // MainActivity, BaseFragment or LoadViewModel.ConfigWrapper goes to the application
        // component's injectService.
        if (instance instanceof MainActivity) {
            // The activity receives the provider itself, so each get() it makes builds a new
            // factory and map.
            app.injectMainActivity((MainActivity) instance, viewModelFactoryProvider);
        } else if (instance instanceof BaseFragment) {
            // Every fragment goes through injectFragment, which sets the factory before any
            // type-specific fields.
            injectFragment((BaseFragment) instance);
        } else if (instance instanceof LoadViewModel.ConfigWrapper) {
            ((LoadViewModel.ConfigWrapper) instance).state = (SessionPresenter) sessionPresenterProvider.get();
        } else {
            // instanceof is false for null, so a null instance also reaches this call.
            app.injectService(instance);
        }
    }

    /** Every fragment gets the view model factory, and some their own scope or view holders. */
    public void injectFragment(BaseFragment instance) {
        // Set before the type checks, so every fragment gets a factory even when no branch
        // matches. The branches form an else-if chain, so a fragment matching two of them gets
        // only the first one's fields.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // The product dialog receives the session's view pool, the same object the menu and gift
        // fragments get.
        if (instance instanceof ProductDialogFragment) {
            ((ProductDialogFragment) instance).dialogDelegate = viewPoolProvider.get();
        } else if (instance instanceof BasePointsGiftsListFragment) {
            BasePointsGiftsListFragment fragment = (BasePointsGiftsListFragment) instance;
            // The same holder factory the pool was built from, so cards the pool prefetches match
            // the ones this list creates.
            fragment.listDataSource = (ViewHolderFactory) namespace.productHolderFactoryProvider.get();
            // The shared pool, so gift lists and menu lists reuse one set of prefetched holders
            // per session.
            fragment.listLayoutHelper = viewPoolProvider.get();
        } else if (instance instanceof BaseMenuFragment) {
            BaseMenuFragment fragment = (BaseMenuFragment) instance;
            // Takes the category and product holder factories, the same two providers the pool was
            // built over.
            fragment.primaryDecoration = (ViewHolderFactory) namespace.categoryHolderFactoryProvider.get();
            fragment.secondaryDecoration = (ViewHolderFactory) namespace.productHolderFactoryProvider.get();
            // The third use of viewPoolProvider, so the product dialog, gift lists and menu
            // fragments draw on one pool per session.
            fragment.itemSpacing = viewPoolProvider.get();
        } else if (instance instanceof BasketAuthContainerFragment) {
            BasketAuthContainerFragment fragment = (BasketAuthContainerFragment) instance;
            // The same sign-in presenter that the form view models get from the factory, so the
            // container and its pages share one flow.
            fragment.presenter = hostActivityProvider.get();
            // Casts the namespace's SMS type. A provider value of another type fails here with
            // ClassCastException.
            fragment.needSmsType = (NeedSmsType) namespace.needSmsTypeProvider.get();
        } else if (instance instanceof CheckinAuthContainerFragment) {
            CheckinAuthContainerFragment fragment = (CheckinAuthContainerFragment) instance;
            // Same wiring as the basket container: the session's sign-in presenter and the
            // namespace's SMS type.
            fragment.presenter = hostActivityProvider.get();
            fragment.needSmsType = (NeedSmsType) namespace.needSmsTypeProvider.get();
        } else if (instance instanceof ProfileAuthContainerFragment) {
            ProfileAuthContainerFragment fragment = (ProfileAuthContainerFragment) instance;
            // Same wiring again. Because all three containers share one presenter, only one
            // sign-in flow exists per session at a time.
            fragment.presenter = hostActivityProvider.get();
            fragment.needSmsType = (NeedSmsType) namespace.needSmsTypeProvider.get();
        } else if (instance instanceof PageFragment) {
            ((PageFragment) instance).pageCatalog = navigationScreenProvider.get();
        } else if (instance instanceof SetupContainerFragment) {
            ((SetupContainerFragment) instance).setupViewModel = (SessionPresenter) sessionPresenterProvider.get();
        } else if (instance instanceof ProfileCityAndVenueFragment) {
            ((ProfileCityAndVenueFragment) instance).presenter = screenPresenterProvider.get();
        } else if (instance instanceof BasketAddressSettingsContainerFragment) {
            ((BasketAddressSettingsContainerFragment) instance).viewModel = clearAddressCommandProvider.get();
        } else if (instance instanceof ProfileAddressSettingsContainerFragment) {
            ((ProfileAddressSettingsContainerFragment) instance).viewModel = clearBillingAddressCommandProvider.get();
        }
    }
}
