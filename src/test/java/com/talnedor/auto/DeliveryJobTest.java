package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.RadioButton;

import java.util.concurrent.atomic.AtomicInteger;

import address.map.settings.BasketAddressMapSettingsFragment;
import app.basket.ui.BasketFragment;
import app.delivery3.DeliveryTypeSelectionFragment;
import app.delivery2.DeliveryAddressSelectionFragment;

import com.google.gson.JsonObject;
import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.main.AutoApplication;
import com.yandex.mapkit.search.AddressBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import place.BasketVenueSettingsFragment;
import venue.DeliveryVenueSettingsDialogFragment;
import venue.VenueAction;

@RunWith(RobolectricTestRunner.class)
public class DeliveryJobTest {

    @Test
    public void theVenueTypeAndNewAddressChosenInTheBasketGoInTheCheck() throws Exception {
        AddressBook.add(new AddressBook.Entry("USA", "Riverside", "Oak Street", "5", 40.7150, -74.0010));
        try (Screens app = Screens.launchToMain()) {
            BasketJobTest.addFromMenu(app, "Coffee", "Espresso");
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Espresso");

            // Take away: the venue sheet lists both venues; the station's becomes the order's venue.
            app.tap("Program on Main Street");
            VenueAction sheet = app.waitFor(VenueAction.class);
            app.waitForText("Program at the Station");
            // The sheet marks the order's venue first; the user picks another once that is drawn.
            app.until("the order's venue marked", () -> marked(sheet).equals("Program on Main Street"));
            app.tap("Program at the Station");
            app.tap("Choose");
            app.until("the venue sheet closes", () -> app.shown(VenueAction.class) == null);
            app.until("the station in the check", () -> last(app).get("venue_id").getAsString().equals("venue-2"));
            app.waitForText("Program at the Station");

            // The order type row opens the sheet of the station's delivery types.
            app.waitForText("Take away");
            app.tap("Take away");
            app.waitFor(DeliveryTypeSelectionFragment.class);
            app.waitForText("How to get the order");
            app.tap("Delivery");
            app.tap("Choose");
            app.until("the sheet closes", () -> app.shown(DeliveryTypeSelectionFragment.class) == null);
            // The station does not deliver: the venue that does takes its place.
            app.until("delivery from Main Street in the check", () -> last(app).get("delivery_type").getAsString().equals("2")
                    && last(app).get("venue_id").getAsString().equals("venue-1"));

            // A new address is found on the map, saved, and becomes the order's address.
            app.tap("Delivery address");
            app.waitFor(DeliveryAddressSelectionFragment.class);
            app.tap("Add a new address");
            BasketAddressMapSettingsFragment map = app.waitFor(BasketAddressMapSettingsFragment.class);
            AddressesJobTest.deliverToOakStreet(app, map);
            app.waitForText("Save address");
            app.tap("Save address");
            app.waitFor(DeliveryAddressSelectionFragment.class);
            app.until("the address in the check", () -> last(app).has("address"));
            assertEquals("Oak Street", last(app).getAsJsonObject("address").getAsJsonObject("address").get("street").getAsString());

            // The backend's check adds the delivery cost to the total.
            app.activity.onBackPressed();
            app.until("the sheet closes", () -> app.shown(DeliveryAddressSelectionFragment.class) == null);
            app.waitForText("Oak Street, 5");
            app.waitForText("2.00 $");
            app.waitForText("4.50 $");

            // The venue row lists only the venues that deliver: the station's is take-away only.
            app.tap("Program on Main Street");
            app.waitFor(VenueAction.class);
            app.until("the venue list", () -> BasketJobTest.count(app, "Program on Main Street") == 2);
            assertFalse(app.texts().contains("Program at the Station"));
        } finally {
            AddressBook.reset();
        }
    }

    @Test
    public void aVenueChosenOnTheMapBecomesTheOrdersVenue() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            // After a restart in the same process the venue's delivery is still chosen once per change.
            app.relaunch();
            app.chooseVenue();
            CheckoutJobTest.basketWithEspresso(app);
            AtomicInteger chosen = new AtomicInteger();
            AutoApplication.instance.dependencyGraph.bindings.deliveryControllerProvider.get().selectedDelivery.skip(1).subscribe(delivery -> chosen.incrementAndGet());
            app.tap("Program on Main Street");
            app.waitFor(VenueAction.class);
            app.tap("View on map");
            app.waitFor(BasketVenueSettingsFragment.class);
            // The marker opens the venue's sheet; with it closed, the page's button takes the venue.
            app.tapMarker("Program at the Station");
            app.waitFor(DeliveryVenueSettingsDialogFragment.class);
            app.waitForText("1 Station Square, Riverside");
            app.tap(R.id.touch_outside);
            app.until("the sheet closes", () -> app.shown(DeliveryVenueSettingsDialogFragment.class) == null);
            app.tap("Choose");
            app.waitFor(BasketFragment.class);
            app.waitForText("Program at the Station");
            app.until("the station in the check", () -> last(app).get("venue_id").getAsString().equals("venue-2"));
            app.until("the station's delivery chosen", () -> chosen.get() > 0);
            app.frame();
            assertEquals(1, chosen.get());
        }
    }

    /** The venue whose radio button is checked in the venue sheet, or "" while none is. */
    static String marked(VenueAction sheet) {
        for (int i = 0; i < sheet.binding.listView.getChildCount(); i++) {
            RadioButton row = (RadioButton) sheet.binding.listView.getChildAt(i);
            if (row.isChecked()) return row.getText().toString();
        }
        return "";
    }

    static JsonObject last(Screens app) {
        return app.backend.checkedOrders.get(app.backend.checkedOrders.size() - 1);
    }
}
