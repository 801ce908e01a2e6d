package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnedor.auto.view.custom.StepperView;
import com.talnedor.auto.view.menu.MainMenuFragment;
import com.talnedor.auto.view.menu.RegularMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    @Test
    public void categoriesAndProductsComeFromTheBackendWithTheVenuesStopList() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.waitFor(MainMenuFragment.class);
            app.waitForText("Coffee");
            app.waitForText("Bakery");

            // A category's products, priced in the company's currency.
            app.tap("Coffee");
            RegularMenuFragment coffee = app.waitFor(RegularMenuFragment.class);
            app.waitForText("Espresso");
            assertEquals("2.50 $", app.inRowOf("Espresso", StepperView.class).text);
            assertEquals("3.50 $", app.inRowOf("Cappuccino", StepperView.class).text);
            // The latte's promo price, and the price before it struck through beside it.
            coffee.getRecyclerView().scrollToPosition(2);
            app.waitForText("Latte");
            assertEquals("3.80 $", app.inRowOf("Latte", StepperView.class).text);
            assertTrue(app.texts().contains("4.20 $"));

            // Back to the categories, then the bakery: the roll is on this venue's stop list.
            app.activity.onBackPressed();
            app.waitFor(MainMenuFragment.class);
            app.tap("Bakery");
            RegularMenuFragment bakery = app.waitFor(RegularMenuFragment.class);
            app.waitForText("Butter croissant");
            assertEquals("2.20 $", app.inRowOf("Butter croissant", StepperView.class).text);
            assertTrue(app.inRowOf("Butter croissant", StepperView.class).isShown());
            bakery.getRecyclerView().scrollToPosition(2);
            app.waitForText("Cinnamon roll");
            app.waitForText("Not available");
            assertFalse(app.inRowOf("Cinnamon roll", StepperView.class).isShown());
        }
    }
}
