/*
 * Gson-mapped wallet data with a list of Balance entries and a single balance number. getBalances
 * creates the list when it is missing. When the list is empty, it adds one Balance built from
 * balance and the bonus points resource string, so callers get at least one entry.
 * getPointsWalletBalance wraps the same number.
 */
package com.talnedor.auto.model.object.wallet;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class WalletBalances {

    @Expose
    @SerializedName("balances")
    private List<Balance> balances;

    @Expose
    @SerializedName("balance")
    private double balance;

    /**
     * Changes the stored list while reading it. After the first call, the added entry stays, a
     * later setBalance does not change it, and toString shows it.
     */
    public List<Balance> getBalances() {
        if (balances == null) balances = new ArrayList<>();
        if (balances.isEmpty()) {
            balances.add(new Balance(balance, AutoApplication.getResourceString(R.string.bonus_points)));
        }
        return balances;
    }

    public double getBalance (){return balance;}

    /**
     * Builds a new wrapper on each call from the current balance.
     */
    public PointsWalletBalance getPointsWalletBalance () { return new PointsWalletBalance(balance);}

    public void setBalance (double balance){this.balance=balance;}

    public void setBalances(List<Balance> balances) {
        this.balances = balances;
    }

    @Override
    public String toString() {
        return "WalletBalance" + "{" +
                "balances = '" + balances + '\'' +
                ",balance = '" + balance + '\'' +
                "}";
    }
}
