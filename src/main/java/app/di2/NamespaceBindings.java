/*
 * Builds, once per loaded NamespaceSettings, the graph of providers that the namespace component
 * hands out. The settings instance is wrapped as the root provider, and the modules, color and
 * menu config providers are memoized on top of it. Most other providers read a value from the
 * settings, the modules or the app preferences each time they are asked. Later providers take
 * earlier ones as inputs, so the constructor's assignment order is the dependency order and must
 * be kept. Nothing is computed until a provider's get() is called.
 */
package app.di2;

import app.address.AddressDependencyProvider;
import app.checkout.DependencyProvider;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import menu.MenuModule;

import provider.BasketConfigProvider;
import provider.ColorMenuConfigProvider;
import provider.CompanyContactsProvider;
import provider.HeaderIconProvider;
import provider.IikoSettingsProvider;
import provider.OrderStatusProvider;
import provider.UserDeletionProvider;
import provider.VenueFlagsProvider;
import provider.WalletScreenProvider;

/**
 * The bindings of a namespace component: the loaded NamespaceSettings, the values read from it
 * (the settings module's providers in the provider package) and its modules by key.
 */
@SuppressWarnings("rawtypes")
public abstract class NamespaceBindings {

    /**
     * Kept so that callers can reach the app-level bindings, such as the shared preferences and
     * sms module providers used in the constructor.
     */
    public final AppComponent appComponent;
    public final modules.CrashState settingsModule;
    public final modules.CrashPaths modulesModule;

    /**
     * Raw Provider types are used throughout, hence the rawtypes suppression, so callers must cast
     * what get() returns, as the feedback lambda does with the modules provider.
     */
    public final Provider namespaceSettingsProvider;
    public final Provider modulesProvider;
    public final Provider colorModelProvider;
    public final Provider menuConfigProvider;
    public final Provider basketConfigProvider;
    public final Provider unifiedAppProvider;
    public final Provider cityChosenAtStartProvider;
    public final Provider companyContactsProvider;
    public final Provider checkAddressAtStartupProvider;
    public final Provider headerIconProvider;
    public final Provider promoCodeActiveProvider;
    public final Provider showModifiersListAlwaysProvider;
    public final Provider iikoCardSettingsProvider;
    public final Provider serviceModeProvider;
    public final Provider hasCitiesProvider;
    public final Provider orderStatusesProvider;
    public final Provider userDeletionActiveProvider;
    public final Provider zeroingActiveProvider;
    public final Provider orderActiveProvider;
    public final Provider pickVenueAtStartupProvider;
    public final Provider walletActiveProvider;
    public final Provider screenAfterLoadingProvider;
    public final Provider additionalAddressFieldsProvider;
    public final Provider additionalProfileFieldsProvider;
    public final Provider additionalOrderFieldsProvider;
    public final Provider cashChangeModuleProvider;
    public final Provider sectionModuleProvider;
    public final Provider captchaActiveProvider;
    public final Provider contactsActiveProvider;
    public final Provider currencyPhoneFormatterProvider;
    public final Provider personsCountModuleProvider;
    public final Provider feedbackModuleProvider;
    public final Provider needSmsTypeProvider;
    public final Provider categoryHolderFactoryProvider;
    public final Provider productHolderFactoryProvider;

