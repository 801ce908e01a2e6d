/*
 * Pauses the promo banner auto-advance while the menu's app bar is fully collapsed, and resumes it
 * otherwise.
 */
package com.talnedor.auto.view.menu;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final MainMenuFragment fragment;

    public AppBarOffsetListener(MainMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        MainMenuFragment fragment = this.fragment;
        // Pause the promo banners while the app bar is fully collapsed
        if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            // Both calls use the same tag string, so this listener's pause is paired with its own
            // resume.
            fragment.promoController.pause("MAIN_MENU_APP_BAR_OFFSET_CHANGED_LISTENER");
        } else {
            fragment.promoController.resume("MAIN_MENU_APP_BAR_OFFSET_CHANGED_LISTENER");
        }
    }
}
