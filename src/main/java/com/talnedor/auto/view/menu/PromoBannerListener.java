/*
 * Page selection callback for the promo banner pager that reports the selected banner's 1-based
 * position, the banner count and its id to analytics.
 */
package com.talnedor.auto.view.menu;

import app.menu.MenuViewModel;

import com.talnedor.auto.model.object.PromoBanner;

import ui.widget.PagerAutoAdvancer;

public final class PromoBannerListener extends PagerAutoAdvancer.PageSelectionListener {

    public final MainMenuFragment fragment;

    public PromoBannerListener(MainMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        final MenuViewModel vm = fragment.viewModel;
        // position indexes the adapter's items, which are cast to PromoBanner.
        final PromoBanner promo = (PromoBanner) fragment.categoryAdapter.items.get(position);
        final int total = fragment.categoryAdapter.getItemCount();
        String id = promo.getId();
        // The position is made 1-based: page 0 of 5 is reported as 1 of 5.
        vm.analytics.onNewsFeedScrolled(position + 1, total, id);
    }
}
