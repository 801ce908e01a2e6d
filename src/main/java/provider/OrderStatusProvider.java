package provider;

import a7.t_2;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;
import com.talnedor.auto.model.object.order.OrderStatus;

import java.util.List;

import inject.CrashState;

import kq.a_2;

/**
 * Предоставляет признак наличия городов и список статусов заказов.
 */

public final class OrderStatusProvider implements a_2 {

    /**
     * Номер предоставляемого значения.
     */
    public final int id;
    /**
     * Для провайдинга настроек подразделения.
     */
    public final a_2 settings;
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
    public OrderStatusProvider(CrashState checker, a_2 settings, int id) {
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
                t_2.l(hasCities);
                return hasCities;
            }
            default: {
                final NamespaceSettings namespaceSettings = (NamespaceSettings) settings.get();
                checker.getClass();
                // getCompanyInfo() is not null-checked either. A null list is passed on to t_2.l
                // as read.
                final List<OrderStatus> statuses = namespaceSettings.getCompanyInfo().getStatuses();
                t_2.l(statuses);
                return statuses;
            }
        }
    }
}
