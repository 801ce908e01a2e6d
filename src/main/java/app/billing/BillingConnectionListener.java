/*
 * Billing connection callback that checks its config and utils provider when it is built, and
 * keeps only the utils provider in a field. The setup-finished and disconnect callbacks have empty
 * bodies, so connection events change no state here. The billing client argument is not stored.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.i_2;
import com.yandex.metrica.impl.ob.j_2;

import java.util.LinkedHashSet;

import app.util.Checks;

public final class BillingConnectionListener implements BillingClientStateListener {

    public final j_2 utilsProvider;

    public BillingConnectionListener(i_2 config, final BillingClient billingClient,
                                     final UtilsProvider utilsProvider) {
        Checks.checkNotNull(config, "config");
        Checks.checkNotNull(utilsProvider, "utilsProvider");
        new Handler(Looper.getMainLooper());
        new LinkedHashSet<>();

        this.utilsProvider = utilsProvider;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
