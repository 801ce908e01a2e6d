/*
 * Listens for the billing client's connection state as the listener passed to startConnection. It
 * carries two executors and the controller that created it.
 */
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.j_2;

import java.util.concurrent.Executor;

public final class BillingConnectionListener implements BillingClientStateListener
{
    public final Executor mainExecutor;
    public final Executor workerExecutor;
    /**
     * This field is typed by an interface that BillingController implements, so it holds the
     * controller itself.
     */
    public final j_2 metricaListener;

    public BillingConnectionListener(
            final Executor mainExecutor,
            final Executor workerExecutor,
            final BillingController metricaListener)
    {
        this.mainExecutor = mainExecutor;
        this.workerExecutor = workerExecutor;
        this.metricaListener = metricaListener;
    }
}
