/*
 * Builds the application-wide object graph by hand in the constructor. There is one Provider field
 * per dependency, each created from the providers of what it needs, so the assignments run in
 * dependency order. Providers wrapped in DoubleCheck.provider create their object on the first
 * get() and return that same object afterwards; the others go back to their factory on every
 * get(). viewModels() maps view model classes to providers for ViewModelFactory. The inject
 * methods copy provider values into the fields of the application, the activity, fragments and the
 * push services.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import analytics2.ClientListener;
import analytics2.ErrorReporter;
import analytics2.EventReporter;
import analytics2.SessionController;
import analytics2.ThrowableHandler;
import analytics2.TimeTracker;

import app.address.AddressDependencyProvider;
import app.address.ListProviderFactory;
import app.analytics.ActivationReporter;
import app.checkout.AddressRepository;
import app.checkout.AppDataRepository;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.CheckoutPresenterProvider;
import app.checkout.CheckoutSessionHolder;
import app.checkout.CheckoutStateProvider;
import app.checkout.CityChoiceBinding;
import app.checkout.ClientPreferences;
import app.checkout.ClientRegistration;
import app.checkout.ClientStore;
import app.checkout.ComponentFactory;
import app.checkout.ConfigSwitchingProvider;
import app.checkout.DataSource;
import app.checkout.DeliveryController;
import app.checkout.DependencyProvider;
import app.checkout.GooglePayContext;
import app.checkout.InputTextBindingBase;
import app.checkout.LocationProvider;
import app.checkout.LocationProviderFactory;
import app.checkout.ModuleFactory;
import app.checkout.ModuleFactory2;
import app.checkout.OrderController;
import app.checkout.PaymentOptionsMapper;
import app.checkout.PaymentOptionsPresenter;
import app.checkout.PeriodicRefresher;
import app.checkout.PointsModule;
import app.checkout.ProviderFactory;
import app.checkout.ScreenProvider;
import app.checkout.ScreenProviderFactory;
import app.checkout.SwitchingProvider2;
import app.checkout.VenueRepository;
import app.checkout.VenueRepositoryProvider;
import app.lifecycle.LifecycleListener;
import app.location.RequestHolder;
import app.navigation2.ActionDispatcher;
import app.network.ApiService;
import app.network.BaseUrlInterceptor;
import app.network.BaseUrlSource;
import app.network.ConfigApiService;
import app.network.HeaderInterceptor;
import app.network.NamespaceProvider;
import app.permission.analytics.LocationPermissionListener;
import app.screen2.BannerPresenter;
import app.screen2.ProfilePresenter;
import app.screen2.PromoListState;
import app.screen2.ScreenFactoryB;
import app.screen2.ScreenFactoryE;
import app.screen2.ScreenFactoryH;
import app.splash.SplashTracker;
import app.storage.LastDataUpdatesStore;
import app.viewmodel2.DisposableViewModel;
import app.viewmodel2.LoadViewModel;
import app.viewmodel2.PushTokenRegistrar;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.talnedor.auto.model.analytics.NotificationsBlockStateReceiver;
import com.talnedor.auto.model.object.GooglePayManager;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.permission.PermissionManager;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;
import com.talnedor.auto.view.push.AutoFirebaseMessagingService;
import com.talnedor.auto.view.push.AutoHmsMessagingService;

import data.cache.BaseRepository;
import data.cache.ListRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import logo.LogoFragment;

import lorrinex.ScreenEndTracker;
import lorrinex.TrackerProvider;

import metrica.DisclosureSettings;
import metrica.ReporterDispatcher;
import metrica.UserProfileReporter;

import modules.ButtonColorAdapters;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import ui.BaseFragment;

/**
 * The bindings of the application component, wired as Dagger wires them: each provider of this
 * package gets the providers of its dependencies, and the application-wide ones are held once
 * (DoubleCheck). The application, the activity, the splash screen and the push services are
 * injected from here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppBindings {

    // The component and the modules passed to the constructor are kept here, next to the modules
    // created below, so the factories and viewModels() can be handed them.
    public final AppComponent component;
    public final Migrations databaseModule;
    public final EmptyHolder repositoryModule;
    public final ProviderModule networkModule;
    public final RequestHolder navigationModule;
    // These modules are created here rather than passed in; the factories below take them in the
    // same way as the passed ones.
    public final ButtonColorAdapters trackerModule = new ButtonColorAdapters();
    public final ModuleRegistry sourceModule = new ModuleRegistry();
    public final RepositoryModule basketModule = new RepositoryModule();
    /** The module of the basket keys ("items", "upsales"). */
    public final modules.CrashPaths keyModule = new modules.CrashPaths();
    public final appmodule.CrashState smsModule = new appmodule.CrashState();
    public final result.ResultHolder poolModule = new result.ResultHolder();

    // Android, storage and network.
    public final Provider<Application> applicationProvider;
    public final Provider dataBaseProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<LastDataUpdatesStore> lastDataUpdatesStoreProvider;
    public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
    public final Provider<BaseUrlSource> baseUrlSourceProvider;
    public final Provider<NamespaceProvider> namespaceProvider;
    public final Provider<HeaderInterceptor> headerInterceptorProvider;
    public final Provider errorWrappingInterceptorProvider;
    public final Provider clientBuilderProvider;
    public final Provider simpleClientBuilderProvider;
    public final Provider converterFactoryProvider;
    public final Provider callAdapterFactoryProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<Retrofit> configRetrofitProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ConfigApiService> configApiServiceProvider;

    // Analytics.
    public final Provider<TimeTracker> timeTrackerProvider;
    public final Provider<ThrowableHandler> throwableHandlerProvider;
    public final Provider<DisclosureSettings> disclosureSettingsProvider;
    public final Provider<analytics2.ScreenState> screenStateProvider;
    public final Provider<ReporterDispatcher> reporterDispatcherProvider;
    public final Provider<EventReporter> eventReporterProvider;
    public final Provider<LifecycleListener> lifecycleListenerProvider;
    public final Provider<ActivationReporter> activationReporterProvider;
    public final Provider<SplashTracker> splashTrackerProvider;
    public final Provider<LocationPermissionListener> locationPermissionListenerProvider;

    // Navigation and the activity's helpers.
    public final Provider<ActionDispatcher> routerProvider;
    public final Provider<NavigatorHolder> navigatorHolderProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<GooglePayManager> googlePayManagerProvider;
    public final Provider<AppUpdateManager> appUpdateManagerProvider;
    public final Provider<UserProfileReporter> userProfileReporterProvider;
    public final Provider<NotificationsBlockStateReceiver> notificationsBlockReceiverProvider;
    public final Provider<ProfilePresenter> profilePresenterProvider;
    public final Provider<PromoListState> promoListStateProvider;
    public final Provider<BannerPresenter> bannerPresenterProvider;

    // Room's DAOs and sources.
    public final Provider clientSourceProvider;
    public final Provider configDataSourceProvider;
    public final Provider orderOptionsSourceProvider;
    public final Provider coordinatesSourceProvider;
    public final Provider companyChoiceSourceProvider;
    public final Provider addressSourceProvider;
    public final Provider newsDaoProvider;
    public final Provider menuDaoProvider;
    public final Provider basketItemDaoProvider;
    public final Provider basketDaoProvider;
    public final Provider paymentMethodDaoProvider;
    public final Provider locationListSourceProvider;
    public final Provider cardBindingStoreProvider;

    // The repositories over them, and the in-memory ones.
    public final Provider<BaseRepository> clientRepositoryProvider;
    public final Provider<BaseRepository> coordinatesRepositoryProvider;
    public final Provider<ListRepository> paymentMethodsRepositoryProvider;
    public final Provider<BaseRepository> cityRepositoryProvider;
    public final Provider<BaseRepository> commentRepositoryProvider;
    public final Provider<BaseRepository> deliveryTimeRepositoryProvider;
    public final Provider<BaseRepository> deliveryTypeRepositoryProvider;
    public final Provider<BaseRepository> paymentOptionRepositoryProvider;
    public final Provider<BaseRepository> venueRepositoryProvider;
    public final Provider<BaseRepository> addressRepositoryProvider;
    public final Provider<BaseRepository> companyChoiceRepositoryProvider;
    public final Provider<ListRepository> categoryRepositoryProvider;
    public final Provider<ListRepository> productRepositoryProvider;
    public final Provider<ListRepository> basketItemRepositoryProvider;
    public final Provider<ListRepository> giftsBasketRepositoryProvider;
    public final Provider<ListRepository> upsalesBasketRepositoryProvider;
    public final Provider<ListRepository> venuesRepositoryProvider;
    public final Provider<ListRepository> citiesRepositoryProvider;
    public final Provider<ListRepository> addressesRepositoryProvider;
    public final Provider<ListRepository> cardBindingsRepositoryProvider;
    public final Provider<ListRepository> ordersRepositoryProvider;
    public final Provider<ListRepository> balancesRepositoryProvider;
    public final Provider<ListRepository> promoCodesRepositoryProvider;
    public final Provider<ListRepository> newsRepositoryProvider;
    public final Provider<BaseRepository> stopListRepositoryProvider;
    public final Provider<BaseRepository> productListRepositoryProvider;
    public final Provider<BaseRepository> newsListRepositoryProvider;
    public final Provider<BaseRepository> pointsBalanceRepositoryProvider;
    public final Provider<BaseRepository> pushChannelsRepositoryProvider;
    public final Provider<String> itemsKeyProvider;
    public final Provider<String> upsalesKeyProvider;
    public final Provider<String> giftsKeyProvider;

    // The application's data: client, basket, menu, venues, payment, orders and the refresh.
    public final Provider<ClientPreferences> clientPreferencesProvider;
    public final Provider<ErrorReporter> errorReporterProvider;
    public final Provider<AppDataRepository> appDataRepositoryProvider;
    public final Provider<CityChoiceBinding> cityChoiceBindingProvider;
    public final Provider<LocationProvider> locationProvider;
    public final Provider<VenueRepository> venueRepository;
    public final Provider<AddressRepository> addressRepository;
    public final Provider<PaymentOptionsPresenter> paymentOptionsPresenterProvider;
    public final Provider<DeliveryController> deliveryControllerProvider;
    public final Provider<ClientRegistration> clientRegistrationProvider;
    public final Provider<OrderController> orderControllerProvider;
    public final Provider<CheckoutEmptyPresenter> checkoutEmptyPresenterProvider;
    public final Provider<ChargedBasketPresenter> chargedBasketPresenterProvider;
    public final Provider<PointsModule> pointsModuleProvider;
    public final Provider<app.checkout.NewsSource> newsSourceProvider;
    public final Provider<GooglePayContext> googlePayContextProvider;
    public final Provider<ClientStore> clientStoreProvider;
    public final Provider<CheckoutSessionHolder> checkoutSessionHolderProvider;
    public final Provider<PaymentOptionsMapper> paymentOptionsMapperProvider;
    public final Provider<app.checkout.MenuViewModel> menuViewModelProvider;
    public final Provider<PeriodicRefresher> periodicRefresherProvider;
    public final Provider<PushTokenRegistrar> pushTokenRegistrarProvider;
    public final Provider<DataSource> dataSourceProvider;

    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public AppBindings(AppComponent component, Migrations databaseModule, EmptyHolder repositoryModule,
                       ProviderModule networkModule, RequestHolder navigationModule, Application application) {
        this.component = component;
        this.databaseModule = databaseModule;
        this.repositoryModule = repositoryModule;
        this.networkModule = networkModule;
        this.navigationModule = navigationModule;

        // The application instance is wrapped as it is; every get() returns that same object.
        applicationProvider = InstanceFactory.create(application);
        // Held, so the whole app works against one database object; every DAO provider below is
        // built from it.
        dataBaseProvider = DoubleCheck.provider(new DatabaseFactory(databaseModule, applicationProvider, 0));
        // Held preferences feed the header interceptor, the disclosure settings, the card binding
        // store and several data classes, all of which get the same object.
        sharedPreferencesProvider = DoubleCheck.provider(new ServiceSwitchProvider(databaseModule, applicationProvider, 0));
        // Not held: each get() asks the factory again.
        lastDataUpdatesStoreProvider = new DataBaseProvider(databaseModule, dataBaseProvider, 1);
        // Held, so the base URL source, the namespace provider and the full API client builder all
        // work with one interceptor object.
        baseUrlInterceptorProvider = DoubleCheck.provider(new ItemsProvider(1, networkModule));
        // The base URL source and the namespace provider both read the held interceptor and are
        // not held themselves.
        baseUrlSourceProvider = new ServiceSwitchProvider(networkModule, baseUrlInterceptorProvider, 1);
        namespaceProvider = new ModuleComponentProvider(networkModule, baseUrlInterceptorProvider, 0);
        // Held, so both client builders below get the same header interceptor object.
        headerInterceptorProvider = DoubleCheck.provider(
                new PreferencesFactory(networkModule, sharedPreferencesProvider, namespaceProvider));
        // The held error-wrapping interceptor is also shared by both client builders.
        errorWrappingInterceptorProvider = DoubleCheck.provider(new MiscSwitchProvider(1, networkModule));
        // The full client builder takes the header, base URL and error-wrapping interceptors; the
        // simple one below has no base URL interceptor.
        clientBuilderProvider = new ApiClientFactory(networkModule, headerInterceptorProvider,
                baseUrlInterceptorProvider, errorWrappingInterceptorProvider);
        simpleClientBuilderProvider = new SimpleApiClientFactory(networkModule, headerInterceptorProvider,
                errorWrappingInterceptorProvider);
        // The converter factory and the call adapter factory are held and shared by both Retrofit
        // instances.
        converterFactoryProvider = DoubleCheck.provider(new SwitchProvider2(1, networkModule));
        // The method reference is cast to Provider, so RxJava2CallAdapterFactory.create() runs on
        // the first get() only.
        callAdapterFactoryProvider = DoubleCheck.provider((Provider) RxJava2CallAdapterFactory::create);
        // Two held Retrofit instances: the main one over the full client and the config one over
        // the simple client; RetrofitFactory2 takes the converter factory before the call adapter
        // factory, the reverse of RetrofitFactory.
        retrofitProvider = DoubleCheck.provider(new RetrofitFactory(networkModule, clientBuilderProvider,
                callAdapterFactoryProvider, converterFactoryProvider));
        configRetrofitProvider = DoubleCheck.provider(new RetrofitFactory2(networkModule, simpleClientBuilderProvider,
                converterFactoryProvider, callAdapterFactoryProvider));
        // ApiService comes from the main Retrofit and ConfigApiService from the config one; the
        // city choice binding, the venue repository and the app data repository take the config
        // service.
        apiServiceProvider = DoubleCheck.provider(new CashChangeModuleProvider(networkModule, retrofitProvider, 2));
        configApiServiceProvider = DoubleCheck.provider(new AddressDependencyProvider(networkModule, configRetrofitProvider, 2));

        // The time tracker is held; the throwable handler on the next line is not, so each of its
        // get() calls goes back to the factory.
        timeTrackerProvider = DoubleCheck.provider(new ManagerProvider(0, null));
        throwableHandlerProvider = new PermissionManagerProvider(0, null);
        // The crash logger is picked when something is logged, since the disclosure settings it is
        // handed to are built before the application is set up.
        Provider lazyThrowableHandler = () -> (ThrowableHandler) throwable ->
                throwableHandlerProvider.get().handleThrowable(throwable);
        // Each ThrowableHandler made by lazyThrowableHandler forwards a throwable to
        // throwableHandlerProvider.get() only when it handles one, so the disclosure settings get
        // a handler without looking one up early.
        disclosureSettingsProvider = DoubleCheck.provider(
                new ServiceProvider2(trackerModule, sharedPreferencesProvider, lazyThrowableHandler, 0));
        // Screen state is not held and is built over the held disclosure settings; the reporter
        // dispatcher, the event reporter, the user profile reporter and the error reporter all
        // take it.
        screenStateProvider = new DataBaseProvider(trackerModule, disclosureSettingsProvider, 0);
        reporterDispatcherProvider = DoubleCheck.provider(new ServiceProvider(trackerModule, screenStateProvider, 0));
        // The event reporter is not held, so each tracker factory that takes it asks
        // ModuleFactory2 on its own get().
        eventReporterProvider = new ModuleFactory2(trackerModule, throwableHandlerProvider, screenStateProvider,
                reporterDispatcherProvider);
        // The lifecycle listener and the activation reporter are held, and injectApplication reads
        // both.
        lifecycleListenerProvider = DoubleCheck.provider(
                new SwitchComponentProvider(trackerModule, eventReporterProvider, timeTrackerProvider, 1));
        activationReporterProvider = DoubleCheck.provider(new CashChangeModuleProvider(trackerModule, eventReporterProvider, 0));
        // The splash tracker and the location permission listener are not held; every data class
        // that takes splashTrackerProvider calls it for itself.
        splashTrackerProvider = new UseCaseFactory(trackerModule, eventReporterProvider, timeTrackerProvider, 6);
        locationPermissionListenerProvider = new VariantProvider(trackerModule, eventReporterProvider, 2);

        // The router and the navigator holder come from the navigation module, without DoubleCheck
        // here.
        routerProvider = new MixedProvider(1, navigationModule);
        navigatorHolderProvider = new MiscSwitchProvider(0, navigationModule);
        // The permission manager is not held, so each activity injection gets whatever its factory
        // returns on that get().
        permissionManagerProvider = new PermissionManagerProvider(1, null);
        // The Google Pay manager is held, so the activity and GooglePayContext get the same
        // object.
        googlePayManagerProvider = DoubleCheck.provider(new ManagerProvider(1, null));
        // AppUpdateManagerFactory.create needs a Context; the application is read on the first
        // get() only.
        appUpdateManagerProvider = DoubleCheck.provider(
                (Provider) () -> AppUpdateManagerFactory.create(applicationProvider.get()));

        // Held, and reused by the notifications receiver and by both the application's and the
        // activity's injection.
        userProfileReporterProvider = DoubleCheck.provider(
                new ServiceFactory(trackerModule, throwableHandlerProvider, screenStateProvider, 0));
        // Not held: every get() makes a new receiver whose listener is the held user profile
        // reporter, so each injected activity gets its own receiver.
        notificationsBlockReceiverProvider = () -> {
            NotificationsBlockStateReceiver receiver = new NotificationsBlockStateReceiver();
            receiver.listener = userProfileReporterProvider.get();
            return receiver;
        };
        // The screens that the splash screen's view model opens share these scopes with the
        // sessions.
        profilePresenterProvider = DoubleCheck.provider(new ScreenFactoryB(routerProvider, 0));
        // PromoListState and BannerPresenter each read the router's value at their first get() and
        // are then held.
        promoListStateProvider = DoubleCheck.provider((Provider) () -> new PromoListState(routerProvider.get()));
        bannerPresenterProvider = DoubleCheck.provider((Provider) () -> new BannerPresenter(routerProvider.get()));

        // The DAO and source providers are built from the held database, except the card binding
        // store, which is built from shared preferences.
        clientSourceProvider = new DatabaseDaoProviderB(databaseModule, dataBaseProvider, 0);
        configDataSourceProvider = new DatabaseSwitchProvider(databaseModule, dataBaseProvider, 0);
        // Held, and shared by seven repositories below: city, comment, delivery time, delivery
        // type, payment option, venue and address.
        orderOptionsSourceProvider = DoubleCheck.provider(new DatabaseSwitchProvider(databaseModule, dataBaseProvider, 1));
        coordinatesSourceProvider = DoubleCheck.provider(new DaoSwitchProvider(databaseModule, dataBaseProvider, 0));
        companyChoiceSourceProvider = DoubleCheck.provider(new DaoSwitchProvider(databaseModule, dataBaseProvider, 1));
        addressSourceProvider = new DaoSourceProvider(databaseModule, dataBaseProvider, 0);
        // Getting the news DAO marks every stored news item as not shown in this session, so it
        // is got once.
        newsDaoProvider = DoubleCheck.provider(new DaoSourceProvider(databaseModule, dataBaseProvider, 1));
        // The menu DAO is not held; it feeds both the category repository and the product
        // repository.
        menuDaoProvider = new DatabaseDaoProvider(databaseModule, dataBaseProvider, 2);
        basketItemDaoProvider = new PreferencesDaoProvider(databaseModule, dataBaseProvider, 1);
        basketDaoProvider = new DatabaseDaoProvider2(databaseModule, dataBaseProvider, 0);
        paymentMethodDaoProvider = new DatabaseDaoProvider2(databaseModule, dataBaseProvider, 1);
        locationListSourceProvider = new DatabaseDaoProviderB(databaseModule, dataBaseProvider, 1);
        cardBindingStoreProvider = new PreferencesDaoProvider(databaseModule, sharedPreferencesProvider, 0);

        // Every repository is held, so all the data classes that take the same repository provider
        // read and write one object.
        clientRepositoryProvider = DoubleCheck.provider(new ReactiveBuilderProvider(sourceModule, clientSourceProvider, 0));
        paymentMethodsRepositoryProvider = DoubleCheck.provider(new ReactiveBuilderProvider(sourceModule, paymentMethodDaoProvider, 1));
        coordinatesRepositoryProvider = DoubleCheck.provider(new ReactiveBuilderProvider(sourceModule, coordinatesSourceProvider, 2));
        cityRepositoryProvider = DoubleCheck.provider(new DatabaseDaoProvider(sourceModule, orderOptionsSourceProvider, 0));
        commentRepositoryProvider = DoubleCheck.provider(new DatabaseDaoProvider(sourceModule, orderOptionsSourceProvider, 1));
        deliveryTimeRepositoryProvider = DoubleCheck.provider(new ReactiveSourceProvider(sourceModule, orderOptionsSourceProvider, 0));
        deliveryTypeRepositoryProvider = DoubleCheck.provider(new ReactiveSourceProvider(sourceModule, orderOptionsSourceProvider, 1));
        paymentOptionRepositoryProvider = DoubleCheck.provider(new ModuleProvider(sourceModule, orderOptionsSourceProvider, 0));
        venueRepositoryProvider = DoubleCheck.provider(new ListenerProvider(repositoryModule, orderOptionsSourceProvider, 1));
        addressRepositoryProvider = DoubleCheck.provider(new WrapperBuilderProvider(repositoryModule, orderOptionsSourceProvider, 0));
        companyChoiceRepositoryProvider = DoubleCheck.provider(new WrapperBuilderProvider(repositoryModule, companyChoiceSourceProvider, 1));
        // Both menu repositories combine the menu DAO with the namespace provider.
        categoryRepositoryProvider = DoubleCheck.provider(new MultiTypeProvider(null, menuDaoProvider, namespaceProvider, 0));
        productRepositoryProvider = DoubleCheck.provider(new ListProviderFactory(repositoryModule, menuDaoProvider, namespaceProvider));
        basketItemRepositoryProvider = DoubleCheck.provider(new WrapperBuilderProvider(repositoryModule, basketItemDaoProvider, 2));
        giftsBasketRepositoryProvider = DoubleCheck.provider(new PoolBuilderProvider(repositoryModule, basketDaoProvider, 1));
        // The upsales basket repository comes from basketModule alone, with no DAO.
        upsalesBasketRepositoryProvider = DoubleCheck.provider(new SwitchProvider2(0, basketModule));
        venuesRepositoryProvider = DoubleCheck.provider(new WrapperBuilderProvider(repositoryModule, locationListSourceProvider, 3));
        citiesRepositoryProvider = DoubleCheck.provider(new PoolBuilderProvider(repositoryModule, locationListSourceProvider, 0));
        addressesRepositoryProvider = DoubleCheck.provider(new ListenerProvider(repositoryModule, addressSourceProvider, 0));
        cardBindingsRepositoryProvider = DoubleCheck.provider(new CashChangeModuleProvider(repositoryModule, cardBindingStoreProvider, 1));
        // The orders, balances, promo code, stop list, product list, news list, points balance and
        // push channel repositories come from repositoryModule alone, with no DAO.
        ordersRepositoryProvider = DoubleCheck.provider(new StopListProvider(repositoryModule, 0));
        balancesRepositoryProvider = DoubleCheck.provider(new ItemsProvider(0, repositoryModule));
        promoCodesRepositoryProvider = DoubleCheck.provider(new TaskPoolProvider(repositoryModule, 1));
        // Built inline: the list builder reads the held news DAO, so building this repository
        // never asks the DAO factory again, and item ids come from ObjectIdMapper.
        newsRepositoryProvider = DoubleCheck.provider((Provider) () -> {
            ListRepository.ListBuilder builder = new ListRepository.ListBuilder<News, String>();
            builder.initWith((app.storage.NewsSource) newsDaoProvider.get());
            builder.idExtractor = new ObjectIdMapper(1);
            return new ListRepository<>(builder);
        });
        stopListRepositoryProvider = DoubleCheck.provider(new StopListProvider(repositoryModule, 1));
        productListRepositoryProvider = DoubleCheck.provider(new TaskPoolProvider(repositoryModule, 0));
        newsListRepositoryProvider = DoubleCheck.provider(new ListHolderProvider(repositoryModule, 0));
        pointsBalanceRepositoryProvider = DoubleCheck.provider(new GiftsProvider(0, repositoryModule));
        pushChannelsRepositoryProvider = DoubleCheck.provider(new ListHolderProvider(repositoryModule, 1));
        // The three basket keys are not held; each get() asks its keyModule factory again.
        itemsKeyProvider = new ItemsProvider(2, keyModule);
        upsalesKeyProvider = new ScreenFactoryE(2, keyModule);
        giftsKeyProvider = new GiftsProvider(1, keyModule);

        // Client preferences join the API service, the client repository and shared preferences,
        // all held.
        clientPreferencesProvider = DoubleCheck.provider(
                new PreferencesFactory(apiServiceProvider, clientRepositoryProvider, sharedPreferencesProvider));
        // The error reporter is built inline from the values of five providers on the first get()
        // and then held; nearly every data class below takes it.
        errorReporterProvider = DoubleCheck.provider((Provider) () -> new metrica.ErrorReporter(
                baseUrlSourceProvider.get(), namespaceProvider.get(), throwableHandlerProvider.get(),
                reporterDispatcherProvider.get(), screenStateProvider.get()));
        // The app data repository takes both API services, most repositories, the interceptors and
        // shared preferences; viewModels() uses the same SwitchingProvider2 class with another
        // argument list for LoadViewModel.
        appDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(configApiServiceProvider,
                apiServiceProvider, configDataSourceProvider, lastDataUpdatesStoreProvider, clientRepositoryProvider,
                balancesRepositoryProvider, citiesRepositoryProvider, venuesRepositoryProvider, cityRepositoryProvider,
                venueRepositoryProvider, productListRepositoryProvider, paymentMethodsRepositoryProvider,
                pointsBalanceRepositoryProvider, newsRepositoryProvider, newsListRepositoryProvider,
                pushChannelsRepositoryProvider, headerInterceptorProvider, sharedPreferencesProvider, namespaceProvider,
                baseUrlSourceProvider, splashTrackerProvider, errorReporterProvider, 0));
        cityChoiceBindingProvider = DoubleCheck.provider(new ModuleFactory2(configApiServiceProvider,
                companyChoiceRepositoryProvider, splashTrackerProvider, errorReporterProvider, 0));
        // The casts to raw Provider only drop the generic types; the objects passed are unchanged.
        locationProvider = DoubleCheck.provider(new LocationProviderFactory(permissionManagerProvider,
                (Provider) coordinatesRepositoryProvider, locationPermissionListenerProvider, errorReporterProvider));
        // The venue repository takes the config API and seven repositories, including the
        // coordinates, the chosen city and the chosen venue.
        venueRepository = DoubleCheck.provider(new VenueRepositoryProvider(configApiServiceProvider,
                (Provider) coordinatesRepositoryProvider, (Provider) citiesRepositoryProvider,
                (Provider) venuesRepositoryProvider, (Provider) deliveryTypeRepositoryProvider,
                (Provider) cityRepositoryProvider, (Provider) venueRepositoryProvider,
                (Provider) addressRepositoryProvider, splashTrackerProvider, errorReporterProvider));
        addressRepository = DoubleCheck.provider(new ProviderFactory(apiServiceProvider, addressesRepositoryProvider,
                addressRepositoryProvider, cityRepositoryProvider, coordinatesRepositoryProvider, sharedPreferencesProvider,
                errorReporterProvider, 0));
        paymentOptionsPresenterProvider = DoubleCheck.provider(new CheckoutStateProvider(apiServiceProvider,
                headerInterceptorProvider, (Provider) paymentMethodsRepositoryProvider,
                (Provider) cardBindingsRepositoryProvider, (Provider) paymentOptionRepositoryProvider,
                (Provider) deliveryTypeRepositoryProvider, splashTrackerProvider, errorReporterProvider));
        // DateTimeModel takes a DeliveryController and reads and writes the stored delivery time
        // through its deliveryTimeProvider.
        deliveryControllerProvider = DoubleCheck.provider(new ScreenProviderFactory(deliveryTimeRepositoryProvider,
                deliveryTypeRepositoryProvider, cityRepositoryProvider, venuesRepositoryProvider, venueRepositoryProvider,
                errorReporterProvider, 0));
        // Client registration takes the client and push channel repositories, which DataSource
        // also follows.
        clientRegistrationProvider = DoubleCheck.provider(new InputTextBindingBase(apiServiceProvider,
                sharedPreferencesProvider, clientRepositoryProvider, pushChannelsRepositoryProvider,
                headerInterceptorProvider, errorReporterProvider, 0));
        orderControllerProvider = DoubleCheck.provider(new DependencyProvider(apiServiceProvider,
                ordersRepositoryProvider, errorReporterProvider, 1));
        // The menu section, the suggestions and the gifts each charge their own product list: the
        // menu's products, the upsales answer and the points gifts.
        checkoutEmptyPresenterProvider = DoubleCheck.provider(new ModuleFactory(basketItemRepositoryProvider,
                productRepositoryProvider, stopListRepositoryProvider, venueRepositoryProvider,
                DoubleCheck.provider(new TaskPoolProvider(repositoryModule, 0)), itemsKeyProvider, errorReporterProvider, 0));
        // Each inline DoubleCheck over a TaskPoolProvider holds its own object, apart from
        // productListRepositoryProvider's, so this presenter and the one above do not share a
        // product list through it; ChargedProductViewModel combines this presenter's venue, stop
        // list and product stores.
        chargedBasketPresenterProvider = DoubleCheck.provider(new CheckoutPresenterProvider(apiServiceProvider,
                basketItemRepositoryProvider, stopListRepositoryProvider, venueRepositoryProvider, upsalesKeyProvider,
                DoubleCheck.provider(new TaskPoolProvider(repositoryModule, 0)), upsalesBasketRepositoryProvider,
                errorReporterProvider, 0));
        // The points module also takes the points balance repository and the held product list
        // repository.
        pointsModuleProvider = DoubleCheck.provider(new ConfigSwitchingProvider(apiServiceProvider,
                giftsBasketRepositoryProvider, stopListRepositoryProvider, venueRepositoryProvider,
                pointsBalanceRepositoryProvider, splashTrackerProvider, productListRepositoryProvider, giftsKeyProvider,
                errorReporterProvider, 0));
        // ImageItem filters its banners by this news source's venue and news list.
        newsSourceProvider = DoubleCheck.provider(new ComponentFactory(apiServiceProvider, newsRepositoryProvider,
                newsListRepositoryProvider, venueRepositoryProvider, splashTrackerProvider, errorReporterProvider, 0));
        // GooglePayContext gets the held API service and the held Google Pay manager on its first
        // get().
        googlePayContextProvider = DoubleCheck.provider(
                (Provider) () -> new GooglePayContext(apiServiceProvider.get(), googlePayManagerProvider.get()));
        clientStoreProvider = DoubleCheck.provider(new ScreenFactoryH(apiServiceProvider, clientRepositoryProvider, 1));
        checkoutSessionHolderProvider = DoubleCheck.provider(new ScreenFactoryH(apiServiceProvider, errorReporterProvider, 2));
        paymentOptionsMapperProvider = DoubleCheck.provider(new ServiceFactory(apiServiceProvider,
                promoCodesRepositoryProvider, errorReporterProvider));
        // The menu view model is held, and the periodic refresher on the next statement is built
        // over it.
        menuViewModelProvider = DoubleCheck.provider(new ScreenProvider(apiServiceProvider,
                (Provider) categoryRepositoryProvider, (Provider) productRepositoryProvider,
                (Provider) basketItemRepositoryProvider, (Provider) stopListRepositoryProvider,
                (Provider) venueRepositoryProvider, (Provider) cityRepositoryProvider, splashTrackerProvider,
                errorReporterProvider));
        periodicRefresherProvider = DoubleCheck.provider(new app.checkout.SwitchingProvider(apiServiceProvider,
                namespaceProvider, lastDataUpdatesStoreProvider, menuViewModelProvider, errorReporterProvider, 0));
        // The push token registrar wraps the app data repository; injectService hands it to both
        // push services.
        pushTokenRegistrarProvider = DoubleCheck.provider(
                new MultiTypeProvider(null, appDataRepositoryProvider, errorReporterProvider, 1));
        // Held, so every user shares one set of filtered streams; DisposableViewModel's provider
        // in viewModels() takes it.
        dataSourceProvider = DoubleCheck.provider((Provider) () -> new DataSource(pushChannelsRepositoryProvider.get(),
                clientRepositoryProvider.get(), venueRepositoryProvider.get()));

        // Not held: each get() calls viewModels() again and wraps a new map in a new
        // ViewModelFactory, while the providers inside still reach the held objects.
        viewModelFactoryProvider = () -> new ViewModelFactory(viewModels());
    }

    /**
     * The view models that the activity and the splash screen get from the ViewModelFactory, before
     * a namespace is loaded; the sessions' factories hold them too.
     */
    public Map viewModels() {
        // A LinkedHashMap keeps the insertion order, and a new map is built on each call.
        Map map = new LinkedHashMap();
        // DisposableViewModel is built from the held DataSource.
        map.put(DisposableViewModel.class, new TrackerProvider(dataSourceProvider, 1));
        // LoadViewModel's provider is given twenty-two providers: most data classes plus the two
        // interceptors, the screen state, the splash tracker and the error reporter.
        map.put(LoadViewModel.class, new SwitchingProvider2(appDataRepositoryProvider, profilePresenterProvider,
                promoListStateProvider, bannerPresenterProvider, cityChoiceBindingProvider, locationProvider,
                venueRepository, addressRepository, paymentOptionsPresenterProvider, deliveryControllerProvider,
                clientRegistrationProvider, orderControllerProvider, checkoutEmptyPresenterProvider,
                chargedBasketPresenterProvider, pointsModuleProvider, menuViewModelProvider, periodicRefresherProvider,
                baseUrlInterceptorProvider, headerInterceptorProvider, screenStateProvider, splashTrackerProvider,
                errorReporterProvider, 1));
        // The location disclosure that the splash queues before a namespace is loaded.
        map.put(app.buttons.OnboardingKey.class, new MultiTypeProvider(promoListStateProvider, screenStateProvider,
                new ServiceVariantProvider(trackerModule, eventReporterProvider, timeTrackerProvider, 7)));
        // The company choice that the splash opens for an app of several companies, before any of
        // their namespaces is loaded.
        map.put(settings.SettingsKey.class, new app.viewmodel.ViewModelFactory(profilePresenterProvider,
                cityChoiceBindingProvider, checkoutEmptyPresenterProvider, baseUrlInterceptorProvider,
                sharedPreferencesProvider, new OrderServiceProvider(trackerModule, eventReporterProvider,
                timeTrackerProvider, 7), 1));
        // The map is returned as an unmodifiable view, so the factory cannot add or replace
        // entries; the OnboardingKey entry's first two providers match the PromoListState and
        // ScreenState that its constructor takes first.
        return Collections.unmodifiableMap(map);
    }

    /** Every fragment class that the session injectors bind, in a fixed order. */
    public static List<Class<?>> fragmentClasses() {
        // The ArrayList copy lets callers change the list without writing through Arrays.asList
        // into FragmentClasses.ALL.
        return new ArrayList<>(Arrays.<Class<?>>asList(FragmentClasses.ALL));
    }

    /** The push services, which every injector binds. */
    public static List<Class<?>> serviceClasses() {
        // Firebase comes first and then HMS, and rootInjectedClasses adds them in this order; each
        // call returns a new list.
        return new ArrayList<>(Arrays.<Class<?>>asList(AutoFirebaseMessagingService.class,
                AutoHmsMessagingService.class));
    }

    /** What the application component injects before a namespace is loaded. */
    public static List<Class<?>> rootInjectedClasses() {
        // The order is the activity, the logo fragment, both push services, the disclosure
        // fragment and the company settings fragment.
        List<Class<?>> classes = new ArrayList<>(Arrays.<Class<?>>asList(MainActivity.class, LogoFragment.class));
        classes.addAll(serviceClasses());
        classes.add(ui.prominentdisclosure.StartProminentDisclosureDialogFragment.class);
        classes.add(app.company.StartCompanySettingsFragment.class);
        return classes;
    }

    // All values but namespaceProvider's come from held providers, so the application gets the
    // same objects the rest of the graph uses.
    public void injectApplication(AutoApplication instance) {
        instance.metricaSessions = reporterDispatcherProvider.get();
        instance.appMetricaPrefs = disclosureSettingsProvider.get();
        instance.appInitializer = errorReporterProvider.get();
        instance.appComponent = namespaceProvider.get();
        // The held UserProfileReporter also has to be a ClientListener, or this cast throws;
        // injectMainActivity relies on the same cast.
        instance.jobScheduler = (ClientListener) userProfileReporterProvider.get();
        instance.sessionTracker = lifecycleListenerProvider.get();
        instance.sessionTimer = periodicRefresherProvider.get();
        instance.stateStore = activationReporterProvider.get();
        instance.preferences = sharedPreferencesProvider.get();
    }

    // viewModelFactory is the provider the factory is read from; injectMembers passes
    // viewModelFactoryProvider, so each injected activity gets a new factory.
    public void injectMainActivity(MainActivity instance, Provider viewModelFactory) {
        instance.permissionManager = permissionManagerProvider.get();
        instance.navigator = navigatorHolderProvider.get();
        instance.googlePayManager = googlePayManagerProvider.get();
        // A new receiver for each activity, from the provider that is not held.
        instance.notificationsBlockReceiver = notificationsBlockReceiverProvider.get();
        instance.viewModelFactory = (ViewModelFactory) viewModelFactory.get();
        instance.errorReporter = errorReporterProvider.get();
        instance.metricaSession = reporterDispatcherProvider.get();
        instance.lifecycleHelper = (ClientListener) userProfileReporterProvider.get();
        instance.preferences = sharedPreferencesProvider.get();
        instance.appUpdateManager = appUpdateManagerProvider.get();
    }

    /** The push services get the registrar that sends their tokens to the backend. */
    public void injectService(Object instance) {
        // Both service types get the same held registrar; any other object is left untouched.
        if (instance instanceof AutoFirebaseMessagingService) {
            ((AutoFirebaseMessagingService) instance).tokenStore = pushTokenRegistrarProvider.get();
        } else if (instance instanceof AutoHmsMessagingService) {
            ((AutoHmsMessagingService) instance).components = pushTokenRegistrarProvider.get();
        }
    }

    /**
     * Members injection of what the application component injects: the activity, the push
     * services and the splash screen's view model factory.
     */
    public void injectMembers(Object instance) {
        // MainActivity is tested first; any BaseFragment only gets a new view model factory, and
        // every other object falls through to injectService, which ignores types it does not know.
        if (instance instanceof MainActivity) {
            injectMainActivity((MainActivity) instance, viewModelFactoryProvider);
        } else if (instance instanceof BaseFragment) {
            ((BaseFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        } else {
            injectService(instance);
        }
    }
}
