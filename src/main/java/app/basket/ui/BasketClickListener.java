/*
 * Dispatches a view click to one of two hosts, chosen by kind. Kind 0 treats the host as the
 * basket screen and starts the fill-profile flow. Every other kind treats the host as an
 * entry-code bottom sheet and confirms it.
 */
package app.basket.ui;

import android.view.View;

import app.checkout2.CheckoutViewModel;

import app.navigation2.ActionDispatcher;

import client.fragment.BasketClientFragment;

import entrycode.BaseEntryCodeBottomSheet;

import ui.BaseFragment;

public final class BasketClickListener implements View.OnClickListener {

    /**
     * Decides the cast in onClick; a kind that does not match the host's real type fails with a
     * ClassCastException.
     */
    public final int kind;
    public final BaseFragment host;

    public BasketClickListener(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        BaseFragment host = this.host;
        switch (kind) {
            case 0:
                BasketFragment basketFragment = (BasketFragment) host;
                CheckoutViewModel viewModel = basketFragment.viewModel;
                // The fill-profile click is logged before navigation is dispatched.
                viewModel.analytics.fillProfileButtonClicked();
                ((ActionDispatcher) viewModel.appContext.dispatcher).dispatch(BasketClientFragment.logger);
                return;
            default:
                // Every kind other than 0 lands here, so this path needs a
                // BaseEntryCodeBottomSheet host.
                BaseEntryCodeBottomSheet bottomSheet = (BaseEntryCodeBottomSheet) host;
                bottomSheet.viewModel.confirm();
                return;
        }
    }
}
