package provider;

import dagger.internal.Preconditions;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import modules.CrashState;

import javax.inject.Provider;

/**
 * Предоставляет адрес иконки заголовка и признак активности промокодов.
 */

public final class HeaderIconProvider implements Provider {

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
    public HeaderIconProvider(CrashState checker, Provider settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    /**
     * id 0 gives the header icon address and any other id the promo-code flag. getCompanyInfo() is
     * not null-checked in either case.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                final String headerIconUrl = namespaceSettings.getCompanyInfo().getHeaderIconUrl();
                // A null address becomes an empty string, so this case never returns null. The
                // result is not passed to checkNotNullFromProvides.
                return headerIconUrl == null ? "" : headerIconUrl;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                final Boolean isPromoCodeActive = namespaceSettings.getCompanyInfo().isPromoCodeActive();
                Preconditions.checkNotNullFromProvides(isPromoCodeActive);
                return isPromoCodeActive;
            }
        }
    }
}
