/*
 * Starts a Google Play Billing client connection on demand. It also exposes, through interface
 * getters, the context, executors and providers it was built with. A callback must first be stored
 * with a(i_2). After that, b() posts a task to callbackExecutor, but only if the callback is
 * non-null. The task builds the client with a purchase listener and pending purchases enabled. It
 * then starts connecting with a listener that holds both executors and this controller.
 */
package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.c_2;
import com.yandex.metrica.impl.ob.d_2;
import com.yandex.metrica.impl.ob.i_2;
import com.yandex.metrica.impl.ob.j_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.l_2;
import com.yandex.metrica.impl.ob.m_2;
import com.yandex.metrica.impl.ob.o;

import java.util.concurrent.Executor;

import tasks.ConnectionTask;

public final class BillingController implements k_2, j_2
{
    public final Context context;
    public final Executor ioExecutor;
    public final Executor callbackExecutor;
    public final m_2 metricaProvider;
    public final l_2 configProvider;
    public final o metricaConfig;
    /**
     * Stays null until a(i_2) runs, and b() does nothing while it is null.
     */
    public i_2 connectionCallback;

    /**
     * Synchronized, so concurrent setters do not interleave; the last call wins.
     */
    @Override
    public final synchronized void a(final i_2 migrationCallback)
    {
        this.connectionCallback = migrationCallback;
    }

    @Override
    public final void b()
        throws Throwable
    {
        // Read once into a local, so the null check and the task decision see the same value even
        // if a(i_2) replaces the field meanwhile.
        final i_2 migrationCallback = this.connectionCallback;
        if (migrationCallback != null) {
            // Only the creation of the task happens here; building the client and connecting run
            // later on callbackExecutor, not on the caller's thread.
            final ConnectionTask connectionTask = new ConnectionTask() {
                @Override
                public final void perform()
                {
                    final BillingClient client = BillingClient.newBuilder(getContext(BillingController.this))
                            .setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
                    final Executor ioExecutor = getIOExecutor(BillingController.this);
                    final Executor callbackExecutor = getCallbackExecutor(BillingController.this);
                    new BillingHelper();
                    // Argument order matters: ioExecutor fills the listener's mainExecutor slot
                    // and callbackExecutor fills its workerExecutor slot.
                    client.startConnection(new BillingConnectionListener(
                            ioExecutor,
                            callbackExecutor,
                            BillingController.this));
                }
            };
            // If no callback has been stored, nothing is posted and no client is built.
            this.callbackExecutor.execute(connectionTask);
        }
    }

    @Override
    public final m_2 d()
    {
        return this.metricaProvider;
    }

    @Override
    public final Executor a()
    {
        return this.ioExecutor;
    }

    @Override
    public final Executor c()
    {
        return this.callbackExecutor;
    }

    @Override
    public final l_2 e()
    {
        return this.configProvider;
    }

    @Override
    public final o f()
    {
        return this.metricaConfig;
    }

    /**
     * These static accessors let the anonymous task read the outer controller's fields through
     * BillingController.this.
     */
    public static Executor getCallbackExecutor(final BillingController billingController)
    {
        return billingController.callbackExecutor;
    }

    public static Context getContext(final BillingController billingController)
    {
        return billingController.context;
    }

    public static Executor getIOExecutor(final BillingController billingController)
    {
        return billingController.ioExecutor;
    }

    /**
     * Each argument is stored as given. configProvider and metricaConfig are held in fields
     * declared with the interface types l_2 and o.
     */
    public BillingController(
            final Context context,
            final Executor ioExecutor,
            final Executor callbackExecutor,
            final c_2 configProvider,
            final d_2 metricaConfig,
            final m_2 metricaProvider)
    {
        this.context = context;
        this.ioExecutor = ioExecutor;
        this.callbackExecutor = callbackExecutor;
        this.configProvider = configProvider;
        this.metricaConfig = metricaConfig;
        this.metricaProvider = metricaProvider;
    }
}
