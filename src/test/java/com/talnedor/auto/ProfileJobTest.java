/*
 * Robolectric test of the profile screen across sign-in and log-out. Signed out, it offers Sign in
 * and hides the client's items; signed in, it shows the client's phone and items; logging out
 * returns it to the signed-out state. Each state is read as the screen's list of texts, so
 * Collections.frequency counts catch a section that is listed twice.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rubeacon.kofekult.R;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.profile.MainProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Test
    public void profileOffersSignInThenShowsTheClientAndLogsOut() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            // Texts are read only after this text of the loaded profile has appeared.
            app.waitForText("Riverside");
            List<String> signedOut = app.texts();
            assertTrue(signedOut.contains("Sign in"));
            assertFalse(signedOut.contains("My addresses"));
            assertFalse(signedOut.contains("Log out"));
            // The company's sections (its legal pages) are listed once.
            assertEquals(1, Collections.frequency(signedOut, "Terms of use"));

            ProfileSignInJobTest.signIn(app, "2025550123");
            // The phone is shown formatted, with its country code and separators.
            app.waitForText("+1 (202) 555-0123");
            List<String> signedIn = app.texts();
            assertTrue(signedIn.contains("Your name"));
            assertTrue(signedIn.contains("My addresses"));
            assertTrue(signedIn.contains("My promo codes"));
            assertFalse(signedIn.contains("Sign in"));
            // Binding the signed-in client again does not list the sections a second time.
            assertEquals(1, Collections.frequency(signedIn, "Terms of use"));
            assertEquals(1, Collections.frequency(signedIn, "Privacy policy"));

            app.tap("Log out");
            // Logging out brings back the Sign in entry and removes both the phone and Log out.
            app.waitForText("Sign in");
            assertFalse(app.texts().contains("+1 (202) 555-0123"));
            assertFalse(app.texts().contains("Log out"));
        }
    }
}
