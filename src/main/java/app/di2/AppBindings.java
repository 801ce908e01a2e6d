package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import analytics2.ScreenState;
import analytics2.SessionController;
import analytics2.ThrowableHandler;

import app.address.ListProviderFactory;
import app.analytics.ActivationReporter;
import app.checkout.PeriodicRefresher;
import app.checkout.ScreenProvider;
import app.checkout.SwitchingProvider;
import app.lifecycle.LifecycleListener;
import app.location.RequestHolder;
import app.network.ClientProvider;
import app.network.NamespaceProvider;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.talnedor.auto.model.analytics.NotificationsBlockStateReceiver;
import com.talnedor.auto.model.object.GooglePayManager;
import com.talnedor.auto.model.permission.PermissionManager;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainActivity;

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

import metrica.DisclosureSettings;
import metrica.ReporterDispatcher;
import metrica.UserProfileReporter;

import modules.ButtonColorAdapters;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import ui.BaseFragment;

/**
 * The bindings of the application component, wired as Dagger wires them: each provider of this
 * package gets the providers of its dependencies, and the application-wide ones are held once
 * (DoubleCheck). The application and the activity are injected from here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppBindings {

    public final AppComponent component;
    public final Migrations databaseModule;
    public final EmptyHolder repositoryModule;
    public final ProviderModule networkModule;
    public final RequestHolder navigationModule;
    public final ButtonColorAdapters trackerModule = new ButtonColorAdapters();
    public final ModuleRegistry sourceModule = new ModuleRegistry();

    // Android, storage and network.
    public final Provider applicationProvider;
    public final Provider dataBaseProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider lastDataUpdatesStoreProvider;
    public final Provider baseUrlInterceptorProvider;
    public final Provider namespaceProvider;
    public final Provider headerInterceptorProvider;
    public final Provider errorWrappingInterceptorProvider;
    public final Provider clientBuilderProvider;
    public final Provider converterFactoryProvider;
    public final Provider callAdapterFactoryProvider;
    public final Provider retrofitProvider;
    public final Provider apiServiceProvider;

    // Analytics.
    public final Provider timeTrackerProvider;
    public final Provider throwableHandlerProvider;
    public final Provider disclosureSettingsProvider;
    public final Provider screenStateProvider;
    public final Provider reporterDispatcherProvider;
    public final Provider eventReporterProvider;
    public final Provider lifecycleListenerProvider;
    public final Provider activationReporterProvider;

    // Navigation and the activity's helpers.
    public final Provider routerProvider;
    public final Provider navigatorHolderProvider;
    public final Provider permissionManagerProvider;
    public final Provider googlePayManagerProvider;
    public final Provider appUpdateManagerProvider;
    public final Provider userProfileReporterProvider;
    public final Provider notificationsBlockReceiverProvider;

    // Client, repositories and the data refresh.
    public final Provider clientSourceProvider;
    public final Provider clientRepositoryProvider;
    public final Provider clientPreferencesProvider;
    public final Provider errorReporterProvider;
    public final Provider menuDaoProvider;
    public final Provider basketItemDaoProvider;
    public final Provider categoryRepositoryProvider;
    public final Provider productRepositoryProvider;
    public final Provider basketItemRepositoryProvider;
    public final Provider stopListRepositoryProvider;
    public final Provider venueRepositoryProvider;
    public final Provider cityRepositoryProvider;
    public final Provider splashTrackerProvider;
    public final Provider menuViewModelProvider;
    public final Provider periodicRefresherProvider;

    public final Provider viewModelFactoryProvider;

    public AppBindings(AppComponent component, Migrations databaseModule, EmptyHolder repositoryModule,
                       ProviderModule networkModule, RequestHolder navigationModule, Application application) {
        this.component = component;
        this.databaseModule = databaseModule;
        this.repositoryModule = repositoryModule;
        this.networkModule = networkModule;
        this.navigationModule = navigationModule;

        applicationProvider = InstanceFactory.create(application);
        dataBaseProvider = DoubleCheck.provider(new DatabaseFactory(databaseModule, applicationProvider, 0));
        sharedPreferencesProvider = DoubleCheck.provider(new ServiceSwitchProvider(databaseModule, applicationProvider, 0));
        lastDataUpdatesStoreProvider = new DataBaseProvider(databaseModule, dataBaseProvider, 1);
        baseUrlInterceptorProvider = DoubleCheck.provider(new ItemsProvider(1, networkModule));
        namespaceProvider = new ModuleComponentProvider(networkModule, baseUrlInterceptorProvider, 0);
        headerInterceptorProvider = DoubleCheck.provider(
                new PreferencesFactory(networkModule, sharedPreferencesProvider, namespaceProvider));
        errorWrappingInterceptorProvider = DoubleCheck.provider(new MiscSwitchProvider(1, networkModule));
        clientBuilderProvider = new ApiClientFactory(networkModule, headerInterceptorProvider,
                baseUrlInterceptorProvider, errorWrappingInterceptorProvider);
        converterFactoryProvider = DoubleCheck.provider(new SwitchProvider2(1, networkModule));
        callAdapterFactoryProvider = DoubleCheck.provider((Provider) RxJava2CallAdapterFactory::create);
        retrofitProvider = DoubleCheck.provider(new RetrofitFactory(networkModule, clientBuilderProvider,
                callAdapterFactoryProvider, converterFactoryProvider));
        apiServiceProvider = DoubleCheck.provider(new CashChangeModuleProvider(networkModule, retrofitProvider, 2));

        timeTrackerProvider = DoubleCheck.provider(new ManagerProvider(0, null));
        throwableHandlerProvider = new PermissionManagerProvider(0, null);
        // The crash logger is picked when something is logged, since it reads the disclosure
        // settings that it is handed to.
        Provider lazyThrowableHandler = () -> (ThrowableHandler) throwable ->
                ((ThrowableHandler) throwableHandlerProvider.get()).handleThrowable(throwable);
        disclosureSettingsProvider = DoubleCheck.provider(
                new ServiceProvider2(trackerModule, sharedPreferencesProvider, lazyThrowableHandler, 0));
        screenStateProvider = new DataBaseProvider(trackerModule, disclosureSettingsProvider, 0);
        reporterDispatcherProvider = DoubleCheck.provider(new ServiceProvider(trackerModule, screenStateProvider, 0));
        eventReporterProvider = new SwitchProvider(trackerModule, reporterDispatcherProvider, 0);
        lifecycleListenerProvider = DoubleCheck.provider(
                new SwitchComponentProvider(trackerModule, eventReporterProvider, timeTrackerProvider, 1));
        activationReporterProvider = DoubleCheck.provider(new CashChangeModuleProvider(trackerModule, eventReporterProvider, 0));

        routerProvider = new MixedProvider(1, navigationModule);
        navigatorHolderProvider = new MiscSwitchProvider(0, navigationModule);
        permissionManagerProvider = new PermissionManagerProvider(1, null);
        googlePayManagerProvider = DoubleCheck.provider(new ManagerProvider(1, null));
        appUpdateManagerProvider = DoubleCheck.provider(
                (Provider) () -> AppUpdateManagerFactory.create((Application) applicationProvider.get()));

        userProfileReporterProvider = new ServiceFactory(trackerModule, throwableHandlerProvider, screenStateProvider, 0);
        notificationsBlockReceiverProvider = (Provider) () -> {
            NotificationsBlockStateReceiver receiver = new NotificationsBlockStateReceiver();
            receiver.listener = (UserProfileReporter) userProfileReporterProvider.get();
            return receiver;
        };

        clientSourceProvider = new DatabaseDaoProviderB(databaseModule, dataBaseProvider, 0);
        clientRepositoryProvider = DoubleCheck.provider(new ReactiveBuilderProvider(sourceModule, clientSourceProvider, 0));
        clientPreferencesProvider = DoubleCheck.provider(
                new PreferencesFactory(apiServiceProvider, clientRepositoryProvider, sharedPreferencesProvider));
        errorReporterProvider = DoubleCheck.provider((Provider) () -> new metrica.ErrorReporter(
                (ClientProvider) clientPreferencesProvider.get(), (NamespaceProvider) namespaceProvider.get(),
                (ThrowableHandler) throwableHandlerProvider.get(), (SessionController) reporterDispatcherProvider.get(),
                (ScreenState) screenStateProvider.get()));
        menuDaoProvider = new DatabaseDaoProvider(databaseModule, dataBaseProvider, 2);
        basketItemDaoProvider = new PreferencesDaoProvider(databaseModule, dataBaseProvider, 1);
        categoryRepositoryProvider = DoubleCheck.provider(new MultiTypeProvider(null, menuDaoProvider, namespaceProvider, 0));
        productRepositoryProvider = DoubleCheck.provider(new ListProviderFactory(repositoryModule, menuDaoProvider, namespaceProvider));
        basketItemRepositoryProvider = DoubleCheck.provider(new WrapperBuilderProvider(repositoryModule, basketItemDaoProvider, 2));
        stopListRepositoryProvider = DoubleCheck.provider(new StopListProvider(repositoryModule, 1));
        venueRepositoryProvider = DoubleCheck.provider(new ListHolderProvider(repositoryModule, 1));
        cityRepositoryProvider = DoubleCheck.provider(new ListHolderProvider(repositoryModule, 1));
        splashTrackerProvider = new UseCaseFactory(trackerModule, eventReporterProvider, timeTrackerProvider, 6);
        menuViewModelProvider = DoubleCheck.provider(new ScreenProvider(apiServiceProvider, categoryRepositoryProvider,
                productRepositoryProvider, basketItemRepositoryProvider, stopListRepositoryProvider,
                venueRepositoryProvider, cityRepositoryProvider, splashTrackerProvider, errorReporterProvider));
        periodicRefresherProvider = DoubleCheck.provider(new SwitchingProvider(apiServiceProvider, namespaceProvider,
                lastDataUpdatesStoreProvider, menuViewModelProvider, errorReporterProvider, 0));

        viewModelFactoryProvider = (Provider) () -> new ViewModelFactory(viewModels());
    }

    /**
     * The view models that screens get from the ViewModelFactory before a namespace is loaded.
     */
    public Map viewModels() {
        Map map = new LinkedHashMap();
        return Collections.unmodifiableMap(map);
    }

    /** Every fragment class that the session injectors bind, in a fixed order. */
    public static List<Class<?>> fragmentClasses() {
        return new ArrayList<>(Arrays.<Class<?>>asList(FragmentClasses.ALL));
    }

    /** What the application component injects before a namespace is loaded. */
    public static List<Class<?>> rootInjectedClasses() {
        return new ArrayList<>(Arrays.<Class<?>>asList(MainActivity.class, LogoFragment.class));
    }

    public void injectApplication(AutoApplication instance) {
        instance.metricaSessions = (ReporterDispatcher) reporterDispatcherProvider.get();
        instance.appMetricaPrefs = (DisclosureSettings) disclosureSettingsProvider.get();
        instance.appInitializer = (analytics2.ErrorReporter) errorReporterProvider.get();
        instance.sessionTracker = (LifecycleListener) lifecycleListenerProvider.get();
        instance.sessionTimer = (PeriodicRefresher) periodicRefresherProvider.get();
        instance.stateStore = (ActivationReporter) activationReporterProvider.get();
        instance.preferences = (SharedPreferences) sharedPreferencesProvider.get();
    }

    public void injectMainActivity(MainActivity instance, Provider viewModelFactory) {
        instance.permissionManager = (PermissionManager) permissionManagerProvider.get();
        instance.navigator = (NavigatorHolder) navigatorHolderProvider.get();
        instance.googlePayManager = (GooglePayManager) googlePayManagerProvider.get();
        instance.notificationsBlockReceiver = (NotificationsBlockStateReceiver) notificationsBlockReceiverProvider.get();
        instance.viewModelFactory = (ViewModelFactory) viewModelFactory.get();
        instance.errorReporter = (analytics2.ErrorReporter) errorReporterProvider.get();
        instance.metricaSession = (SessionController) reporterDispatcherProvider.get();
        instance.preferences = (SharedPreferences) sharedPreferencesProvider.get();
        instance.appUpdateManager = (AppUpdateManager) appUpdateManagerProvider.get();
    }

    /**
     * Members injection of what the application component injects: the activity, and every
     * fragment's view model factory.
     */
    public void injectMembers(Object instance) {
        if (instance instanceof MainActivity) {
            injectMainActivity((MainActivity) instance, viewModelFactoryProvider);
        } else if (instance instanceof BaseFragment) {
            ((BaseFragment) instance).viewModelFactory = (ViewModelFactory) viewModelFactoryProvider.get();
        }
    }
}
