/*
 * Drives table-service check-in and bill payment. Module 23 is switched on through a system
 * property before each test and cleared after it, so other test classes run with ordering only.
 * Each test opens the check-in tab, signs in by phone, SMS code and name, sends a bill code in the
 * code dialog, then reads and pays the bill, checking the amount left after every wallet switch
 * and what the backend's billPayments recorded. The helpers openCheckin, signIn and sendCode have
 * to run in that order; toPay reads the amount left, toggleWallet flips a wallet by its row, and
 * reach scrolls a view into sight.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import app.auth.phone.CheckinAuthPhoneFragment;
import app.binding.PaymentSwitchBinding;
import app.checkin2.CheckinFragmentImpl;
import app.checkin3.CheckinBillFragment;
import app.click.CheckinAuthCodeFragment;

import backend.Backend;

import checkin.billpayment.MainCheckinBillPaymentFragment;

import client.fragment.CheckinClientFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.JsonObject;
import com.rubeacon.kofekult.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lordalix.LordaLixDialog;
import promo.banner.CheckinPromoBannerDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class CheckinJobTest {

    @Before
    public void tableService() {
        // Table service (module 23) beside ordering: the TABLEORDER mode, whose bottom bar has check-in.
        System.setProperty(Backend.MODULES_PROPERTY, "23");
    }

    @After
    public void orderingOnly() {
        // System properties are process-wide, so leaving this one set would switch table service
        // on for every later test class.
        System.clearProperty(Backend.MODULES_PROPERTY);
    }

    @Test
    public void clientChecksInAndPaysTheBillWithBonuses() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            CheckinFragmentImpl main = openCheckin(app);
            // The venue's news shows as a banner that opens in a sheet.
            app.until("the banner", () -> main.getView().findViewWithTag("news-1") != null);
            app.frame();
            main.getView().findViewWithTag("news-1").performClick();
            app.waitFor(CheckinPromoBannerDialogFragment.class);
            app.waitForText("Pumpkin latte is back until the end of November.");
            app.tap(R.id.touch_outside);
            app.until("the sheet closes", () -> app.shown(CheckinPromoBannerDialogFragment.class) == null);

            signIn(app);
            sendCode(app, "4321");
            app.waitFor(CheckinBillFragment.class);
            app.waitForText("Espresso x2");
            app.waitForText("Oat milk x2");
            app.waitForText("Waiter Alex");
            app.waitForText("12.00 $");

            app.tap("Go to payment");
            MainCheckinBillPaymentFragment payment = app.waitFor(MainCheckinBillPaymentFragment.class);
            app.waitForText("Happy hour");
            app.waitForText("2.00 $");
            // The 12.00 bill less the 2.00 happy hour discount leaves 10.00; the first wallet
            // takes its limit of 3, leaving 7.00.
            assertEquals("10.00 $", toPay(app, payment));
            toggleWallet(app, payment, 0);
            assertEquals("7.00 $", toPay(app, payment));
            app.tap("Pay");
            app.until("the payment screen closes", () -> app.shown(MainCheckinBillPaymentFragment.class) == null);
            app.waitFor(CheckinFragmentImpl.class);
            // The wallet pays what the screen took off, its limit (3), not its balance (25).
            assertEquals("{\"group_id\":\"group-19161234567\",\"payments\":[{\"wallet_id\":\"wallet-bonus\","
                    + "\"marketing_campaign_id\":\"campaign-bonus\",\"sum\":3.0}]}", app.backend.billPayments.get("bill-4321").toString());

            // Back on the check-in screen the code sheet is there again: the same code now finds the bill paid.
            app.waitFor(LordaLixDialog.class);
            // The dialog still holds the code sent before, so Send asks about the same bill again.
            app.tap("Send");
            app.waitForText("This bill is already paid.");
            assertNull(app.shown(CheckinBillFragment.class));
        }
    }

    @Test
    public void bonusesLowerWhatIsLeftToPayButNotBelowZero() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            openCheckin(app);
            signIn(app);
            sendCode(app, "5555");
            app.waitFor(CheckinBillFragment.class);
            app.tap("Go to payment");
            MainCheckinBillPaymentFragment payment = app.waitFor(MainCheckinBillPaymentFragment.class);
            app.waitForText("Gift card");
            // No discounts and nothing to earn: those parts stay hidden.
            assertFalse(app.texts().contains("Discounts"));
            assertFalse(app.texts().contains("You will get"));
            // Worked through: 9.00 to pay, the first wallet takes 3 leaving 6.00; the second can
            // take 8 but only 6 are left, so 0.00; with the first off again the second's 8 leaves
            // 1.00.
            assertEquals("9.00 $", toPay(app, payment));

            toggleWallet(app, payment, 0);
            assertEquals("6.00 $", toPay(app, payment));
            toggleWallet(app, payment, 1);
            assertEquals("0.00 $", toPay(app, payment));
            toggleWallet(app, payment, 0);
            assertEquals("1.00 $", toPay(app, payment));

            // Only the wallet still switched on pays.
            app.tap("Pay");
            app.until("the bill is paid", () -> app.backend.billPayments.containsKey("bill-5555"));
            assertEquals("[{\"wallet_id\":\"wallet-gift\",\"marketing_campaign_id\":\"campaign-gift\",\"sum\":8.0}]",
                    app.backend.billPayments.get("bill-5555").get("payments").toString());
        }
    }

    @Test
    public void closedBillIsNeitherOpenedNorPaid() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            openCheckin(app);
            signIn(app);

            // Paid at the counter before the client checks in: the code sheet says so and stays.
            app.backend.billPayments.put("bill-4321", new JsonObject());
            sendCode(app, "4321");
            app.waitForText("This bill is already paid.");
            assertNull(app.shown(CheckinBillFragment.class));
            assertTrue(app.shown(LordaLixDialog.class) != null);

            // Closed by the venue while the client is on the payment screen: the payment is
            // refused and the screen stays, ready to try again.
            LordaLixDialog dialog = app.shown(LordaLixDialog.class);
            dialog.binding.inputField.setText("5555");
            app.tap("Send");
            app.waitFor(CheckinBillFragment.class);
            app.tap("Go to payment");
            MainCheckinBillPaymentFragment payment = app.waitFor(MainCheckinBillPaymentFragment.class);
            app.waitForText("Gift card");
            // The bill is closed only now, after the payment screen has shown it as open.
            app.backend.billPayments.put("bill-5555", new JsonObject());
            app.tap("Pay");
            app.until("the request", () -> app.backend.requests.contains("POST /api/iiko_card/update_order"));
            // The loading flag going false means the refusal has been handled.
            app.until("the answer", () -> !payment.viewModel.events.loading.get());
            // Long enough for a screen change to finish, had one begun.
            long settled = System.currentTimeMillis() + 1000;
            app.until("the app to settle", () -> System.currentTimeMillis() > settled);
            assertTrue(app.shown(MainCheckinBillPaymentFragment.class) != null);
            // The entry is still the empty object put in above, so the refused payment recorded
            // nothing.
            assertEquals("{}", app.backend.billPayments.get("bill-5555").toString());
        }
    }

    @Test
    public void longBillIsScrolledToItsTotalAndPaidWithBothWallets() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            openCheckin(app);
            signIn(app);
            sendCode(app, "2020");
            CheckinBillFragment bill = app.waitFor(CheckinBillFragment.class);
            app.waitForText("Espresso x1");
            // Twenty lines are more than the screen holds: the total is dragged up into view, and
            // the button under the lines keeps its room.
            assertEquals("60.00 $", reach(app, bill.binding.subtitleView).getText().toString());
            reach(app, bill.binding.actionButton);
            app.tap("Go to payment");

            MainCheckinBillPaymentFragment payment = app.waitFor(MainCheckinBillPaymentFragment.class);
            app.waitForText("Coins");
            // Worked through: 55.00 to pay, coins take 5 leaving 50.00, the certificate takes 20
            // leaving 30.00; the payment then holds those two sums, 5 and 20.
            assertEquals("55.00 $", toPay(app, payment));
            // inRowOf finds the switch in the row showing that text; it is scrolled into view
            // first because the rows can sit below the screen's edge.
            reach(app, app.inRowOf("Coins", SwitchMaterial.class)).performClick();
            assertEquals("50.00 $", toPay(app, payment));
            reach(app, app.inRowOf("Gift certificate", SwitchMaterial.class)).performClick();
            assertEquals("30.00 $", toPay(app, payment));
            reach(app, payment.screenBinding.actionButton);
            app.tap("Pay");
            app.until("the bill is paid", () -> app.backend.billPayments.containsKey("bill-2020"));
            assertEquals("[{\"wallet_id\":\"wallet-coins\",\"marketing_campaign_id\":\"campaign-coins\",\"sum\":5.0},"
                    + "{\"wallet_id\":\"wallet-certificate\",\"marketing_campaign_id\":\"campaign-certificate\",\"sum\":20.0}]",
                    app.backend.billPayments.get("bill-2020").get("payments").toString());
        }
    }

    private static CheckinFragmentImpl openCheckin(Screens app) throws Exception {
        app.tap(R.id.navigation_order);
        return app.waitFor(CheckinFragmentImpl.class);
    }

    /** Signs in by phone and SMS code and gives a name, after which the check-in screen offers the code entry. */
    private static void signIn(Screens app) throws Exception {
        app.tap("Sign in");
        CheckinAuthPhoneFragment phone = app.waitFor(CheckinAuthPhoneFragment.class);
        app.frame();
        // Typed straight into the binding's field after a frame, as on the other input screens.
        phone.binding18.inputText.setText("9161234567");
        app.tap("Get code");
        // The backend stores the SMS code it sends; the test waits for it and then types it as the
        // user would.
        app.until("the SMS", () -> app.backend.lastSmsCode != null);
        CheckinAuthCodeFragment code = app.waitFor(CheckinAuthCodeFragment.class);
        app.frame();
        code.binding15.inputField.setText(app.backend.lastSmsCode);
        app.tap("Confirm");
        app.waitForText("Tell us about yourself");
        app.tap("Fill in");
        CheckinClientFragment client = app.waitFor(CheckinClientFragment.class);
        app.frame();
        // The binding's emailInput is the name field (its text goes to NAME_ID).
        client.binding.emailInput.setText("Anna");
        app.frame();
        client.binding.continueButton.performClick();
        // signIn is done only when the check-in screen offers the code entry that sendCode taps
        // next.
        app.waitForText("Enter code");
    }

    private static void sendCode(Screens app, String code) throws Exception {
        app.tap("Enter code");
        LordaLixDialog dialog = app.waitFor(LordaLixDialog.class);
        app.frame();
        dialog.binding.inputField.setText(code);
        app.tap("Send");
    }

    /** What is left to pay, as the payment screen shows it. */
    private static String toPay(Screens app, MainCheckinBillPaymentFragment payment) {
        app.frame();
        // The hint text is where the payment screen shows the amount left to pay.
        return payment.screenBinding.hintText.getText().toString();
    }

    private static void toggleWallet(Screens app, MainCheckinBillPaymentFragment payment, int index) {
        app.frame();
        // getChildAt counts only the list's laid-out children, so the index must name a row that
        // is currently on screen.
        View row = payment.detailsBinding.listView.getChildAt(index);
        ((PaymentSwitchBinding) DataBindingUtil.getBinding(row)).switchView.performClick();
    }

    /**
     * Drags the content of the scroll view holding the view up, a finger's stroke at a time, until
     * the view is wholly on screen, and gives it back to be touched; a view left without room
     * never gets there.
     */
    private static <T extends View> T reach(Screens app, T view) {
        View scroll = view;
        // Climbs the parents to the nearest NestedScrollView; with none, scroll ends up null, no
        // stroke is made and the final assertion decides.
        while (scroll != null && !(scroll instanceof NestedScrollView)) {
            scroll = scroll.getParent() instanceof View ? (View) scroll.getParent() : null;
        }
        Rect seen = new Rect();
        // At most 30 strokes; it stops once the visible part is exactly as tall as the view, that
        // is, wholly on screen.
        for (int i = 0; scroll != null && i < 30 && !(view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight()); i++) {
            app.frame();
            int[] at = new int[2];
            scroll.getLocationInWindow(at);
            float x = at[0] + scroll.getWidth() / 2f;
            // Each stroke starts at the centre horizontally and two thirds down, then ten moves
            // each lift a thirtieth of the height, a third in all: in a 900 px tall scroll view
            // the finger goes from 600 to 300.
            float y = at[1] + scroll.getHeight() * 2 / 3f;
            long down = SystemClock.uptimeMillis();
            touch(app, down, down, MotionEvent.ACTION_DOWN, x, y);
            for (int step = 1; step <= 10; step++) {
                touch(app, down, down + step * 20, MotionEvent.ACTION_MOVE, x, y - step * scroll.getHeight() / 30f);
            }
            // Held still before it is lifted, so the content stops where the finger left it.
            touch(app, down, down + 1000, MotionEvent.ACTION_UP, x, y - scroll.getHeight() / 3f);
        }
        app.frame();
        // The height must be above zero, so an empty view cannot pass by having an empty visible
        // part match it.
        assertTrue("not on screen: " + view, view.getHeight() > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight());
        return view;
    }

    private static void touch(Screens app, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        app.activity.getWindow().getDecorView().dispatchTouchEvent(event);
        // The event is handed back to the pool once dispatched, so repeated strokes do not pile up
        // events.
        event.recycle();
    }
}
