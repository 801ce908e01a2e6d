/*
 * A LiveData observer that forwards each emitted list straight to the loyalty adapter of the
 * fragment's view model, replacing what that adapter shows.
 */
package app.basket.ui;

import androidx.lifecycle.Observer;

import com.talnedor.auto.model.object.validation.OrderCheck;

import java.util.List;

/**
 * Hands each new list of check lines (the validated order's totals) to the basket's check list.
 */
public final class CheckItemsObserver implements Observer<List<OrderCheck.Item>> {

    public final BasketFragment fragment;

    public CheckItemsObserver(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<OrderCheck.Item> items) {
        // viewModel is read on every change, so if the fragment swaps its view model, later lists
        // go to the new adapter.
        fragment.viewModel.loyaltyAdapter.setItems(items);
    }
}
