package com.talnedor.auto.model.object.loyalty_history;

import java.util.List;

import qa.a_2;
import qa.c_2;

/**
 * The balance is 0 when unset. The history and items lists are untyped, so callers must check each
 * element's type before using it.
 */
public class Points {
    @c_2("balance")
    @a_2
    private int balance;
    @c_2("history")
    @a_2
    private List<Object> history;
    @c_2("items")
    @a_2
    private List<Object> items;

    public int getBalance() {
        return balance;
    }

    public List<Object> getHistory() {
        return history;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setHistory(List<Object> history) {
        this.history = history;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "Points{" +
                "balance = '" + balance + '\'' +
                ",history = '" + history + '\'' +
                ",items = '" + items + '\'' +
                "}";
    }
}
