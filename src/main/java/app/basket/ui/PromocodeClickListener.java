/*
 * Click listener that holds the basket fragment. On each click it reads the fragment's current
 * view model and reports the click to that model's analytics. It then casts the dispatcher to
 * ActionDispatcher and passes it BasketPromocodeDialog.TAG, so the dispatcher must be of that
 * type.
 */
package app.basket.ui;

import android.view.View;

import app.checkout2.CheckoutViewModel;
import app.navigation2.ActionDispatcher;

import promocode.BasketPromocodeDialog;

/**
 * The promo code card's button on the basket screen: logs the click and opens the promo code sheet.
 */
public final class PromocodeClickListener implements View.OnClickListener {

    public final BasketFragment fragment;

    public PromocodeClickListener(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CheckoutViewModel viewModel = fragment.viewModel;
        // The click is logged before the dialog is requested, so analytics sees it even if the
        // dispatcher call then fails.
        viewModel.analytics.enterPromocodeButtonClicked();
        ((ActionDispatcher) viewModel.appContext.dispatcher).addUpdate(BasketPromocodeDialog.TAG);
    }
}