    public NamespaceBindings(AppComponent appComponent, modules.CrashState settingsModule,
                             modules.CrashPaths modulesModule, NamespaceSettings namespaceSettings) {
        this.appComponent = appComponent;
        this.settingsModule = settingsModule;
        this.modulesModule = modulesModule;

        // Every settings-based provider below goes through this one instance, so all values of a
        // namespace come from the same settings object.
        namespaceSettingsProvider = InstanceFactory.create(namespaceSettings);
        // DoubleCheck memoizes: the first get() builds the value and every later get() returns
        // that same instance, which the module-based providers and the feedback lambda rely on to
        // share one object.
        modulesProvider = DoubleCheck.provider(new DatabaseFactory(modulesModule, namespaceSettingsProvider, 2));
        colorModelProvider = DoubleCheck.provider(new ColorMenuConfigProvider(settingsModule, namespaceSettingsProvider, 0));
        menuConfigProvider = DoubleCheck.provider(new ColorMenuConfigProvider(settingsModule, namespaceSettingsProvider, 1));
        // From here on, providers not wrapped in DoubleCheck recompute on every get(). The same
        // provider class is reused with a different trailing number for each field, so each number
        // must stay paired with its field.
        basketConfigProvider = new BasketConfigProvider(settingsModule, namespaceSettingsProvider, 0);
        // The two flags are read from the application's preferences.
        unifiedAppProvider = new BasketConfigProvider(settingsModule, appComponent.bindings.sharedPreferencesProvider, 1);
        cityChosenAtStartProvider = new BasketConfigProvider(settingsModule, appComponent.bindings.sharedPreferencesProvider, 2);
        companyContactsProvider = new CompanyContactsProvider(settingsModule, namespaceSettingsProvider, 0);
        checkAddressAtStartupProvider = new CompanyContactsProvider(settingsModule, namespaceSettingsProvider, 1);
        headerIconProvider = new HeaderIconProvider(settingsModule, namespaceSettingsProvider, 0);
        promoCodeActiveProvider = new HeaderIconProvider(settingsModule, namespaceSettingsProvider, 1);
        showModifiersListAlwaysProvider = new IikoSettingsProvider(settingsModule, namespaceSettingsProvider, 0);
        iikoCardSettingsProvider = new IikoSettingsProvider(settingsModule, namespaceSettingsProvider, 1);
        serviceModeProvider = new IikoSettingsProvider(settingsModule, namespaceSettingsProvider, 2);
        hasCitiesProvider = new OrderStatusProvider(settingsModule, namespaceSettingsProvider, 0);
        orderStatusesProvider = new OrderStatusProvider(settingsModule, namespaceSettingsProvider, 1);
        userDeletionActiveProvider = new UserDeletionProvider(settingsModule, namespaceSettingsProvider, 0);
        zeroingActiveProvider = new UserDeletionProvider(settingsModule, namespaceSettingsProvider, 1);
        orderActiveProvider = new VenueFlagsProvider(settingsModule, namespaceSettingsProvider, 0);
        pickVenueAtStartupProvider = new VenueFlagsProvider(settingsModule, namespaceSettingsProvider, 1);
        walletActiveProvider = new WalletScreenProvider(settingsModule, namespaceSettingsProvider, 0);
        screenAfterLoadingProvider = new WalletScreenProvider(settingsModule, namespaceSettingsProvider, 1);
        // These read from the memoized modules provider, so each get() looks at the one shared
        // modules value rather than building a new one.
        additionalAddressFieldsProvider = new ModuleProvider(modulesModule, modulesProvider, 1);
        additionalProfileFieldsProvider = new ModuleComponentProvider(modulesModule, modulesProvider, 1);
        additionalOrderFieldsProvider = new DaoSourceProvider(modulesModule, modulesProvider, 2);
        cashChangeModuleProvider = new CashChangeModuleProvider(modulesModule, modulesProvider, 3);
        sectionModuleProvider = new ServiceSwitchProvider(modulesModule, modulesProvider, 3);
        captchaActiveProvider = new ColorMenuConfigProvider(settingsModule, namespaceSettingsProvider, 2);
        contactsActiveProvider = new CompanyContactsProvider(settingsModule, namespaceSettingsProvider, 2);
        // Only this one of the two AddressDependencyProvider instances is memoized, and the next
        // line builds the other over the modules module and provider instead of the settings.
        currencyPhoneFormatterProvider = DoubleCheck.provider(
                new AddressDependencyProvider(settingsModule, namespaceSettingsProvider, 4));
        personsCountModuleProvider = new AddressDependencyProvider(modulesModule, modulesProvider, 3);
        // The company's feedback module; without one, or with it switched off, the order screens
        // see feedback switched off.
        feedbackModuleProvider = (Provider) () -> {
            // Each call re-reads the modules value, and when the module is missing or off a new
            // inactive FeedbackModule is made per call, so callers should compare by state, not
            // identity. The cast fails with ClassCastException if the modules provider yields
            // another type.
            FeedbackModule feedback = ((com.talnedor.auto.model.arraywrap.Modules) modulesProvider.get()).getFeedbackModule();
            return feedback != null && feedback.isActivated() ? feedback : new FeedbackModule("feedback", false);
        };
        // Must come after serviceModeProvider is assigned because it is passed in here, and
        // reading a blank final field before its assignment would not compile.
        needSmsTypeProvider = new DependencyProvider(appComponent.bindings.smsModule, serviceModeProvider,
                namespaceSettingsProvider);
        // Both holder factories depend on the memoized menu config, so they see the same config
        // instance across calls.
        categoryHolderFactoryProvider = new DatabaseFactory(modulesModule, menuConfigProvider, 1);
        // A fresh MenuModule is created here for each bindings instance, unlike the settings and
        // modules modules, which the caller supplies.
        productHolderFactoryProvider = new ServiceSwitchProvider(new MenuModule(), menuConfigProvider, 2);
    }
}
