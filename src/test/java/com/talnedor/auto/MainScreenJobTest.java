package com.talnedor.auto;

import static org.junit.Assert.assertNull;

import app.basket.ui.BasketFragment;
import app.venues.VenuesFragment;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.menu.MainMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.profile.MainProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {

    @Test
    public void bottomBarSwitchesBetweenMenuVenuesBasketAndProfile() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.waitFor(MainMenuFragment.class);
            app.waitForText("Coffee");

            app.tap(R.id.navigation_venues);
            app.waitFor(VenuesFragment.class);
            app.waitForText("Program at the Station");
            // assertNull after waitFor shows that only the venues tab's page is on screen, not the
            // menu behind it.
            assertNull(app.shown(MainMenuFragment.class));

            // The basket is made for the venue chosen at setup.
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Program on Main Street");
            assertNull(app.shown(VenuesFragment.class));

            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            app.waitForText("Riverside");

            // Back to the menu: the page kept from before shows again.
            app.tap(R.id.navigation_menu);
            app.waitFor(MainMenuFragment.class);
            app.waitForText("Bakery");
            assertNull(app.shown(MainProfileFragment.class));
        }
    }

    @Test
    public void tappingTheOpenTabAgainBringsItsFirstScreenBackToTheTop() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_venues);
            VenuesFragment venues = app.waitFor(VenuesFragment.class);
            app.tapMarker("Program at the Station");
            // Index 1 is the pager's second card, which the marker's venue brings into view.
            app.until("the card of the marker's venue", () -> venues.binding.contentBinding.pager.getCurrentItem() == 1);

            // Venues again: the pager goes back to the first card.
            app.tap(R.id.navigation_venues);
            // The same VenuesFragment instance is polled, so the reset happens on the page already
            // shown rather than on a new one.
            app.until("the first card", () -> venues.binding.contentBinding.pager.getCurrentItem() == 0);
        }
    }
}
