/*
 * Robolectric tests of the client's orders. An order of a signed-in user is posted straight to the
 * local backend over HTTP, and it must then appear in the profile's order list and detail with its
 * status, items and sums. A status change made on the backend must reach both screens. signIn,
 * placeOrder and openNewOrder build on each other and must run in that order, because placeOrder
 * goes through post, which looks up the client and access token that sign-in left in app.backend.
 * The second test replaces RxJava's io scheduler with a TestScheduler, so the detail's five-minute
 * reload is reached by advancing the clock instead of waiting.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rubeacon.kofekult.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.click.ProfileAuthCodeFragment;
import app.common.DateFormats;
import orders.list.ProfileOrdersListFragment;
import ui.order.OrderDetailFragment;
import ui.profile.MainProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    /** The stand-in's form of the phone the user types. */
    static final String PHONE = "12025550123";

    /** Signs in from the profile with the phone and the SMS code the stand-in sent. */
    static void signIn(Screens app) throws Exception {
        // sendPhone types the ten digits, and the backend files the code under PHONE, which is the
        // same digits with a leading 1.
        ProfileAuthCodeFragment code = ProfileSignInJobTest.sendPhone(app, "2025550123");
        // The code reaches smsCodes some time after the request, so until polls for it and the
        // field is never filled with null.
        app.until("an SMS code", () -> app.backend.smsCodes.get(PHONE) != null);
        app.frame();
        code.binding15.inputField.setText(app.backend.smsCodes.get(PHONE));
        app.tap("Confirm");
        // The user counts as signed in only once the code page is gone and the profile shows;
        // waiting for both keeps the next step from acting on a closing page.
        app.until("the profile", () -> app.shown(ProfileAuthCodeFragment.class) == null && app.shown(MainProfileFragment.class) != null);
    }

    /** Posts a pickup order of the signed-in client for 20.5 minutes on, as the app's checkout does; gives its id. */
    static String placeOrder(Screens app) throws Exception {
        // 1230_000 ms is 1,230 s, that is 20.5 minutes. The detail later expects 00:20 left, and
        // the extra half minute leaves room for the seconds the test takes.
        String due = DateFormats.dateTimeFormat.format(new Date(System.currentTimeMillis() + 1230_000));
        // The items make the totals the tests check: two cappuccinos at 7.00 $ and one espresso at
        // 2.50 $, 9.50 $ in all.
        String order = "{\"delivery_type\": \"0\", \"venue_id\": \"venue-1\", \"payment\": {\"type_id\": \"0\"}, \"items\": ["
                + "{\"item_id\": \"prod-cappuccino\", \"quantity\": 2}, {\"item_id\": \"prod-espresso\", \"quantity\": 1}], "
                + "\"time_picker_value\": \"" + due + "\"}";
        // The order travels URL-encoded as one form field beside a timestamp. The reply's order_id
        // is the key into app.backend.orders.
        JsonObject reply = post(app, "api/order", "timestamp=" + System.currentTimeMillis()
                + "&order=" + URLEncoder.encode(order, "UTF-8"));
        return reply.get("order_id").getAsString();
    }

    /** Signs in, places an order and opens it from the profile's orders; gives its id. */
    static String openNewOrder(Screens app) throws Exception {
        signIn(app);
        String orderId = placeOrder(app);
        // The backend gives each order a number apart from its id, and the list rows are titled by
        // that number.
        String number = app.backend.orders.get(orderId).get("number").getAsString();
        app.tap("My orders");
        app.waitFor(ProfileOrdersListFragment.class);
        // Tapping by text needs the row to exist, so its text is awaited first.
        app.waitForText("Order No. " + number);
        app.tap("Order No. " + number);
        app.waitFor(OrderDetailFragment.class);
        // Espresso is one of the order's items, so its appearance marks the detail as loaded.
        app.waitForText("Espresso");
        return orderId;
    }

    /** A form POST to the stand-in, as the signed-in client. */
    static JsonObject post(Screens app, String path, String form) throws Exception {
        // Finds the client whose phone is PHONE, then the access token mapped to that client's id.
        // Both exist only after signIn; if several match, the last one found is used.
        String clientId = null;
        for (Map.Entry<String, JsonObject> client : app.backend.clients.entrySet()) {
            if (PHONE.equals(client.getValue().get("phone").getAsString())) clientId = client.getKey();
        }
        String token = null;
        for (Map.Entry<String, String> access : app.backend.accessTokens.entrySet()) {
            if (access.getValue().equals(clientId)) token = access.getKey();
        }
        HttpURLConnection http = (HttpURLConnection) new URL(app.backend.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.setRequestProperty("Client-Authorization", "Bearer " + token);
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an error status, so a refused request fails the calling test
        // here. A successful body is parsed as a single JSON object.
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void ordersShowWithTheirStatusItemsAndSums() throws Exception {
        // Each test launches its own app and backend, and try-with-resources closes them even when
        // an assertion fails.
        try (Screens app = Screens.launchToMain()) {
            signIn(app);
            String orderId = placeOrder(app);
            String number = app.backend.orders.get(orderId).get("number").getAsString();

            app.tap("My orders");
            app.waitFor(ProfileOrdersListFragment.class);
            app.waitForText("Order No. " + number);
            // Before any change the order is listed as Waiting, with 9.50 $ (2 × 3.50 + 2.50) and
            // the venue's address.
            assertTrue(app.texts().contains("Waiting"));
            assertTrue(app.texts().contains("9.50 $"));
            assertTrue(app.texts().contains("12 Main Street, Riverside"));
            // The time the order is placed for, and in the detail the hours and minutes left to it.
            String due = app.backend.orders.get(orderId).getAsJsonObject("posted").get("time_picker_value").getAsString();
            // The row shows characters 11 to 15 of the posted time_picker_value after a tilde.
            assertTrue(app.texts().contains("~" + due.substring(11, 16)));

            app.tap("Order No. " + number);
            app.waitFor(OrderDetailFragment.class);
            app.waitForText("Espresso");
            // The assertion message is the screen's texts, so a failure shows what was on screen;
            // 7.00 $ is the two cappuccinos at 3.50 $.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Cappuccino", "x2", "7.00 $", "2.50 $")));
            // About 20.5 minutes remain, so 00:20 is expected.
            app.waitForText("00:20");

            // The venue marks the order ready; the list shows it when the user comes back to it.
            assertEquals("9", post(app, "stub/order_status", "order_id=" + orderId + "&status=9").get("status").getAsString());
            // Two back presses leave the detail and then the list. Each waitFor confirms the
            // screen is shown before the next press.
            app.activity.onBackPressed();
            app.waitFor(ProfileOrdersListFragment.class);
            app.activity.onBackPressed();
            app.waitFor(MainProfileFragment.class);
            app.tap("My orders");
            app.waitFor(ProfileOrdersListFragment.class);
            app.waitForText("Ready");
            // This is an until and not an assert, because the Waiting text may linger until the
            // list is bound again.
            app.until("the old status gone", () -> !app.texts().contains("Waiting"));
            app.tap("Order No. " + number);
            app.waitFor(OrderDetailFragment.class);
            app.waitForText("Ready");
        }
    }

    @Test
    public void anOpenOrderShowsTheStatusTheVenueMovedItToAfterThePollPeriod() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every io scheduler the app asks for is passed to MenuJobTest.onClock together with this
        // clock. The finally resets the handler so other tests get the default io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> MenuJobTest.onClock(scheduler, clock));
        try (Screens app = Screens.launchToMain()) {
            String orderId = openNewOrder(app);
            OrderDetailFragment detail = app.shown(OrderDetailFragment.class);
            // The detail asks for its order again as it opens; a user sees the venue move it minutes later.
            app.until("the detail's own reload", () -> detail.viewModel.order != detail.viewModel.presenter.order);
            // The status is changed only after the reload, so the Ready the test waits for can
            // come only from the timed poll.
            assertEquals("9", post(app, "stub/order_status", "order_id=" + orderId + "&status=9").get("status").getAsString());
            // The open detail asks for its order every five minutes and shows the status it reads.
            clock.advanceTimeBy(5, TimeUnit.MINUTES);
            app.waitForText("Ready");
            app.until("the old status gone", () -> !app.texts().contains("Waiting"));
            // The same fragment instance is still shown, so the status arrived through the poll
            // and not by reopening the detail.
            assertSame(detail, app.shown(OrderDetailFragment.class));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
