/*
 * Robolectric tests that drive the app through Screens the way a user would. They launch to the
 * main menu, tap by text or view id, wait for fragments and texts, and read the checks the backend
 * recorded. The first test follows one basket from adding an espresso, through the stepper, a
 * suggestion, the product sheets and a relaunch, to emptying it; the second puts a points gift in
 * the basket. The static helpers are also called from CheckoutJobTest, and step() presses a
 * stepper by coordinates because its plus and minus have no text to tap.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.basket.ui.BasketFragment;
import app.basket.ui2.BasketClearConfirmationDialogFragment;
import app.basket4.BasketSuggestionProductDialogFragment;
import app.points.BasketPointsGiftsProductDialogFragment;
import app.points.MenuPointsGiftsProductDialogFragment;
import app.product2.BasketRegularProductDialogFragment;
import app.product2.MenuRegularProductDialogFragment;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.custom.StepperView;
import com.talnedor.auto.view.menu.MainMenuFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class BasketJobTest {

    @Test
    public void basketShowsItemsAmountsSumsAndSuggestionsKeepsThemOverARestartAndEmpties() throws Exception {
        // try-with-resources closes Screens even when an assertion fails.
        try (Screens app = Screens.launchToMain()) {
            addFromMenu(app, "Coffee", "Espresso");
            app.tap(R.id.navigation_basket);
            BasketFragment basket = app.waitFor(BasketFragment.class);
            app.waitForText("Espresso");
            // One espresso at 2.50 $ shows that text twice, on the row and as the sum, and count()
            // needs exact matches.
            app.until("the sum of one espresso", () -> count(app, "2.50 $") == 2);

            // The amount goes up on the row's stepper: the row and the sum follow.
            step(app, steppers(basket.basketBinding.itemsList).get(0), true);
            // After the plus press, 2 × 2.50 $ = 5.00 $ on both the row and the sum.
            app.until("the sum of two espressos", () -> count(app, "5.00 $") == 2);

            // The backend suggests a cappuccino; its price button puts one in the basket.
            app.waitForText("Cappuccino");
            app.tap("3.50 $");
            // 5.00 $ for two espressos plus 3.50 $ for the cappuccino gives 8.50 $.
            app.waitForText("8.50 $");
            // The newest check is the list's last element; its JSON text is searched for the
            // product id.
            app.until("the cappuccino in the check", () -> app.backend.checkedOrders.get(app.backend.checkedOrders.size() - 1).toString().contains("prod-cappuccino"));

            // Rows open their product sheets: the suggestion's and the basket item's.
            app.tap("Cappuccino");
            app.waitFor(BasketSuggestionProductDialogFragment.class);
            closeSheet(app, BasketSuggestionProductDialogFragment.class);
            app.tap("Espresso");
            app.waitFor(BasketRegularProductDialogFragment.class);
            closeSheet(app, BasketRegularProductDialogFragment.class);

            // The basket is kept in the database: the next start shows it again.
            app.relaunch();
            // After a relaunch, the venue is chosen again before the basket tab is used.
            app.chooseVenue();
            app.tap(R.id.navigation_basket);
            BasketFragment again = app.waitFor(BasketFragment.class);
            app.waitForText("Espresso");
            app.waitForText("8.50 $");

            // Emptying asks first, then leaves nothing to order.
            app.tap("Empty the basket");
            app.waitFor(BasketClearConfirmationDialogFragment.class);
            app.tap("Empty");
            app.until("the sheet closes", () -> app.shown(BasketClearConfirmationDialogFragment.class) == null);
            app.until("the basket empties", () -> !app.texts().contains("Espresso") && !app.texts().contains("Cappuccino"));
            // The assertion uses the model of the relaunched page, not the first one; it must be
            // disabled once nothing is left to order.
            assertFalse(again.viewModel.isEnabled());
        }
    }

    @Test
    public void aGiftForPointsInTheBasketShowsItsPriceInPointsAndOpensItsCard() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.waitFor(MainMenuFragment.class);
            app.waitForText("Your points: 120");
            app.tap("Your points: 120");
            app.waitForText("Espresso for points");
            app.tap("Espresso for points");
            app.waitFor(MenuPointsGiftsProductDialogFragment.class);
            app.tap("Add");
            app.until("the card closes", () -> app.shown(MenuPointsGiftsProductDialogFragment.class) == null);
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Espresso for points");
            // The gift's price shows in points.
            app.waitForText("50");
            app.tap("Espresso for points");
            app.waitFor(BasketPointsGiftsProductDialogFragment.class);
            closeSheet(app, BasketPointsGiftsProductDialogFragment.class);
        }
    }

    /** Opens the category, the product's sheet and adds it with the sheet's button. */
    static void addFromMenu(Screens app, String category, String product) throws InterruptedException {
        // Every step waits for its screen, so this can follow a launch or a relaunch directly.
        app.waitFor(MainMenuFragment.class);
        app.tap(category);
        app.waitForText(product);
        app.tap(product);
        app.waitFor(MenuRegularProductDialogFragment.class);
        app.tap("Add");
        app.until("the sheet closes", () -> app.shown(MenuRegularProductDialogFragment.class) == null);
    }

    static void closeSheet(Screens app, Class<? extends androidx.fragment.app.Fragment> sheet) throws InterruptedException {
        // touch_outside is the area around a bottom sheet, and tapping it dismisses the sheet.
        app.tap(R.id.touch_outside);
        app.until("the sheet closes", () -> app.shown(sheet) == null);
    }

    static int count(Screens app, String text) {
        int n = 0;
        // Exact equality: when counting "2.50 $", a "12.50 $" label does not count.
        for (String shown : app.texts()) if (shown.equals(text)) n++;
        return n;
    }

    static List<StepperView> steppers(View view) {
        List<StepperView> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<StepperView> out) {
        // Hidden subtrees are skipped whole, and the walk is depth-first in child order, so index
        // 0 is the stepper of the first visible row.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof StepperView) out.add((StepperView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Presses the stepper's plus (its right end) or minus (its left end). */
    static void step(Screens app, StepperView stepper, boolean up) {
        // A frame is laid out first so the stepper's width and height are not zero.
        app.frame();
        float y = stepper.getHeight() / 2f;
        // The press lands half a height in from the chosen end, one more pixel in for plus.
        // Example: a stepper 120 wide and 40 tall gives y 20, plus at x 99 and minus at x 20.
        float x = up ? stepper.getWidth() - y - 1 : y;
        long now = SystemClock.uptimeMillis();
        stepper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart make a tap; idling the main looper then runs
        // whatever the tap posted.
        stepper.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
