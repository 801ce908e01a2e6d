/*
 * Tests two checkout rules against the backend's data and address search. First, when the order
 * moves to a venue that lacks the chosen slot, the order falls back to that venue's first slot.
 * Second, an address outside the delivery zone cannot be taken. The slot test builds its own data
 * copy by parsing positions.json and pointing Backend.DATA_DIR_PROPERTY at it, and clears the
 * property in finally. slot builds the slot objects that CheckoutJobTest also writes into data.
 * slotOf reads the slot id from the latest check for both classes.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import address.map.settings.BasketAddressMapSettingsFragment;
import app.delivery2.DeliveryAddressSelectionFragment;
import app.delivery3.DeliveryTypeSelectionFragment;
import app.slot.SlotSelectionFragment;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yandex.mapkit.search.AddressBook;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import venue.VenueAction;

/** The checkout's rules: a delivery slot the venue no longer offers, an address outside the delivery zone. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest {

    /**
     * Builds a slot object by joining strings. id and name go in without escaping, so they must
     * not contain quotes. weekdays lists all seven days, so the slot is offered any day.
     */
    static JsonObject slot(String id, String name, int order) {
        return JsonParser.parseString("{\"id\": \"" + id + "\", \"name\": \"" + name + "\", \"order\": " + order
                + ", \"weekdays\": [1, 2, 3, 4, 5, 6, 7]}").getAsJsonObject();
    }

    @Test
    public void aChosenSlotTheNewVenueDoesNotOfferGivesWayToItsFirstSlot() throws Exception {
        // Take away by slots: Main Street offers two, the station only the first.
        File data = Files.createTempDirectory("backend-data").toFile();
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        File positions = new File(data, "positions.json");
        // positions.json is an array of cities. Only the first city's venues are changed.
        JsonArray cities = JsonParser.parseString(Files.readString(positions.toPath())).getAsJsonArray();
        for (JsonElement venue : cities.get(0).getAsJsonObject().getAsJsonArray("venues")) {
            // The first entry in each venue's deliveries is the take-away one edited here.
            JsonObject takeAway = venue.getAsJsonObject().getAsJsonArray("deliveries").get(0).getAsJsonObject();
            JsonArray slots = new JsonArray();
            slots.add(slot("slot-1", "10:00 - 12:00", 1));
            // Only venue-1, on Main Street, gets slot-2, which makes the change of venue drop it.
            if (venue.getAsJsonObject().get("id").getAsString().equals("venue-1")) slots.add(slot("slot-2", "12:00 - 14:00", 2));
            // Mode "0" makes "Order slot" open SlotSelectionFragment, unlike mode "2" in
            // CheckoutJobTest.
            takeAway.addProperty("mode", "0");
            takeAway.add("slots", slots);
        }
        // Written back as compact JSON. The app reads the data, not its layout.
        Files.writeString(positions.toPath(), cities.toString());
        System.setProperty(Backend.DATA_DIR_PROPERTY, data.getPath());
        try (Screens app = Screens.launchToMain()) {
            CheckoutJobTest.basketWithEspresso(app);
            app.tap("Order slot");
            SlotSelectionFragment sheet = app.waitFor(SlotSelectionFragment.class);
            assertEquals("Choose", sheet.binding20.confirmButton.getText().toString());
            // Position 1 on the wheel is slot-2, the second in slot order.
            sheet.binding20.wheelSlot.scrollTo(1);
            app.frame();
            sheet.binding20.confirmButton.performClick();
            app.until("the sheet closes", () -> app.shown(SlotSelectionFragment.class) == null);
            app.until("the second slot in the check", () -> "slot-2".equals(slotOf(app)));

            // The station has no such slot: the order takes its first one.
            app.tap("Program on Main Street");
            app.waitFor(VenueAction.class);
            app.waitForText("Program at the Station");
            app.tap("Program at the Station");
            app.tap("Choose");
            // Both must hold in the same check: the new venue, and the fallback to slot-1.
            app.until("the station's first slot in the check", () -> CheckoutJobTest.lastCheck(app).get("venue_id").getAsString().equals("venue-2")
                    && "slot-1".equals(slotOf(app)));
            // The slot sheet now offers the station's one slot, chosen.
            app.tap("Order slot");
            SlotSelectionFragment again = app.waitFor(SlotSelectionFragment.class);
            app.frame();
            // The wheel holds only the station's single slot, and the chosen position names it.
            assertEquals(1, again.binding20.wheelSlot.slots.size());
            assertEquals("10:00 - 12:00", again.binding20.wheelSlot.slots.get(again.binding20.wheelSlot.getCurrentItemPosition()).getName());
        } finally {
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }

    static String slotOf(Screens app) {
        // A check without a slot may omit the key or send JSON null. Both give null, so callers'
        // "slot-x".equals(...) is simply false.
        JsonElement slot = CheckoutJobTest.lastCheck(app).get("delivery_slot_id");
        return slot == null || slot.isJsonNull() ? null : slot.getAsString();
    }

    @Test
    public void anAddressOutsideTheDeliveryZoneIsRefused() throws Exception {
        // Hill Road lies north-east of the zone in zones.json.
        AddressBook.add(new AddressBook.Entry("USA", "Riverside", "Hill Road", "9", 40.8000, -73.9500));
        try (Screens app = Screens.launchToMain()) {
            CheckoutJobTest.basketWithEspresso(app);
            app.tap("Take away");
            app.waitFor(DeliveryTypeSelectionFragment.class);
            app.tap("Delivery");
            app.tap("Choose");
            app.until("the sheet closes", () -> app.shown(DeliveryTypeSelectionFragment.class) == null);
            app.tap("Delivery address");
            app.waitFor(DeliveryAddressSelectionFragment.class);
            app.tap("Add a new address");
            BasketAddressMapSettingsFragment map = app.waitFor(BasketAddressMapSettingsFragment.class);
            app.frame();
            map.binding.inputText.setText("Hill Road 9");
            app.waitForText("Riverside, USA");
            app.tap("Find");
            // The backend logs each request as "METHOD path", and the zone check is this POST.
            app.until("the address check", () -> app.backend.requests.contains("POST /api/reborn/address/validate"));

            // The zone check says no: its text shows, the address cannot be taken, the order has none.
            app.waitForText("We do not deliver to this address");
            app.frame();
            // With the address refused, the confirm action "Deliver here" is not offered.
            assertFalse(app.texts().contains("Deliver here"));
            JsonElement address = CheckoutJobTest.lastCheck(app).get("address");
            // The latest check carries no address, whether the key is absent or JSON null.
            assertTrue(address == null || address.isJsonNull());
        } finally {
            AddressBook.reset();
        }
    }
}
