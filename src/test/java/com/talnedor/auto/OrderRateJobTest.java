package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.AbstractRatingFieldBinding;
import app.binding.FeedbackFragmentBinding;
import app.orderrate.OrderRateSuccessSheet;
import app.orderrate.ProfileOrderRateSheet;

@RunWith(RobolectricTestRunner.class)
public class OrderRateJobTest {

    /** Taps the star (1 to 5) in the row of the rating field with the title. */
    static void rate(Screens app, String field, int stars) {
        // A frame before the search makes sure the option list's rows exist and carry their
        // bindings.
        app.frame();
        ProfileOrderRateSheet sheet = app.shown(ProfileOrderRateSheet.class);
        for (int i = 0; i < sheet.binding.optionList.getChildCount(); i++) {
            // Each row's data binding gives its title and its five icons.
            AbstractRatingFieldBinding row = DataBindingUtil.getBinding(sheet.binding.optionList.getChildAt(i));
            if (field.contentEquals(row.titleText.getText())) {
                View[] icons = {row.ratingView.firstIcon, row.ratingView.secondIcon, row.ratingView.thirdIcon,
                        row.ratingView.fourthIcon, row.ratingView.fifthIcon};
                // Stars count from 1, so 5 taps fifthIcon at index 4; a number outside 1 to 5 ends
                // in an array index error.
                icons[stars - 1].performClick();
                // The frame after the tap lets the sheet redraw before the next call reads it.
                app.frame();
                return;
            }
        }
        // A title with no matching row fails with the screen's texts in the message.
        throw new AssertionError("no rating row \"" + field + "\"; screen: " + app.texts());
    }

    @Test
    public void rateAnOrderWithStarsAndAComment() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            String orderId = OrdersJobTest.openNewOrder(app);
            app.tap("Rate order");
            app.waitFor(ProfileOrderRateSheet.class);
            app.waitForText("Service");
            rate(app, "Taste", 5);
            rate(app, "Service", 4);
            app.shown(ProfileOrderRateSheet.class).binding.commentInput.setText("Hot and quick");
            app.frame();
            app.shown(ProfileOrderRateSheet.class).binding.rateButton.performClick();
            app.until("the review", () -> !app.backend.reviews.isEmpty());
            JsonObject review = app.backend.reviews.get(0);
            assertEquals(orderId, review.get("order_id").getAsString());
            assertEquals("Hot and quick", review.get("comment").getAsString());
            // Exactly two rates go out, one for each rated field.
            assertEquals(2, review.getAsJsonArray("rates").size());
            // contains compares the parsed JSON by content, so the order of keys in each rate does
            // not matter.
            assertTrue(review.getAsJsonArray("rates").contains(JsonParser.parseString("{\"id\": \"taste\", \"rate\": 5}")));
            assertTrue(review.getAsJsonArray("rates").contains(JsonParser.parseString("{\"id\": \"service\", \"rate\": 4}")));
            // The rate sheet slides away and the thank-you sheet shows.
            app.waitFor(OrderRateSuccessSheet.class);
            app.waitForText("Thank you for your feedback!");
            // The rate sheet is awaited gone only after the thank-you sheet has shown.
            app.until("the rate sheet gone", () -> app.shown(ProfileOrderRateSheet.class) == null);
        }
    }

    @Test
    public void theRatingIsSentOnlyWhenEveryFieldIsRated() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            OrdersJobTest.openNewOrder(app);
            app.tap("Rate order");
            app.waitFor(ProfileOrderRateSheet.class);
            app.waitForText("Service");
            app.frame();
            MaterialButton send = app.shown(ProfileOrderRateSheet.class).binding.rateButton;
            assertFalse(send.isEnabled());
            rate(app, "Taste", 5);
            // With one of the two fields rated the button stays disabled; it enables once both
            // are.
            assertFalse(send.isEnabled());
            rate(app, "Service", 2);
            assertTrue(send.isEnabled());
        }
    }

    @Test
    public void anOrderRatedTwiceIsTurnedDownTheSecondTime() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            OrdersJobTest.openNewOrder(app);
            for (int time = 1; time <= 2; time++) {
                app.tap("Rate order");
                app.waitFor(ProfileOrderRateSheet.class);
                app.waitForText("Service");
                rate(app, "Taste", 3);
                rate(app, "Service", 3);
                app.shown(ProfileOrderRateSheet.class).binding.rateButton.performClick();
                // Only the first round closes the thank-you sheet and waits for both sheets to be
                // gone, so the second round reopens the rating sheet from the detail page.
                if (time == 1) {
                    OrderRateSuccessSheet thanks = app.waitFor(OrderRateSuccessSheet.class);
                    app.frame();
                    thanks.binding.confirmButton.performClick();
                    app.until("the sheets closed", () -> app.shown(OrderRateSuccessSheet.class) == null && app.shown(ProfileOrderRateSheet.class) == null);
                }
            }
            // The stand-in refuses the second review: the sheet stays with an error, no thanks.
            TextView error = ((FeedbackFragmentBinding) app.shown(ProfileOrderRateSheet.class).binding).errorText;
            app.until("the error", () -> error.isShown());
            assertEquals("The rating was not sent. Please try again.", error.getText().toString());
            // The backend keeps one review, and no thank-you sheet is shown for the refused one.
            assertEquals(1, app.backend.reviews.size());
            assertNull(app.shown(OrderRateSuccessSheet.class));
        }
    }
}
