/*
 * Handed to the billing client builder in BillingController as its purchases listener.
 */
package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener
{
}
