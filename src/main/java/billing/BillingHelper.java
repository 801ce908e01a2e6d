/*
 * Each construction builds a main-looper Handler and an empty HashSet, keeping neither.
 */
package billing;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public final class BillingHelper
{
    public BillingHelper()
    {
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }
}
