/*
 * Robolectric tests that start the app through Screens, past the first-run city and venue choice,
 * and walk the profile's city-and-venue and company pages. The first test picks a venue again and
 * checks that the basket follows the new choice. The second test checks how the company rows are
 * laid out, then counts the backend's config requests to show that choosing a company loads the
 * app again into its venue setup.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.main.MainFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.basket.ui.BasketFragment;
import app.company.ProfileCompanySettingsFragment;
import app.ui.zalvotra.ProfileZalvoTraFragment;
import place.ProfileVenueSettingsFragment;
import place.StartVenueSettingsFragment;
import quademex.ProfileCityAndVenueFragment;
import ui.profile.MainProfileFragment;
import venue.ProfileVenueSettingsDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class CityVenueCompanyJobTest {

    @Test
    public void cityAndVenueAreChosenAgainFromTheProfile() throws Exception {
        // Try-with-resources closes Screens even when an assertion fails, so the activity and
        // backend are stopped before the next test.
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            app.tap("City and venue");
            app.waitFor(ProfileZalvoTraFragment.class);
            app.waitForText("Riverside");
            app.tap("Riverside");
            app.tap("Choose");
            // The venue page of the city follows the city page.
            app.waitFor(ProfileVenueSettingsFragment.class);
            // The markers arrive with the venue list, and tapMarker waits for them, so no wait is
            // needed here first.
            app.tapMarker("Program at the Station");
            app.waitFor(ProfileVenueSettingsDialogFragment.class);
            app.waitForText("1 Station Square, Riverside");
            // Tapping outside dismisses the venue's sheet; the page's Choose button then takes the
            // venue the marker selected.
            app.tap(R.id.touch_outside);
            app.until("the sheet closes", () -> app.shown(ProfileVenueSettingsDialogFragment.class) == null);
            app.tap("Choose");
            app.waitFor(MainProfileFragment.class);
            // Back on the profile, no part of the city-and-venue flow is still shown.
            assertNull(app.shown(ProfileCityAndVenueFragment.class));
            // The basket is now made for the venue chosen (setup chose the one on Main Street).
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.waitForText("Program at the Station");
        }
    }

    @Test
    public void companyListShowsTheCompaniesAndAChoiceStartsTheAppForIt() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            app.tap("Company");
            app.waitFor(ProfileCompanySettingsFragment.class);
            app.waitForText("Coffee and bakery");
            // The rows stand together: the second company shows beside the first.
            app.waitForText("Tea and pastries");
            // Each row shows the company's name above its description.
            List<String> texts = app.texts();
            // texts() lists views in drawing order, so the text just before a description is its
            // name: the index of "Tea and pastries" minus one gives "Program Tea".
            assertEquals("Program Tea", texts.get(texts.indexOf("Tea and pastries") - 1));
            // This is the count before the tap; the wait below ends only once a new config request
            // pushes the count past it.
            int configLoads = count(app, "GET /api/app/config");
            app.tap("Coffee and bakery");
            app.until("the app loads again", () -> count(app, "GET /api/app/config") > configLoads);
            // The company's app starts over with its setup: the venue is chosen for it.
            app.waitFor(StartVenueSettingsFragment.class);
            assertNull(app.shown(ProfileCompanySettingsFragment.class));
            app.tapMarker("Program on Main Street");
            app.tap("Choose");
            app.waitFor(MainFragment.class);
        }
    }

    /**
     * Counts the backend's recorded requests that equal the given line; the list is locked while
     * it is streamed.
     */
    private static int count(Screens app, String request) {
        synchronized (app.backend.requests) {
            return (int) app.backend.requests.stream().filter(request::equals).count();
        }
    }
}
