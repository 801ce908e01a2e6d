// Stand-in for Google Pay (play-services-wallet, not served by any registry): no payment sheet is
// shown and nothing is ever charged. Every request is kept in `requests`; the answer is a
// cancellation, unless a test has put payment data JSON in `answer`.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentsClient {
    public static final List<PaymentDataRequest> requests = Collections.synchronizedList(new ArrayList<>());
    public static volatile String answer;

    public final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        requests.add(request);
        String json = answer;
        if (json != null) {
            return Tasks.forResult(PaymentData.fromJson(json));
        }
        // The library's task needs resolution, which resolveTask shows as the payment sheet; this
        // one makes resolveTask report RESULT_CANCELED at once.
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
    }
}
