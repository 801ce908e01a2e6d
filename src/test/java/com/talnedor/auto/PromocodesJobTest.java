/*
 * Signs in, opens the profile's promo code list and uses its add dialog: an unknown code keeps the
 * dialog open with an error, while known codes close it, reach the backend and show in the list
 * when it is opened again.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.profile.promocode.ProfilePromocodeListFragment;
import promocode.ProfilePromocodeDialog;
import ui.profile.MainProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class PromocodesJobTest {

    @Test
    public void aWrongCodeIsRefusedAndARightOneJoinsTheList() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            ProfileSignInJobTest.signIn(app, "2025550123");
            app.tap("My promo codes");
            app.waitFor(ProfilePromocodeListFragment.class);
            app.tap("Add a promo code");
            ProfilePromocodeDialog dialog = app.waitFor(ProfilePromocodeDialog.class);
            // One frame first, so the dialog's pending bindings run before its input field is
            // written.
            app.frame();
            dialog.binding.inputField.setText("NOPE");
            app.tap("Apply");
            app.waitForText("There is no such promo code.");
            assertNotNull(app.shown(ProfilePromocodeDialog.class));

            dialog.binding.inputField.setText("WELCOME10");
            app.tap("Apply");
            app.until("the dialog closes", () -> app.shown(ProfilePromocodeDialog.class) == null);
            // Only the first code is checked in the backend's list; the second is checked through
            // the screen after the list is reopened.
            assertEquals(1, app.backend.promoCodes.size());
            assertEquals("WELCOME10", app.backend.promoCodes.get(0).get("key").getAsString());
            app.tap("Add a promo code");
            ProfilePromocodeDialog second = app.waitFor(ProfilePromocodeDialog.class);
            app.frame();
            second.binding.inputField.setText("FREECOFFEE");
            app.tap("Apply");
            app.until("the dialog closes", () -> app.shown(ProfilePromocodeDialog.class) == null);

            // The list shows the code the next time it is opened.
            app.activity.onBackPressed();
            app.waitFor(MainProfileFragment.class);
            app.tap("My promo codes");
            app.waitFor(ProfilePromocodeListFragment.class);
            app.waitForText("10% off your first order");
            app.waitForText("A free espresso");
        }
    }
}
