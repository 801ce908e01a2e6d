/*
 * An RxJava Consumer that casts target to BaseOrderViewModel and each value to a List, then hands
 * the list to that view model's balanceAdapter.
 */
package com.talnedor.auto.viewmodel.order;

import java.util.List;

import app.order.BaseOrderViewModel;

import io.reactivex.functions.Consumer;

/**
 * Shows each new list of wallet balances in the order view model's balance list (kind 2, the only
 * one in use).
 */
public final class BalancesObserver implements Consumer<Object> {
    public final int kind;
    public final Object target;

    /**
     * If target is not a BaseOrderViewModel, or a value is not a List, the first call to accept
     * fails with a ClassCastException.
     */
    public BalancesObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((BaseOrderViewModel) target).balanceAdapter.submitList((List) value);
    }
}
