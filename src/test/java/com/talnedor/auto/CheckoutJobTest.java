/*
 * Robolectric tests for checking out from the basket. They cover the order time and slot sheets,
 * payment types (including a card added through the bank page, and Google Pay), the comment and
 * the company's order fields, the entry code at start, promo codes, signing in from the basket,
 * and placing or refusing the order. Each test launches with Screens, usually fills the basket
 * through basketWithEspresso(), acts on the screen, then reads what the backend recorded: the
 * latest check, posted orders, SMS codes or promo codes. Tests that change the backend's data call
 * useData() or useModules() before the launch and clear Backend.DATA_DIR_PROPERTY in finally.
 * Tests that set static fields of PaymentsClient or HCaptcha reset them there too, since that
 * state outlives a test in the same JVM.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.auth.phone.BasketAuthPhoneFragment;
import app.network.ApiService;
import app.auth2.BasketAuthSimpleFragment;
import app.basket.ui.BasketFragment;
import app.click.BasketAuthCodeFragment;
import app.comment2.CommentBottomDialogFragment;
import app.common.DateFormats;
import app.fields.ChoiceDialog;
import app.fields.DateDialog;
import app.ui.payment.PaymentTypeSelectionFragment;
import app.ui.zalvotra.StartZalvoTraFragment;

import backend.Backend;
import basket.BasketSuccessDialogFragment;

import client.fragment.BasketClientFragment;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.JsonObject;
import com.hcaptcha.sdk.HCaptcha;
import com.hcaptcha.sdk.HCaptchaError;
import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.main.AutoApplication;

import elvanor.ElvaNorDialogFragment;

import entrycode.EntryCodeBottomDialogFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import paymentcard.BasketPaymentCardFragment;
import promocode.BasketPromocodeDialog;

import slotselection.DateAndSlotSelectionBottomDialogFragment;

import ui.captcha.CaptchaSimpleErrorDialog;
import ui.paymentcarderror.BasketAddPaymentCardErrorDialog;
import ui.timepicker.ChooseTimeBottomDialogFragment;

/** Jobs 12 to 16: the order's time, payment, comment, sign-in from the basket and the order itself. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    /**
     * The form in which the backend keys SMS codes and client phones; the tests type the number
     * without the leading 1 and expect this full form back.
     */
    static final String PHONE = "12025550123";

    /** An espresso from the menu, and the basket page opened. */
    static BasketFragment basketWithEspresso(Screens app) throws InterruptedException {
        // Reuses the menu flow of BasketJobTest, so a launch to the main menu must come first.
        BasketJobTest.addFromMenu(app, "Coffee", "Espresso");
        app.tap(R.id.navigation_basket);
        BasketFragment basket = app.waitFor(BasketFragment.class);
        app.waitForText("Espresso");
        return basket;
    }

    static JsonObject lastCheck(Screens app) {
        // The newest check is the last one recorded; with none recorded, get(-1) throws
        // IndexOutOfBoundsException.
        return app.backend.checkedOrders.get(app.backend.checkedOrders.size() - 1);
    }

    /** The stand-in serves a copy of its data with the text in modules.json replaced. */
    static void useModules(String text, String replacement) throws Exception {
        useData("modules.json", text, replacement);
    }

    /** The stand-in serves a copy of its data with the text in the named file replaced. */
    static void useData(String name, String text, String replacement) throws Exception {
        // A new temporary directory on each call, so one test's rewrite never touches the files
        // under stubs/backend/data.
        File data = Files.createTempDirectory("backend-data").toFile();
        // listFiles() returns null if that directory is missing, which makes this loop throw
        // NullPointerException.
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        File changed = new File(data, name);
        // String.replace swaps every occurrence; if the text is not found, the copy stays
        // unchanged and nothing signals it, so the text must match the data exactly.
        Files.writeString(changed.toPath(), Files.readString(changed.toPath()).replace(text, replacement));
        // The property outlives the test, so callers clear it in finally and later launches read
        // the default data.
        System.setProperty(Backend.DATA_DIR_PROPERTY, data.getPath());
    }

    static void chooseCash(Screens app) throws InterruptedException {
        app.tap("Choose how to pay");
        app.waitFor(PaymentTypeSelectionFragment.class);
        app.tap("Cash");
        app.tap("Choose");
        // Waits for the payment sheet to close so the next step acts on the basket.
        app.until("the sheet closes", () -> app.shown(PaymentTypeSelectionFragment.class) == null);
    }

    @Test
    public void aTimeInsideTheWindowIsKeptAndOneOutsideIsRefused() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            app.tap("Order time");
            ChooseTimeBottomDialogFragment sheet = app.waitFor(ChooseTimeBottomDialogFragment.class);

            // An hour before the earliest time (after midnight, five hours after it, past the
            // window's end): the button gives way to the window's text.
            int earliest = sheet.pickerBinding.hourPicker.getCurrentItemPosition();
            sheet.pickerBinding.hourPicker.scrollTo(earliest > 0 ? earliest - 1 : earliest + 5);
            // A frame lets the picker's change reach the model and the views before they are read.
            app.frame();
            assertEquals(View.INVISIBLE, sheet.pickerBinding.confirmButton.getVisibility());
            assertTrue(sheet.pickerBinding.dateLabel.getText().toString().startsWith("Choose a time between"));

            // The hour after the earliest is inside (at 23, the earliest hour's last five minutes);
            // the basket and the check take it.
            if (earliest < 23) {
                sheet.pickerBinding.hourPicker.scrollTo(earliest + 1);
            } else {
                sheet.pickerBinding.hourPicker.scrollTo(earliest);
                sheet.pickerBinding.minutePicker.scrollTo(11);
            }
            app.frame();
            // Read before tapping Choose, while the sheet and its model still exist.
            long chosen = sheet.viewModel.timestampChosen;
            app.tap("Choose");
            app.until("the sheet closes", () -> app.shown(ChooseTimeBottomDialogFragment.class) == null);
            // The basket shows the time in the same shortDateTimeFormat the model uses when no
            // slot is set.
            app.waitForText(DateFormats.shortDateTimeFormat.format(new Date(chosen)));
            // Only the first 16 characters of dateTimeFormat are compared, so anything the check's
            // value carries after them does not matter.
            String time = DateFormats.dateTimeFormat.format(new Date(chosen)).substring(0, 16);
            app.until("the time in the check", () -> lastCheck(app).get("time_picker_value").getAsString().startsWith(time));
        }
    }

    @Test
    public void theChosenDayAndSlotShowInTheBasketAndGoInTheCheck() throws Exception {
        // Take away at Main Street by a day and a slot, from today to the day after tomorrow.
        useData("positions.json", "\"mode\": \"1\", \"default\": true, \"time_required\": false, \"time_picker_min\": 600, \"time_picker_max\": 14400, \"slots\": []",
                "\"mode\": \"2\", \"default\": true, \"time_required\": false, \"time_picker_min\": 600, \"time_picker_max\": 172800, \"slots\": ["
                        + CheckoutRulesTest.slot("slot-1", "00:30 - 01:30", 1) + ", " + CheckoutRulesTest.slot("slot-2", "18:00 - 19:30", 2) + "]");
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            // Taken before the sheet opens, as the lower bound for the time that is sent.
            long opened = System.currentTimeMillis();
            app.tap("Order slot");
            DateAndSlotSelectionBottomDialogFragment sheet = app.waitFor(DateAndSlotSelectionBottomDialogFragment.class);
            app.frame();
            assertEquals("Order slot", sheet.binding.titleView.getText().toString());
            // The sheet opens on the stored slot, and its time text names that slot.
            assertEquals("00:30 - 01:30", sheet.viewModel.timeText.get());
            // Tomorrow, and its second slot.
            sheet.binding.dayPicker.scrollTo(1);
            app.frame();
            sheet.binding.slotPicker.scrollTo(1);
            app.frame();
            app.tap("Choose");
            app.until("the sheet closes", () -> app.shown(DateAndSlotSelectionBottomDialogFragment.class) == null);
            // The check takes the slot on tomorrow's date, and the basket shows both.
            app.until("the slot in the check", () -> "slot-2".equals(CheckoutRulesTest.slotOf(app)));
            Date sent = DateFormats.dateTimeFormat.parse(lastCheck(app).get("time_picker_value").getAsString());
            // 20 hours is 72,000,000 ms. A time from the 18:00 - 19:30 slot on the day the sheet
            // opened lies at most 19.5 hours after opening, so only a later day passes.
            assertTrue(sent.getTime() - opened > 20 * 3600_000L);
            // The date and the slot name show as one text with no separator.
            app.waitForText(DateFormats.shortDateFormat.format(sent) + "18:00 - 19:30");
        } finally {
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }

    @Test
    public void tappingTheTimeOfATakeAwayWithoutAModeKeepsTheBasket() throws Exception {
        // Only the mode entry is cut from the take-away position, leaving it without a mode.
        useData("positions.json", "\"name\": \"Take away\", \"mode\": \"1\", ", "\"name\": \"Take away\", ");
        try (Screens app = Screens.launchToMain()) {
            BasketFragment basket = basketWithEspresso(app);
            app.tap("Order slot");
            app.frame();
            // After the tap and a frame, the basket page must still be visible.
            assertTrue(basket.isVisible());
        } finally {
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }

    @Test
    public void theChosenPaymentTypeShowsAndGoesInTheCheck() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            chooseCash(app);
            app.until("cash on the payment row", () -> app.texts().contains("Cash") && !app.texts().contains("Choose how to pay"));
            // type_id is read as a string, and cash is expected to go as "0".
            app.until("cash in the check", () -> lastCheck(app).has("payment")
                    && lastCheck(app).getAsJsonObject("payment").get("type_id").getAsString().equals("0"));
        }
    }

    @Test
    public void aCardAddedFromTheBasketPaysTheOrderAndADeclinedOneShowsTheBanksWord() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            // The test signs in, then goes back to the basket tab before adding a card.
            ProfileSignInJobTest.signIn(app, "2025550123");
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            // The bank declines the first card: its word shows over the basket, which stays.
            app.backend.cardError = "The bank declined the card";
            app.tap("Choose how to pay");
            app.waitFor(PaymentTypeSelectionFragment.class);
            app.tap("Add a card");
            PaymentCardsJobTest.finishBankPage(app, BasketPaymentCardFragment.class);
            BasketAddPaymentCardErrorDialog declined = app.waitFor(BasketAddPaymentCardErrorDialog.class);
            app.waitForText("The bank declined the card");
            assertTrue(app.shown(BasketFragment.class).isVisible());
            // A press at (10, 10) on the error dialog's divider must close both the error and the
            // payment sheet.
            app.press(declined.binding2.divider, 10, 10);
            app.until("the sheets close", () -> app.shown(BasketAddPaymentCardErrorDialog.class) == null
                    && app.shown(PaymentTypeSelectionFragment.class) == null);

            // With no error set, the next card is accepted.
            app.backend.cardError = null;
            app.tap("Choose how to pay");
            app.waitFor(PaymentTypeSelectionFragment.class);
            app.tap("Add a card");
            // The bank's page (the stand-in's) is done and sends the browser to the return address.
            PaymentCardsJobTest.finishBankPage(app, BasketPaymentCardFragment.class);
            app.waitFor(BasketFragment.class);
            // The new card is the order's payment.
            app.until("the card on the payment row", () -> app.texts().contains("Visa • 1111") && !app.texts().contains("Choose how to pay"));
            app.tap(R.id.touch_outside);
            app.tap("Place the order");
            app.waitFor(BasketSuccessDialogFragment.class);
            // The declined attempt placed no order, so the first value is this order; "posted"
            // holds the body the app sent.
            JsonObject payment = app.backend.orders.values().iterator().next().getAsJsonObject("posted").getAsJsonObject("payment");
            assertEquals("1", payment.get("type_id").getAsString());
            assertTrue(payment.has("binding_id"));
        }
    }

    @Test
    public void googlePayPaysTheOrderWithItsTokenAndACancelledSheetPlacesNothing() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            app.tap("Choose how to pay");
            app.waitFor(PaymentTypeSelectionFragment.class);
            app.tap("Google Pay");
            app.tap("Choose");
            app.until("the sheet closes", () -> app.shown(PaymentTypeSelectionFragment.class) == null);

            // The user closes the Google Pay sheet: the screen comes back and no order goes out.
            app.tap("Pay with Google Pay");
            // Each tap on Pay with Google Pay adds one entry to PaymentsClient.requests, so the
            // count shows the request went out.
            app.until("the Google Pay request", () -> PaymentsClient.requests.size() == 1);
            // Pausing and resuming the activity brings the app back from the payment sheet. With
            // no answer set, an ElvaNorDialogFragment is expected and no order is posted.
            app.controller.pause().resume();
            app.waitFor(ElvaNorDialogFragment.class);
            assertTrue(app.backend.orders.isEmpty());
            app.tap(R.id.touch_outside);
            app.until("the sheet closes", () -> app.shown(ElvaNorDialogFragment.class) == null);

            // Paid in the sheet: the order carries Google Pay's token.
            PaymentsClient.answer = "{\"apiVersion\":2,\"apiVersionMinor\":0,\"paymentMethodData\":{\"type\":\"CARD\","
                    + "\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"gpay-token-1\"}}}";
            app.tap("Pay with Google Pay");
            app.until("the Google Pay request", () -> PaymentsClient.requests.size() == 2);
            app.controller.pause().resume();
            app.waitFor(BasketSuccessDialogFragment.class);
            JsonObject payment = app.backend.orders.values().iterator().next().getAsJsonObject("posted").getAsJsonObject("payment");
            assertEquals("9", payment.get("type_id").getAsString());
            assertEquals("gpay-token-1", payment.get("payment_data").getAsString());
        } finally {
            // Runs even when the test fails, so the next test starts with no answer and no
            // requests.
            PaymentsClient.answer = null;
            PaymentsClient.requests.clear();
        }
    }

    @Test
    public void theCommentAndTheOrderFieldsGoWithTheOrder() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            app.tap("Comment");
            CommentBottomDialogFragment sheet = app.waitFor(CommentBottomDialogFragment.class);
            app.frame();
            // The text is set directly on the field after a frame, rather than typed key by key.
            sheet.commentBinding.inputField.setText("Ring twice");
            app.tap("Save");
            app.until("the sheet closes", () -> app.shown(CommentBottomDialogFragment.class) == null);
            app.waitForText("Ring twice");

            // The company's order fields: a switch, a choice from a list and a date.
            app.inRowOf("Cutlery", SwitchMaterial.class).performClick();
            app.tap("Paper bag");
            app.waitFor(ChoiceDialog.class);
            app.tap("No bag");
            app.tap("Choose");
            app.until("the choice closes", () -> app.shown(ChoiceDialog.class) == null);
            app.waitForText("No bag");
            app.tap("Pickup date");
            app.waitFor(DateDialog.class);
            // The date dialog is confirmed without a change, so today's date is expected.
            app.tap("Choose");
            app.until("the date closes", () -> app.shown(DateDialog.class) == null);
            String today = DateFormats.dateFormat.format(new Date());

            chooseCash(app);
            app.tap("Place the order");
            app.waitFor(BasketSuccessDialogFragment.class);
            JsonObject posted = app.backend.orders.values().iterator().next().getAsJsonObject("posted");
            assertEquals("Ring twice", posted.get("comment").getAsString());
            // The company's fields arrive nested under extra_order_fields.order, each value as a
            // string and the switch as "true".
            JsonObject fields = posted.getAsJsonObject("extra_order_fields").getAsJsonObject("order");
            assertEquals("true", fields.get("cutlery").getAsString());
            assertEquals("No bag", fields.get("packaging").getAsString());
            assertEquals(today, fields.get("pickup_date").getAsString());
        }
    }

    @Test
    public void theEntryCodeSheetAtTheStartLetsInOnlyWithTheCompanysCode() throws Exception {
        // Module "24" is switched on in modules.json before the launch, and the sheet is then
        // expected at start.
        useModules("\"24\": {\"activated\": false", "\"24\": {\"activated\": true");
        // launch() rather than launchToMain(), because the sheet shows before the main screen.
        try (Screens app = Screens.launch()) {
            EntryCodeBottomDialogFragment sheet = app.waitFor(EntryCodeBottomDialogFragment.class);
            // The keyboard comes up for the code before the user has typed it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            sheet.binding.codeInput.setText("1111");
            app.tap("Confirm");
            // A wrong code shows its message and leaves the sheet added.
            app.waitForText("Wrong code");
            assertTrue(sheet.isAdded());

            // The code the backend holds in entryCode is the one accepted.
            sheet.binding.codeInput.setText(app.backend.entryCode);
            app.tap("Confirm");
            app.until("the sheet closes", () -> app.shown(EntryCodeBottomDialogFragment.class) == null);
            // The start goes on to the first-run setup.
            app.tap("Allow");
            app.waitFor(StartZalvoTraFragment.class);
        } finally {
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }

    @Test
    public void aPromoCodeEnteredInTheBasketIsActivated() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            app.tap("Add a promo code");
            BasketPromocodeDialog dialog = app.waitFor(BasketPromocodeDialog.class);
            app.frame();
            dialog.binding.inputField.setText("WELCOME10");
            app.tap("Apply");
            app.until("the dialog closes", () -> app.shown(BasketPromocodeDialog.class) == null);
            // The first promo-code request the backend recorded carries the code under "key".
            assertEquals("WELCOME10", app.backend.promoCodes.get(0).get("key").getAsString());
        }
    }

    @Test
    public void signingInFromTheBasketPutsTheClientInTheOrder() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            app.tap("Sign in");
            BasketAuthPhoneFragment phone = app.waitFor(BasketAuthPhoneFragment.class);
            app.frame();
            // The phone is typed without the leading 1; the backend keys the code by PHONE.
            phone.binding18.inputText.setText("2025550123");
            app.tap("Get code");
            BasketAuthCodeFragment code = app.waitFor(BasketAuthCodeFragment.class);
            // The code exists only after the backend has handled the request, so the test waits
            // for it before typing it.
            app.until("an SMS code", () -> app.backend.smsCodes.get(PHONE) != null);
            app.frame();
            code.binding15.inputField.setText(app.backend.smsCodes.get(PHONE));
            app.tap("Confirm");
            app.waitFor(BasketFragment.class);
            // Back in the basket: the sign-in card gives way to the client data card.
            app.waitForText("Tell us about yourself");
            assertFalse(app.texts().contains("You are not signed in"));
            // String.valueOf turns a missing client entry into "null", so the wait keeps polling
            // instead of throwing.
            app.until("the client in the check", () -> String.valueOf(lastCheck(app).get("client")).contains("\"phone\":\"" + PHONE + "\""));

            // The client data card asks for the name; once given, the card goes and the order carries it.
            app.tap("Fill in");
            BasketClientFragment form = app.waitFor(BasketClientFragment.class);
            app.frame();
            // The name is typed into the field bound as emailInput.
            form.binding.emailInput.setText("Ann");
            // Save is tapped only once the continue button is enabled.
            app.until("the form is valid", () -> form.binding.continueButton.isEnabled());
            app.tap("Save");
            app.waitFor(BasketFragment.class);
            app.until("the card goes", () -> !app.texts().contains("Tell us about yourself"));
            app.until("the name in the check", () -> lastCheck(app).getAsJsonObject("client").get("name").getAsString().equals("Ann"));
        }
    }

    @Test
    public void withoutTheSmsModuleTheBasketSignsInByThePhoneAlone() throws Exception {
        // The company's data with the SMS module ("21") switched off.
        useModules("\"21\": {\"activated\": true", "\"21\": {\"activated\": false");
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            app.tap("Sign in");
            // With that module off, the basket opens BasketAuthSimpleFragment, which takes the
            // phone alone.
            BasketAuthSimpleFragment simple = app.waitFor(BasketAuthSimpleFragment.class);
            app.frame();
            simple.fragmentBinding.inputText.setText("2025550177");
            app.tap("Continue");
            app.waitFor(BasketFragment.class);
            app.waitForText("Tell us about yourself");
            // No SMS code was requested.
            assertTrue(app.backend.smsCodes.isEmpty());
            app.until("the client in the check", () -> String.valueOf(lastCheck(app).get("client")).contains("\"phone\":\"12025550177\""));
        } finally {
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }

    @Test
    public void aFailedCaptchaOnTheBasketSignInShowsItsErrorAndSendsNoCode() throws Exception {
        // The company's data with the captcha module ("29") switched on; the captcha is rate limited.
        useModules("\"29\": {\"activated\": false", "\"29\": {\"activated\": true");
        // Set before the launch so the captcha run fails with RATE_LIMITED; it is reset in
        // finally.
        HCaptcha.nextError = HCaptchaError.RATE_LIMITED;
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            app.tap("Sign in");
            BasketAuthPhoneFragment phone = app.waitFor(BasketAuthPhoneFragment.class);
            app.frame();
            phone.binding18.inputText.setText("2025550123");
            app.tap("Get code");
            app.waitFor(CaptchaSimpleErrorDialog.class);
            app.waitForText("Too many attempts. Try again later.");
            // The phone step stops at the captcha, so no code reaches the backend.
            assertTrue(app.backend.smsCodes.isEmpty());
        } finally {
            HCaptcha.nextError = null;
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }

    @Test
    public void withNoPaymentTypeTheCheckAsksForOneAndTheOrderWaitsUntilCashIsChosen() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            BasketFragment basket = basketWithEspresso(app);
            View button = basket.basketBinding.submitButton;
            // With no payment type, the check's message shows and the button reads Place the order
            // but stays disabled.
            app.waitForText("Choose how to pay for the order");
            assertTrue(app.texts().contains("Place the order"));
            assertFalse(button.isEnabled());
            assertTrue(app.backend.orders.isEmpty());

            chooseCash(app);
            // The button is enabled only after the next check, hence the wait.
            app.until("the order can be sent", button::isEnabled);
            app.tap("Place the order");
            app.waitFor(BasketSuccessDialogFragment.class);
            assertEquals(1, app.backend.orders.size());
        }
    }

    @Test
    public void anOrderTheCheckFindsInvalidShowsTheChecksWordAndCannotBeSent() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            BasketFragment basket = basketWithEspresso(app);
            View button = basket.basketBinding.submitButton;
            // The next check answers that the order can't be made as it stands.
            app.backend.checkError = "Espresso is not available now";
            chooseCash(app);
            app.waitForText("Espresso is not available now");
            assertFalse(button.isEnabled());
            // The refused check already carried the chosen payment, so the refusal came from
            // checking the complete order.
            assertTrue(lastCheck(app).has("payment"));
        }
    }

    @Test
    public void thePlacedOrderShowsItsNumberAndEmptiesTheBasket() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            chooseCash(app);
            app.tap("Place the order");
            app.waitFor(BasketSuccessDialogFragment.class);
            assertEquals(1, app.backend.orders.size());
            JsonObject order = app.backend.orders.values().iterator().next();
            // The success text names the number the backend gave the order.
            app.waitForText("Your order " + order.get("number").getAsString() + " has been placed");
            assertEquals("Espresso", order.getAsJsonArray("items").get(0).getAsJsonObject().get("title").getAsString());
            assertEquals("venue-1", order.get("venue_id").getAsString());
            app.until("the basket empties", () -> !app.texts().contains("Espresso"));

            String orderId = app.backend.orders.keySet().iterator().next();
            // The app's own ApiService from its dependency graph, so the call goes through the
            // same client the app uses.
            ApiService api = ((AutoApplication) app.activity.getApplication()).dependencyGraph.bindings.apiServiceProvider.get();
            // The server answers normally to marking the order successful: the call succeeds
            // rather than ending in an error.
            api.setOrderSuccess(orderId).blockingGet();
            // The backend's stored order shows the status set by that call.
            assertEquals("5", app.backend.orders.get(orderId).get("status").getAsString());
        }
    }

    @Test
    public void aRefusedOrderShowsTheBackendsWordAndKeepsTheBasket() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            basketWithEspresso(app);
            chooseCash(app);
            // orderError makes the order request fail with this message; it is set after the
            // payment is chosen, just before placing.
            app.backend.orderError = "The venue is closed";
            app.tap("Place the order");
            app.waitFor(ElvaNorDialogFragment.class);
            app.waitForText("The venue is closed");
            // No order is stored, no success dialog shows, and the espresso stays in the basket.
            assertTrue(app.backend.orders.isEmpty());
            assertNull(app.shown(BasketSuccessDialogFragment.class));
            assertTrue(app.texts().contains("Espresso"));
        }
    }
}
