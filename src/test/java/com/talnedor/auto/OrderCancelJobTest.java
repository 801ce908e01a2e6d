package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.profile.ordercancel.ProfileOrderCancelDialog;
import orders.list.ProfileOrdersListFragment;
import ui.order.OrderDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class OrderCancelJobTest {

    @Test
    public void cancelAnOrderWithAReasonOfOnesOwn() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            String orderId = OrdersJobTest.openNewOrder(app);
            // The order's number is read from the backend so the detail title can be matched
            // later.
            String number = app.backend.orders.get(orderId).get("number").getAsString();
            app.tap("Cancel order");
            app.waitFor(ProfileOrderCancelDialog.class);
            app.waitForText("Changed my mind");
            // The last row is a field of the user's own reason: a tap puts the cursor in it.
            ProfileOrderCancelDialog sheet = app.shown(ProfileOrderCancelDialog.class);
            EditText own = null;
            // The sheet's current child views are scanned for an EditText whose hint matches; own
            // stays null if none matches.
            for (int i = 0; i < sheet.binding.recyclerView.getChildCount(); i++) {
                View row = sheet.binding.recyclerView.getChildAt(i);
                if (row instanceof EditText && "Other reason".contentEquals(((EditText) row).getHint())) own = (EditText) row;
            }
            // The field gets focus and a frame before the text is typed, so it is active the way a
            // tap would leave it.
            own.requestFocus();
            app.frame();
            own.setText("The queue is too long");
            app.tap("Cancel the order");
            app.until("the cancellation", () -> !app.backend.cancellations.isEmpty());
            // reason_id 3 is what the backend received for the free-text row, together with the
            // typed text.
            assertEquals("3", app.backend.cancellations.get(0).get("reason_id").getAsString());
            assertEquals("The queue is too long", app.backend.cancellations.get(0).get("reason_text").getAsString());

            // The sheet closes and the order shows as cancelled, with no cancel button left.
            app.until("the sheet closed", () -> app.shown(ProfileOrderCancelDialog.class) == null);
            OrderDetailFragment detail = app.shown(OrderDetailFragment.class);
            app.until("the cancelled order", () -> ("Order " + number + ": Canceled").contentEquals(detail.binding32.collapsingToolbar.getTitle()));
            assertFalse(app.texts().contains("Cancel order"));
            app.activity.onBackPressed();
            app.waitFor(ProfileOrdersListFragment.class);
            app.waitForText("Canceled");

            // Another order opened next shows its own state, with its cancel button.
            String other = app.backend.orders.get(OrdersJobTest.placeOrder(app)).get("number").getAsString();
            app.activity.onBackPressed();
            app.tap("My orders");
            app.waitForText("Order No. " + other);
            app.tap("Order No. " + other);
            OrderDetailFragment next = app.waitFor(OrderDetailFragment.class);
            app.until("its reload", () -> {
                // The request log is read under its own lock, since the backend adds to it as
                // requests arrive.
                synchronized (app.backend.requests) {
                    // Waiting for the third status request means this order's page has loaded
                    // before its title is read.
                    return app.backend.requests.stream().filter("GET /api/status"::equals).count() == 3;
                }
            });
            app.waitForText("Cancel order");
            assertEquals("Order " + other + ": Waiting", next.binding32.collapsingToolbar.getTitle().toString());
        }
    }

    @Test
    public void anOrderTheVenueHasIssuedCannotBeCancelled() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            String orderId = OrdersJobTest.openNewOrder(app);
            OrderDetailFragment detail = app.shown(OrderDetailFragment.class);
            // The venue hands the order out while the user still looks at it.
            OrdersJobTest.post(app, "stub/order_status", "order_id=" + orderId + "&status=1");
            app.tap("Cancel order");
            app.waitFor(ProfileOrderCancelDialog.class);
            app.waitForText("Wrong time");
            app.tap("Wrong time");
            app.tap("Cancel the order");
            app.waitForText("The order can no longer be cancelled");
            // The refusal loads the order again: the detail behind follows its new status.
            app.until("the status line", () -> "Issued".contentEquals(detail.binding32.subtitleView.getText()));
            // Exactly one cancellation was tried, with reason 0 for the chosen row, and the order
            // kept status 1; the sheet is still open after the refusal.
            assertEquals(1, app.backend.cancellations.size());
            assertEquals("0", app.backend.cancellations.get(0).get("reason_id").getAsString());
            assertEquals("1", app.backend.orders.get(orderId).get("status").getAsString());
            assertTrue(app.shown(ProfileOrderCancelDialog.class) != null);
        }
    }
}
