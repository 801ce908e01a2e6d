package provider;

import dagger.internal.Preconditions;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import modules.CrashState;

import javax.inject.Provider;

/**
 * Предоставляет признак доступности отмены заказа и признак выбора заведения при запуске.
 */

public final class VenueFlagsProvider implements Provider {

    /**
     * Номер предоставляемого значения.
     */
    public final int id;
    /**
     * Для провайдинга настроек подразделения.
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
    public VenueFlagsProvider(CrashState checker, Provider settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    /**
     * id 0 gives cancel availability as the negation of isCancelOrderDisabled. Any other id gives
     * the pick-venue-at-startup flag.
     */
    public final Boolean getFlag() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // The flag is inverted here: disabled true yields false and disabled false yields
                // true.
                final Boolean isOrderActive = !namespaceSettings.getCompanyInfo().isCancelOrderDisabled();
                Preconditions.checkNotNullFromProvides(isOrderActive);
                return isOrderActive;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                final Boolean pickVenueAtStartup = namespaceSettings.getCompanyInfo().isPickVenueAtStartup();
                Preconditions.checkNotNullFromProvides(pickVenueAtStartup);
                return pickVenueAtStartup;
            }
        }
    }

    /**
     * Both branches delegate; the split by id happens only in getFlag.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0:
                return getFlag();
            default:
                return getFlag();
        }
    }
}
