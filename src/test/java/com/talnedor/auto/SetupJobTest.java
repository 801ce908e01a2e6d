package com.talnedor.auto;

import static org.junit.Assert.assertNull;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.zalvotra.StartZalvoTraFragment;
import place.StartVenueSettingsFragment;
import ui.prominentdisclosure.StartProminentDisclosureDialogFragment;
import venue.StartVenueSettingsDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SetupJobTest {

    @Test
    public void setupSavesChoicesAndOpensMain() throws Exception {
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
}
