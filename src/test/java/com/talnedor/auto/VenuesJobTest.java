/*
 * Opens the venues tab from the main screen and waits for the first venue's name and phone from
 * the backend data. It then taps a map marker and waits until the venue pager shows that venue's
 * card. Finally it opens the card's sheet and checks the address, phone, a line of opening hours
 * and the sheet's labels.
 */
package com.talnedor.auto;

import app.venues.VenuesFragment;

import com.rubeacon.kofekult.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import venue.MainVenueItemDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class VenuesJobTest {

    @Test
    public void venuesOfTheCityShowTheirPhoneAddressAndHours() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_venues);
            VenuesFragment venues = app.waitFor(VenuesFragment.class);
            app.waitForText("Program on Main Street");
            app.waitForText("+1 (555) 010-0101");

            // A marker on the map turns the pager to its venue's card.
            app.tapMarker("Program at the Station");
            // The pager index is zero-based, so 1 means the marker's venue is the second card in
            // pager order.
            app.until("the card of the marker's venue", () -> venues.binding.contentBinding.pager.getCurrentItem() == 1);

            // The card opens the venue's sheet: address, phone and the week's hours.
            app.tap("Program at the Station");
            app.waitFor(MainVenueItemDialogFragment.class);
            app.waitForText("1 Station Square, Riverside");
            app.waitForText("+1 (555) 010-0102");
            app.waitForText("Monday: 06:30-20:00");
            app.waitForText("Get directions");
            app.waitForText("Opening hours");
        }
    }
}
