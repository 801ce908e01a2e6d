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
            app.waitForText("Your points: 120");
            app.tap("Your points: 120");
            app.waitFor(PointsGiftsListFragment.class);

            // Prices in points: 50 fits the balance of 120, 300 does not.
            app.waitForText("Espresso for points");
            app.waitForText("Cheesecake for points");
            assertEquals("50", app.inRowOf("Espresso for points", StepperView.class).text);
            assertEquals("300", app.inRowOf("Cheesecake for points", StepperView.class).text);
            // The steppers follow the balance, whether it reaches the list before or after the gifts.
            app.until("the cheap gift enabled and the dear one not", () -> app.inRowOf("Espresso for points", StepperView.class).isEnabled()
                    && !app.inRowOf("Cheesecake for points", StepperView.class).isEnabled());

            // The dear gift's card offers no adding.
            app.tap("Cheesecake for points");
            MenuPointsGiftsProductDialogFragment card = app.waitFor(MenuPointsGiftsProductDialogFragment.class);
            app.waitForText("Not enough points for these gifts");
            app.tap("Not enough points for these gifts");
            app.frame();
            assertTrue(card.isAdded());
            app.tap(R.id.touch_outside);
            app.until("the card closes", () -> app.shown(MenuPointsGiftsProductDialogFragment.class) == null);

            app.tap("Espresso for points");
            app.waitFor(MenuPointsGiftsProductDialogFragment.class);
            app.waitForText("Add to basket");
            app.tap("Add");
            app.until("the card closes", () -> app.shown(MenuPointsGiftsProductDialogFragment.class) == null);
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Espresso for points");
            app.waitForText("50");
            assertFalse(app.texts().contains("Cheesecake for points"));
        }
    }
}
