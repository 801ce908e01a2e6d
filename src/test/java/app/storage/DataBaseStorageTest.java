/*
 * Opens the Room database through DatabaseFactory, then writes and reads a basket and the chosen
 * order settings through the app's DAO and source classes. The settings go through two separately
 * provided OrderOptionsSource instances over the same database. That shows the values live in the
 * stored row, not in the source object. The test ends by deleting the venue and closing the
 * database.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.JsonElement;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.basket.IntermediateChoiceModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateSingleModifierItemProperties;
import com.talnedor.auto.model.object.delivery.DeliveryTime;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.order.Comment;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.room.DataBase;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.GsonProvider;
import app.di2.DatabaseFactory;
import app.di2.DatabaseSwitchProvider;
import app.di2.Migrations;
import backend.Backend;

/** The database as the dependency graph opens it, written and read back through the app's DAOs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBaseStorageTest {

    @Test
    public void basketItemAndChosenSettingsAreReadBack() {
        DataBase db = (DataBase) new DatabaseFactory(null, RuntimeEnvironment::getApplication, 0).get();

        BasketDaoBase basket = db.getBasketDao();
        // Quantity 3 for the item, quantity 2 for the vanilla syrup single modifier, and oat milk
        // as the choice in the milk group; each is read back below.
        BasketItem cappuccino = new BasketItem("prod-cappuccino", "Cappuccino",
                Collections.singletonList(new IntermediateSingleModifierItemProperties("single-syrup", "Vanilla syrup", 0.4, 2, 0)),
                Collections.singletonList(new IntermediateChoiceModifierItemProperties("grp-milk", "milk-oat", "Oat milk", 0.5, 1, 0)), 3);
        basket.insert(cappuccino).blockingAwait();
        // A second item is added and then removed by id, which leaves exactly the cappuccino.
        basket.insert(new BasketItem("prod-latte", "Latte", null, null, 1)).blockingAwait();
        basket.deleteById("prod-latte").blockingAwait();
        List<BasketItem> items = basket.get().blockingGet();
        assertEquals(1, items.size());
        assertEquals(cappuccino.getBasketItemId(), items.get(0).getBasketItemId());
        assertEquals(3, items.get(0).getQuantity());
        // Nested modifier lists come back from storage with their choice and quantity intact.
        assertEquals("milk-oat", items.get(0).getGroupModifiers().get(0).getChoice());
        assertEquals(2, items.get(0).getSingleModifiers().get(0).getQuantity());

        // The settings source as the graph provides it (it puts in the settings row first).
        OrderOptionsSource settings = (OrderOptionsSource) new DatabaseSwitchProvider(new Migrations(), () -> db, 1).get();
        // The second venue of the first position in positions.json, whose id is venue-2.
        JsonElement station = Backend.data("positions.json").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("venues").get(1);
        settings.new VenueSource().save(GsonProvider.gson.fromJson(station, Venue.class)).blockingAwait();
        // An address with id 7 and the street Elm Road, both checked after the source is provided
        // again.
        settings.new UserAddressSource().save(GsonProvider.gson.fromJson(
                "{\"id\": 7, \"formatted_address\": \"5 Elm Road\", \"address\": {\"street\": \"Elm Road\", \"home\": \"5\"}}",
                Address.class)).blockingAwait();
        settings.new DeliveryTypeSource().save(DeliveryTypeId.DELIVERY).blockingAwait();
        settings.new CommentSource().save(new Comment("Ring twice", true)).blockingAwait();
        // Choosing a time leaves the other choices as they are.
        settings.new DeliveryTimeSource().save(new DeliveryTime(600, 3600, 0, null, null, null)).blockingAwait();

        // A second provision (a new screen's graph) keeps the row it finds.
        OrderOptionsSource again = (OrderOptionsSource) new DatabaseSwitchProvider(new Migrations(), () -> db, 1).get();
        // Read through the new source, so each value must come from the shared settings row.
        Venue venue = again.new VenueSource().get().blockingGet();
        assertEquals("venue-2", venue.getId());
        assertEquals("Program at the Station", venue.getTitle());
        Address address = again.new UserAddressSource().get().blockingGet();
        assertEquals(Integer.valueOf(7), address.getId());
        assertEquals("Elm Road", address.getAddress().getStreet());
        assertEquals(DeliveryTypeId.DELIVERY, again.new DeliveryTypeSource().get().blockingGet());
        assertEquals("Ring twice", again.new CommentSource().get().blockingGet().getCommentText());
        // The interval survives even though the time was saved last, after all the other choices.
        assertEquals(3600, again.new DeliveryTimeSource().get().blockingGet().getInterval());

        // After the venue is deleted, the source returns null for it.
        again.new VenueSource().delete().blockingAwait();
        assertNull(again.new VenueSource().get().blockingGet());
        db.close();
    }
}
