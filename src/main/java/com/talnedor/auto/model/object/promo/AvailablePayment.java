/*
 * Holds one payment option that Gson reads from JSON: its campaign, name, limit, program type, sum
 * and wallet id, plus a local selected flag. The program type code drives programTypeStr, which
 * picks the unit suffix placed next to amounts. Instances are plain mutable beans, and nothing
 * here checks that sum stays within paymentLimit.
 */
package com.talnedor.auto.model.object.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailablePayment {
    @SerializedName("marketing_campaign_id")
    @Expose
    private String marketingCampaignId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * This is a primitive double, so a JSON object without payment_limit leaves it at 0.0 rather
     * than null.
     */
    @SerializedName("payment_limit")
    @Expose
    private double paymentLimit;
    @SerializedName("program_type")
    @Expose
    private int programType;
    @SerializedName("sum")
    @Expose
    private double sum;
    @SerializedName("wallet_id")
    @Expose
    private String walletId;

    private boolean selected = false;

    public String getMarketingCampaignId() {
        return marketingCampaignId;
    }

    public String getName() {
        return name;
    }

    public double getPaymentLimit() {
        return paymentLimit;
    }

    public int getProgramType() {
        return programType;
    }

    public double getSum() {
        return sum;
    }

    public String getWalletId() {
        return walletId;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Maps programType to a suffix. Code 1 has its own string, codes 0 and 2 share one, and any
     * other code, for example 5, falls through the switch to the empty string.
     */
    public String programTypeStr(){
        switch (programType) {
            case 1:
                return "\u0431\u043e\u043d.";
            case 0:
                return "\u0440.";
            case 2:
                return "\u0440.";
        }
        return "";
    }

    public void setMarketingCampaignId(String marketingCampaignId) {
        this.marketingCampaignId = marketingCampaignId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentLimit(double paymentLimit) {
        this.paymentLimit = paymentLimit;
    }

    public void setProgramType(int programType) {
        this.programType = programType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public String toString() {
        return "AvailablePayment{" +
                "walletId='" + walletId + '\'' +
                ", programType=" + programType +
                ", name='" + name + '\'' +
                ", marketingCampaignId='" + marketingCampaignId + '\'' +
                ", paymentLimit=" + paymentLimit +
                ", selected=" + selected +
                '}';
    }
}
