/*
 * Copies the wallet id, campaign id and payment limit out of an AvailablePayment into an object
 * Gson writes under wallet_id, marketing_campaign_id and sum.
 */
package com.talnedor.auto.model.object.iiko;

import com.talnedor.auto.model.object.promo.AvailablePayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One loyalty payment applied to a venue bill: which wallet and campaign pay, and how much.
 */
public class IikoCardUpdateOrderPayment {

    @Expose
    @SerializedName("wallet_id")
    private String walletId;

    @Expose
    @SerializedName("marketing_campaign_id")
    private String marketingCampaignId;

    @Expose
    @SerializedName("sum")
    private double sum;

    /**
     * payment must not be null, since its getters are called at once. The values are read only
     * here and the class has no setters, so later changes to payment do not reach this object.
     */
    public IikoCardUpdateOrderPayment(AvailablePayment payment) {
        this.walletId = payment.getWalletId();
        this.marketingCampaignId = payment.getMarketingCampaignId();
        // What the wallet pays is its payment limit, the amount the payment screen deducts.
        this.sum = payment.getPaymentLimit();
    }

    public String getWalletId() {
        return walletId;
    }

    public String getMarketingCampaignId() {
        return marketingCampaignId;
    }

    public double getSum() {
        return sum;
    }
}
