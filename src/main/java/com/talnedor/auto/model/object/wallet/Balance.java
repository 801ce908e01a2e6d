/*
 * A wallet balance that is keyed by its name. equalsId matches two balances by name alone, so an
 * entry with a changed amount is still found. equals and hashCode compare the amount and the name
 * together and agree with each other.
 */
package com.talnedor.auto.model.object.wallet;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One named wallet balance. The name doubles as its key in the balance list.
 */
public class Balance {

    @Expose
    @SerializedName("balance")
    private double balance;

    @Expose
    @SerializedName("name")
    private String name;

    public Balance() {
    }

    public Balance(double balance, String name) {
        this.balance = balance;
        this.name = name;
    }

    public double getBalance() {
        return balance;
    }

    public String getName() {
        return name;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Compares only the name field. Two balances whose names are both null match.
     */
    public boolean equalsId(Balance other) {
        return other != null && Objects.equals(name, other.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Balance other = (Balance) o;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0. For example,
        // Balance(10.0, "bonus") equals another Balance(10.0, "bonus") but not Balance(10.5,
        // "bonus"), although equalsId holds for all three.
        return Double.compare(balance, other.balance) == 0 && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(balance, name);
    }

    @Override
    public String toString() {
        return "Balance{name='" + name + "', balance=" + balance + '}';
    }
}
