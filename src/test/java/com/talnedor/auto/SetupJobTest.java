/*
 * Walks the first-run setup under Robolectric and checks what it leaves behind. The chosen venue
 * reaches the basket and survives a relaunch. An empty or unreadable venue list leaves an empty
 * city page without a retry. A multi-company app asks for the company first and keeps its
 * namespace, and an address checked at start is saved and used for delivery. Variants edit a copy
 * of the backend's data files in a temporary directory and point Backend at it through a system
 * property, which the @After method clears after every test.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.binding.CollapsingToolbarBinding;

import backend.Backend;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.main.AutoApplication;
import com.talnedor.auto.view.main.MainFragment;
import com.yandex.mapkit.search.AddressBook;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import address.StartAddressDataFragment;
import address.map.settings.StartAddressMapSettingsFragment;
import app.company.StartCompanySettingsFragment;
import app.delivery3.DeliveryTypeSelectionFragment;
import app.ui.zalvotra.StartZalvoTraFragment;
import place.StartVenueSettingsFragment;
import ui.prominentdisclosure.StartProminentDisclosureDialogFragment;
import venue.StartVenueSettingsDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SetupJobTest {

    @Test
    public void setupSavesChoicesAndOpensMain() throws Exception {
        // launch rather than launchToMain, as this test walks the setup itself and picks another
        // venue than the helper does.
        try (Screens app = Screens.launch()) {
            app.waitFor(StartProminentDisclosureDialogFragment.class);
            app.tap("Allow");
            app.waitFor(StartZalvoTraFragment.class);
            app.waitForText("Riverside");
            app.tap("Riverside");
            app.tap("Choose");
            app.waitFor(StartVenueSettingsFragment.class);
            app.tapMarker("Program at the Station");
            app.waitFor(StartVenueSettingsDialogFragment.class);
            app.waitForText("1 Station Square, Riverside");
            // The venue's sheet is dismissed by a tap outside it, and the test waits for it to go
            // before tapping Choose.
            app.tap(R.id.touch_outside);
            app.until("the sheet closes", () -> app.shown(StartVenueSettingsDialogFragment.class) == null);
            app.tap("Choose");
            app.waitFor(MainFragment.class);
            // The basket is made for the venue chosen.
            app.tap(R.id.navigation_basket);
            app.waitForText("Program at the Station");

            // The next start asks neither the disclosure nor the city again: the venue page comes first.
            app.relaunch();
            app.waitFor(StartVenueSettingsFragment.class);
            assertNull(app.shown(StartZalvoTraFragment.class));
            assertNull(app.shown(StartProminentDisclosureDialogFragment.class));
        }
    }

    @Test
    public void anEmptyVenueListLeavesTheCityPageWithNothingToChoose() throws Exception {
        // An empty JSON array as the venue list.
        try (Screens app = launchWithPositions("[]")) {
            StartZalvoTraFragment page = cityPage(app);
            assertEquals(0, page.viewModel.adapter.getItemCount());
            // The choose button shows only once a city is marked, so only the page's title is left.
            assertEquals("Your city", ((CollapsingToolbarBinding) page.binding43).toolbarLayout.getTitle().toString());
            assertFalse(app.texts().contains("Choose"));
        }
    }

    @Test
    public void venuesThatFailToLoadDoNotStopTheStart() throws Exception {
        // An unparsable body: a lone opening brace.
        try (Screens app = launchWithPositions("{")) {
            // The failure is dropped, as the city and venue lists read from the device are there
            // (empty on a fresh install): no retry is offered and the city page opens on them.
            StartZalvoTraFragment page = cityPage(app);
            // The request is checked to have been made, so the empty page comes from the failed
            // load, not from no request at all.
            assertTrue(app.backend.requests.contains("GET /api/venues_full"));
            assertFalse(app.texts().contains("Retry"));
            assertEquals(0, page.viewModel.adapter.getItemCount());
        }
    }

    @Test
    public void aCompanyChosenAtStartIsTheOneTheAppRunsFor() throws Exception {
        // The replacements come in pairs, the first text of each replaced by the second: here the
        // company info claims several companies.
        try (Screens app = launchWithCompanyInfo("\"has_companies\": false", "\"has_companies\": true")) {
            app.waitFor(StartProminentDisclosureDialogFragment.class);
            app.tap("Allow");
            // The app of several companies asks for the company first.
            app.waitFor(StartCompanySettingsFragment.class);
            app.waitForText("Coffee and bakery");
            app.tap("Coffee and bakery");
            // The chosen company's own setup follows.
            app.chooseCityAndVenue();
            // The chosen company's namespace is what the app keeps in its preferences.
            assertEquals("demo", AutoApplication.instance.preferences.getString("LAST_CHOSEN_NAMESPACE", null));
        }
    }

    @Test
    public void anAddressCheckedAtStartIsTakenAndSaved() throws Exception {
        // Added before launch and reset in finally, so the entry does not leak into later tests.
        AddressBook.add(new AddressBook.Entry("USA", "Riverside", "Oak Street", "5", 40.7150, -74.0010));
        // Two pairs: check the address at start, and do not pick a venue.
        try (Screens app = launchWithCompanyInfo("\"check_address_at_startup\": false", "\"check_address_at_startup\": true",
                "\"pick_venue_at_startup\": true", "\"pick_venue_at_startup\": false")) {
            app.waitFor(StartProminentDisclosureDialogFragment.class);
            app.tap("Allow");
            app.waitFor(StartZalvoTraFragment.class);
            app.waitForText("Riverside");
            app.tap("Riverside");
            app.tap("Choose");
            // No venue is picked at start: the address is, on the map and then in its details.
            StartAddressMapSettingsFragment map = app.waitFor(StartAddressMapSettingsFragment.class);
            assertNull(app.shown(StartVenueSettingsFragment.class));
            AddressesJobTest.deliverToOakStreet(app, map);
            // Back on the details returns to the map, which still holds the address.
            app.waitFor(StartAddressDataFragment.class);
            app.activity.onBackPressed();
            app.until("the address data closes", () -> app.shown(StartAddressDataFragment.class) == null);
            app.waitFor(StartAddressMapSettingsFragment.class);
            app.tap("Deliver here");
            StartAddressDataFragment data = app.waitFor(StartAddressDataFragment.class);
            app.waitForText("Oak Street, 5");
            // The save button's enabled state is polled first, as tapping it while disabled would
            // leave the main screen from ever coming.
            app.until("the address may be saved", () -> data.binding.saveButton.isEnabled());
            app.tap("Save address");
            app.waitFor(MainFragment.class);
            // The saved address is the one a delivery goes to.
            app.tap(R.id.navigation_basket);
            app.waitForText("Take away");
            app.tap("Take away");
            // The basket's take-away option leads to the delivery type choice, where Delivery must
            // show the saved address.
            app.waitFor(DeliveryTypeSelectionFragment.class);
            app.tap("Delivery");
            app.tap("Choose");
            app.waitForText("Oak Street, 5");
        } finally {
            AddressBook.reset();
        }
    }

    /** A fresh install against the backend's data with positions.json (the venue list) replaced. */
    private static Screens launchWithPositions(String positions) throws Exception {
        // Each call copies stubs/backend/data into a new temporary directory, so tests never write
        // the shared files; listFiles returns null and the loop throws if that path is missing.
        File dir = Files.createTempDirectory("backend").toFile();
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
        }
        // Overwrites the copied positions.json with the given text as is, valid JSON or not.
        Files.writeString(new File(dir, "positions.json").toPath(), positions);
        // Set before launch starts the Backend.
        System.setProperty(Backend.DATA_DIR_PROPERTY, dir.getPath());
        return Screens.launch();
    }

    /** A fresh install with settings of company_info.json changed, each text by the one after it. */
    private static Screens launchWithCompanyInfo(String... replacements) throws Exception {
        // Read from the unchanged data folder, then written into the copy at the end.
        String info = Files.readString(new File("stubs/backend/data/company_info.json").toPath());
        // Steps by two through the pairs; an odd count makes the last, unpaired text throw
        // ArrayIndexOutOfBoundsException after its assertion.
        for (int i = 0; i < replacements.length; i += 2) {
            // Fails when the original text is absent, so a changed data file cannot silently leave
            // a setting as it was.
            assertTrue(info.contains(replacements[i]));
            info = info.replace(replacements[i], replacements[i + 1]);
        }
        File dir = Files.createTempDirectory("backend").toFile();
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
        }
        Files.writeString(new File(dir, "company_info.json").toPath(), info);
        System.setProperty(Backend.DATA_DIR_PROPERTY, dir.getPath());
        return Screens.launch();
    }

    /** The disclosure allowed, the setup's city page once its list has come. */
    private static StartZalvoTraFragment cityPage(Screens app) throws Exception {
        app.waitFor(StartProminentDisclosureDialogFragment.class);
        app.tap("Allow");
        StartZalvoTraFragment page = app.waitFor(StartZalvoTraFragment.class);
        // Waits for the adapter's loading flag to drop, then one frame so the list that came is
        // drawn before the test reads it.
        app.until("the city list", () -> !page.viewModel.adapter.loading.get());
        app.frame();
        return page;
    }

    @After
    public void restoreData() {
        // Cleared after every test, even one that never set it, so the next test's Backend reads
        // the usual data.
        System.clearProperty(Backend.DATA_DIR_PROPERTY);
    }
}
