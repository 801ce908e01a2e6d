package com.talnedor.auto.model.object.loyalty_history;

import java.util.List;

import qa.a_2;
import qa.c_2;

/**
 * The balance defaults to 0. The history list holds untyped elements and may be null when unset.
 */
public class Wallet {
    @c_2("balance")
    @a_2
    private int balance;
    @c_2("history")
    @a_2
    private List<Object> history;

    public int getBalance() {
        return balance;
    }

    public List<Object> getHistory() {
        return history;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setHistory(List<Object> history) {
        this.history = history;
    }

    @Override
    public String toString() {
        return "Wallet{" +
                "balance = '" + balance + '\'' +
                ",history = '" + history + '\'' +
                "}";
    }
}
