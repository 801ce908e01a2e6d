/*
 * A provider whose id chooses the value that get returns. Id 0 gives the basket configuration from
 * the namespace settings, and any other id gives a boolean from shared preferences through
 * getFlag. Each branch casts the settings provider's result, so that provider must supply
 * NamespaceSettings for id 0 and SharedPreferences for other ids. Each branch fetches the settings
 * before it checks the checker for null.
 */
package provider;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.BasketConfig;
import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import modules.CrashState;

import javax.inject.Provider;

/**
 * Предоставляет настройки корзины и флаги из {@link SharedPreferences}.
 */

public final class BasketConfigProvider implements Provider {

    /**
     * Номер предоставляемого значения.
     */
    public final int id;
    /**
     * Для провайдинга настроек подразделения или {@link SharedPreferences}.
     */
    public final Provider settings;
    /**
     * Проверяется на {@code null} перед каждым получением.
     */
    public final CrashState checker;

    /**
     * Конструктор, внедряет зависимости.
     *
     * @param checker  Проверяется на {@code null}.
     * @param settings Для получения настроек.
     * @param id       Номер предоставляемого значения.
     */
    public BasketConfigProvider(CrashState checker, Provider settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    public final Boolean getFlag() {
        // Id 1 reads UNIFIED_APP, and every other id reads CITY_CHOSEN_AT_START, including 0 if
        // getFlag is called directly; both read false when the key is absent.
        switch (id) {
            case 1: {
                final SharedPreferences preferences = (SharedPreferences) settings.get();
                // Calling getClass on a null reference throws NullPointerException, so this works
                // as a non-null check on the checker.
                checker.getClass();
                final Boolean unifiedApp = preferences.getBoolean("UNIFIED_APP", false);
                Preconditions.checkNotNullFromProvides(unifiedApp);
                return unifiedApp;
            }
            default: {
                final SharedPreferences preferences = (SharedPreferences) settings.get();
                checker.getClass();
                final Boolean cityChosenAtStart = preferences.getBoolean("CITY_CHOSEN_AT_START", false);
                Preconditions.checkNotNullFromProvides(cityChosenAtStart);
                return cityChosenAtStart;
            }
        }
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                BasketConfig basketConfig;
                // Each link of the chain is tested for null. If any link is missing, a default
                // BasketConfig is built, so this case returns a non-null object.
                if (namespaceSettings.getCompanyInfo() != null &&
                        namespaceSettings.getCompanyInfo().getAppearance() != null &&
                        namespaceSettings.getCompanyInfo().getAppearance().getAndroid() != null &&
                        namespaceSettings.getCompanyInfo().getAppearance().getAndroid().getBasketConfig() != null) {
                    basketConfig = namespaceSettings.getCompanyInfo().getAppearance().getAndroid().getBasketConfig();
                } else {
                    basketConfig = new BasketConfig();
                }
                Preconditions.checkNotNullFromProvides(basketConfig);
                return basketConfig;
            }
            // Ids 1 and above both go to getFlag, which makes its own choice by id.
            case 1:
                return getFlag();
            default:
                return getFlag();
        }
    }
}
