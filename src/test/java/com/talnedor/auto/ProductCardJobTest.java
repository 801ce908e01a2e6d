/*
 * Robolectric tests of a menu product's card, where the chosen modifiers and the amount set the
 * price and the item reaches the basket with them. openCoffee, plus, nextPage and pick drive the
 * card as touches would. Each page of the card's pager holds one modifier group: pickers choose
 * within required groups and steppers count the others. Every helper ends in a frame or a wait, so
 * the next step meets a laid-out screen. Traced prices: a 3.50 $ cappuccino is 4.00 $ with oat
 * milk, 4.40 $ with two cinnamons, 4.80 $ with vanilla syrup, and 9.60 $ for two.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import app.basket.ui.BasketFragment;
import app.product2.MenuRegularProductDialogFragment;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.custom.PickerView;
import com.talnedor.auto.view.custom.StepperView;
import com.talnedor.auto.view.menu.RegularMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductCardJobTest {

    /** Opens the card of a coffee from the menu's Coffee category. */
    private static MenuRegularProductDialogFragment openCoffee(Screens app, String title, int position) throws Exception {
        app.waitForText("Coffee");
        app.tap("Coffee");
        RegularMenuFragment menu = app.waitFor(RegularMenuFragment.class);
        app.waitForText("Espresso");
        // The list is scrolled to the product's position before its title is looked for, so the
        // title's row is built on screen.
        menu.getRecyclerView().scrollToPosition(position);
        app.waitForText(title);
        app.tap(title);
        MenuRegularProductDialogFragment card = app.waitFor(MenuRegularProductDialogFragment.class);
        app.waitForText("Add to basket");
        // The card counts as usable once its pager is visible and the header's third button has a
        // height; taps made before that could miss.
        app.until("the card on screen", () -> card.binding.pager.getGlobalVisibleRect(new Rect()) && card.binding.headerView.thirdButton.getHeight() > 0);
        return card;
    }

    /** The stepper's pill (at 0) or its plus button (above 0). */
    private static void plus(Screens app, StepperView stepper) {
        // At 0 the stepper is a single pill, pressed in its middle. Above 0 the plus sits at the
        // right edge, pressed one pixel in.
        if (stepper.value == 0) app.press(stepper, stepper.getWidth() / 2f, stepper.getHeight() / 2f);
        else app.press(stepper, stepper.getWidth() - 1, stepper.getHeight() / 2f);
        app.frame();
    }

    /** The next page of the card: the next modifier set. */
    private static void nextPage(Screens app, MenuRegularProductDialogFragment card) throws Exception {
        int page = card.binding.pager.getCurrentItem();
        // The button's title is the next group's name, and an empty title means the next page is
        // not ready yet.
        app.until("the next page's title", () -> card.binding.tabView.secondaryButton.getText().length() > 0);
        card.binding.tabView.secondaryButton.performClick();
        // page is read before the click, so the wait is for exactly one page further.
        app.until("page " + (page + 1), () -> card.binding.pager.getCurrentItem() == page + 1);
        app.frame();
    }

    /**
     * Presses the middle of the picker in the modifier's row, then lets a frame pass.
     */
    private static void pick(Screens app, String modifier) {
        PickerView picker = app.inRowOf(modifier, PickerView.class);
        app.press(picker, picker.getWidth() / 2f, picker.getHeight() / 2f);
        app.frame();
    }

    @Test
    public void modifiersAndAmountMakeThePriceAndTheItemGoesIntoTheBasketWithThem() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            MenuRegularProductDialogFragment card = openCoffee(app, "Cappuccino", 1);
            app.waitForText("3.50 $");

            // One milk of a required group: oat milk takes the place of the default cow milk.
            app.waitForText("Milk");
            // Cow milk starts chosen, with amount 1.
            assertEquals(1, app.inRowOf("Cow milk", PickerView.class).amount);
            pick(app, "Oat milk");
            // Oat milk adds 0.50 $, from 3.50 to 4.00.
            app.waitForText("4.00 $");
            assertEquals(0, app.inRowOf("Cow milk", PickerView.class).amount);
            // A required choice cannot be taken back, only replaced.
            pick(app, "Oat milk");
            assertEquals(1, app.inRowOf("Oat milk", PickerView.class).amount);

            // Toppings, two at most: at the limit no other topping can be added.
            nextPage(app, card);
            app.waitForText("Toppings");
            StepperView cinnamon = app.inRowOf("Cinnamon", StepperView.class);
            plus(app, cinnamon);
            // The second press waits for the first one's animation, so it lands on a settled
            // stepper whose plus is at the right edge.
            app.until("the animation ends", () -> !cinnamon.animatorSet.isStarted());
            plus(app, cinnamon);
            // 2 of 2 is the group's count against its limit. Cinnamon at 0.20 $ each brings 4.00
            // to 4.40.
            app.waitForText("2 of 2");
            app.waitForText("4.40 $");
            StepperView cocoa = app.inRowOf("Cocoa", StepperView.class);
            // At the limit the other toppings are disabled, and a press leaves cocoa at 0.
            assertFalse(cocoa.isEnabled());
            plus(app, cocoa);
            assertEquals(0, cocoa.value);

            // A single modifier, then two of the whole.
            nextPage(app, card);
            app.waitForText("Add-ons");
            plus(app, app.inRowOf("Vanilla syrup", StepperView.class));
            // Vanilla syrup adds 0.40 $, from 4.40 to 4.80.
            app.waitForText("4.80 $");
            // The header's second button raises the amount to 2, and 2 × 4.80 = 9.60.
            card.binding.headerView.secondButton.performClick();
            app.waitForText("9.60 $");

            app.tap("Add");
            app.until("the card closes", () -> app.shown(MenuRegularProductDialogFragment.class) == null);
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Cappuccino");
            app.waitForText("9.60 $");
            // The basket shows the modifiers as one text, and the first text naming oat milk is
            // taken as that line.
            String modifiers = app.texts().stream().filter(text -> text.contains("Oat milk")).findFirst().orElse(null);
            assertNotNull("the item's modifiers: " + app.texts(), modifiers);
            assertTrue(modifiers, modifiers.contains("Cinnamon x2") && modifiers.contains("Vanilla syrup"));
        }
    }

    @Test
    public void aProductWithNoModifiersShowsItsCardAndGoesIntoTheBasketInItsAmount() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            openCoffee(app, "Espresso", 0);
            app.tap("+");
            // Espresso costs 2.50 $, so one more makes two at 5.00 $.
            app.waitForText("5.00 $");
            app.tap("Add");
            app.until("the card closes", () -> app.shown(MenuRegularProductDialogFragment.class) == null);
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Espresso");
            app.waitForText("5.00 $");
        }
    }

    @Test
    public void aRequiredChoiceLeftOpenKeepsTheItemOutOfTheBasket() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            MenuRegularProductDialogFragment card = openCoffee(app, "Latte", 2);
            app.waitForText("3.80 $");

            // Adding turns the card to the syrup that must be chosen first; nothing is added.
            app.tap("Add");
            app.until("the syrup page", () -> card.binding.pager.getCurrentItem() == 1);
            app.waitForText("Syrup");
            assertNotNull(app.shown(MenuRegularProductDialogFragment.class));

            plus(app, app.inRowOf("Hazelnut syrup", StepperView.class));
            // Hazelnut syrup adds 0.50 $, from 3.80 to 4.30.
            app.waitForText("4.30 $");
            app.tap("Add");
            app.until("the card closes", () -> app.shown(MenuRegularProductDialogFragment.class) == null);
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Latte");
            app.waitForText("Hazelnut syrup");
            app.waitForText("4.30 $");
        }
    }
}
