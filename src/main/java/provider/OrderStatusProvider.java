package provider;

import dagger.internal.Preconditions;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.order.OrderStatus;

import java.util.List;

import modules.CrashState;

import javax.inject.Provider;

/**
 * Предоставляет признак наличия городов и список статусов заказов.
 */

public final class OrderStatusProvider implements Provider {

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
    public OrderStatusProvider(CrashState checker, Provider settings, int id) {
        this.id = id;
        this.checker = checker;
        this.settings = settings;
    }

    /**
     * id 0 gives the has-cities flag from getConfig(). Any other id gives the order status list
     * from company info.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // getConfig() is not null-checked, so a missing config throws
                // NullPointerException.
                final Boolean hasCities = namespaceSettings.getConfig().isHasCities();
                Preconditions.checkNotNullFromProvides(hasCities);
                return hasCities;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // getCompanyInfo() is not null-checked either. A null list is passed on to checkNotNullFromProvides
                // as read.
                final List<OrderStatus> statuses = namespaceSettings.getCompanyInfo().getStatuses();
                Preconditions.checkNotNullFromProvides(statuses);
                return statuses;
            }
        }
    }
}
