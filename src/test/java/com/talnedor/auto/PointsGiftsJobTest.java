/*
 * Robolectric test of gifts bought with points. With a balance of 120, the gift priced 50 can be
 * added and the one priced 300 cannot. Added gifts must land in the basket and in the order check
 * sent to the backend. The list's steppers and the gift's card dialog change the same basket, so
 * step waits until the stepper, its animation and the basket store agree before the next press.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.basket.ui.BasketFragment;
import app.menu.points.PointsGiftsListFragment;
import app.points.MenuPointsGiftsProductDialogFragment;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.custom.StepperView;
import com.talnedor.auto.view.menu.MainMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointsGiftsJobTest {

    @Test
    public void theBalanceAllowsTheCheapGiftOnlyAndItGoesIntoTheBasket() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.waitFor(MainMenuFragment.class);
            // The balance line also serves as the way into the gift list.
            app.waitForText("Your points: 120");
            app.tap("Your points: 120");
            app.waitFor(PointsGiftsListFragment.class);

            // Prices in points: 50 fits the balance of 120, 300 does not.
            app.waitForText("Espresso for points");
            app.waitForText("Cheesecake for points");
            // While at zero, a gift's stepper shows the gift's price in points as its text.
            assertEquals("50", app.inRowOf("Espresso for points", StepperView.class).text);
            assertEquals("300", app.inRowOf("Cheesecake for points", StepperView.class).text);
            // The steppers follow the balance, whether it reaches the list before or after the gifts.
            app.until("the cheap gift enabled and the dear one not", () -> app.inRowOf("Espresso for points", StepperView.class).isEnabled()
                    && !app.inRowOf("Cheesecake for points", StepperView.class).isEnabled());

            // The dear gift's card offers no adding.
            app.tap("Cheesecake for points");
            MenuPointsGiftsProductDialogFragment card = app.waitFor(MenuPointsGiftsProductDialogFragment.class);
            app.waitForText("Not enough points for these gifts");
            // Tapping the notice does nothing, and after a frame the card is still added.
            app.tap("Not enough points for these gifts");
            app.frame();
            assertTrue(card.isAdded());
            // touch_outside is the area around the bottom sheet, and tapping it dismisses the
            // card.
            app.tap(R.id.touch_outside);
            app.until("the card closes", () -> app.shown(MenuPointsGiftsProductDialogFragment.class) == null);

            // The cheap gift's stepper in the list puts one in the basket, raises it to 2, lowers it to 1.
            PointsGiftsListFragment gifts = app.waitFor(PointsGiftsListFragment.class);
            // The quantity reads 1 after the first plus, 2 after the second, and 1 again after the
            // minus.
            step(app, gifts, true, 1);
            step(app, gifts, true, 2);
            step(app, gifts, false, 1);

            // The card adds one more: the list's stepper shows the basket's two.
            app.tap("Espresso for points");
            app.waitFor(MenuPointsGiftsProductDialogFragment.class);
            app.waitForText("Add to basket");
            // The card's Add puts one more in the basket: the 1 left by the list plus 1 makes 2.
            app.tap("Add");
            app.until("the card closes", () -> app.shown(MenuPointsGiftsProductDialogFragment.class) == null);
            app.until("the gift's stepper at 2", () -> app.inRowOf("Espresso for points", StepperView.class).value == 2);
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Espresso for points");
            // 100 points is two gifts at 50.
            app.waitForText("100");
            // Only the last order checked with the backend is read, since earlier checks may hold
            // older quantities. It must hold the gift with quantity 2.
            app.until("two gifts in the check", () -> !app.backend.checkedOrders.isEmpty()
                    && app.backend.checkedOrders.get(app.backend.checkedOrders.size() - 1).toString().contains("\"quantity\":2,\"basketID\":\"gift-espresso\""));
            // The gift beyond the balance was never put in the basket.
            assertFalse(app.texts().contains("Cheesecake for points"));
        }
    }

    /** Presses the plus or minus of the cheap gift's stepper in the list; it and the basket follow. */
    private static void step(Screens app, PointsGiftsListFragment gifts, boolean up, int amount) throws InterruptedException {
        // up picks the plus over the minus of the row's stepper.
        BasketJobTest.step(app, app.inRowOf("Espresso for points", StepperView.class), up);
        app.until("the gift at " + amount, () -> {
            StepperView stepper = app.inRowOf("Espresso for points", StepperView.class);
            // A step counts as done only when the stepper shows amount, its animation (if any) has
            // stopped, and some basket item has that quantity. Checking the store too keeps the
            // next press from running against a stale basket.
            return stepper.value == amount && (stepper.animatorSet == null || !stepper.animatorSet.isStarted())
                    && gifts.viewModel.appDependencies.basketStore.getAll().stream().anyMatch(item -> item.getQuantity() == amount);
        });
    }
}
