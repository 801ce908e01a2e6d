package provider;

import dagger.internal.Preconditions;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.iiko.IikoCardSettings;

import modules.CrashState;

import javax.inject.Provider;

import app.model.ServiceMode;

/**
 * Предоставляет признак постоянного показа списка модификаторов, настройки интеграции с iiko.card
 * и тип подразделения.
 */
public final class IikoSettingsProvider implements Provider {
    /**
     * Номер предоставляемого значения.
     */
    public final int id;
    /**
     * Для провайдинга настроек подразделения.
     */
    public final Provider source;
    /**
     * Проверяется на {@code null} перед каждым получением.
     */
    public final CrashState checker;

    /**
     * Конструктор, внедряет зависимости.
     *
     * @param checker   Проверяется на {@code null}.
     * @param source    Для получения настроек.
     * @param id        Номер предоставляемого значения.
     */
    public IikoSettingsProvider(CrashState checker, Provider source, int id) {
        this.id = id;
        this.checker = checker;
        this.source = source;
    }

    /**
     * id 0 returns the show-modifiers flag and id 1 the iiko.card settings. Any other id returns
     * the namespace type. source.get() must yield NamespaceSettings, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0: {
                final NamespaceSettings settings = (NamespaceSettings) source.get();
                // Throws NullPointerException if checker is null. It runs after source.get(), so
                // that call has already happened.
                checker.getClass();
                // No link in this chain is null-checked: a missing company info, behavior or
                // platform throws NullPointerException.
                final Boolean showModifiersListAlways =
                        settings.getCompanyInfo().getBehavior().getPlatform().isShowModifiersListAlways();
                Preconditions.checkNotNullFromProvides(showModifiersListAlways);
                return showModifiersListAlways;
            }
            case 1: {
                final NamespaceSettings settings = (NamespaceSettings) source.get();
                checker.getClass();
                final IikoCardSettings iikoCardSettings = settings.getIikoCardSettings();
                Preconditions.checkNotNullFromProvides(iikoCardSettings);
                return iikoCardSettings;
            }
            default: {
                final NamespaceSettings settings = (NamespaceSettings) source.get();
                checker.getClass();
                final ServiceMode type = settings.getType();
                Preconditions.checkNotNullFromProvides(type);
                return type;
            }
        }
    }
}
