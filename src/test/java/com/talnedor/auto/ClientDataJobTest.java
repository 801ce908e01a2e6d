/*
 * Drives the profile's client form end to end: it signs in, checks that the name and email rules
 * keep the form from saving, picks a birthday on the date wheel, saves, and reads the saved client
 * back from the backend held by Screens. Signing out and in again shows that the name and the
 * birthday were kept. The last part deletes the profile through its confirmation dialog. Every
 * step waits on the screen or the backend through Screens, so each action runs only after the
 * previous one has been drawn.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fields.DateDialog;
import app.ui.dialog.DeleteProfileConfirmationDialog;
import client.fragment.ProfileClientFragment;
import ui.profile.MainProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class ClientDataJobTest {

    @Test
    public void clientDataIsCheckedSavedAndTheProfileDeleted() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            ProfileSignInJobTest.signIn(app, "2025550123");
            app.tap("Your name");
            ProfileClientFragment form = app.waitFor(ProfileClientFragment.class);
            // A frame lets the newly opened form lay out and run its first validation before its
            // messages are read.
            app.frame();
            // The company requires a name: without one the form says so and cannot be saved.
            app.waitForText("Enter your name");
            assertFalse(form.binding.continueButton.isEnabled());

            // (The form's name and email views are named the other way round in its binding.)
            form.binding.emailInput.setText("Ann");
            form.binding.nameInput.setText("ann@example");
            app.waitForText("Enter a valid email");
            // Typing a name clears the name message even though the email is still invalid, so the
            // button now stays disabled for the email alone.
            assertFalse(app.texts().contains("Enter your name"));
            assertFalse(form.binding.continueButton.isEnabled());

            form.binding.nameInput.setText("ann@example.com");
            app.until("the form is valid", () -> form.binding.continueButton.isEnabled());
            assertFalse(app.texts().contains("Enter a valid email"));
            // The company's birthday field: a day in 1989 (the wheel runs from 150 years back).
            app.tap("Birthday");
            DateDialog birthday = app.waitFor(DateDialog.class);
            app.frame();
            // The wheel's index counts years from 150 years before the current year, so 1989 sits
            // at 150 minus the years since 1989; when 35 years have passed since 1989 the index is
            // 115.
            birthday.binding4.yearPicker.scrollTo(1989 - Calendar.getInstance().get(Calendar.YEAR) + 150);
            app.tap("Choose");
            app.until("the date closes", () -> app.shown(DateDialog.class) == null);
            // The birthday's text, as the form shows it, is kept so it can be looked for after
            // signing in again; orElseThrow fails the test if no shown text carries the year.
            String born = app.texts().stream().filter(text -> text.contains("1989")).findFirst().orElseThrow();
            app.tap("Save");
            app.waitFor(MainProfileFragment.class);
            app.waitForText("Ann");
            // With one client signed in, the backend's client map holds that single entry, so its
            // first value is the saved client.
            JsonObject client = app.backend.clients.values().iterator().next();
            assertEquals("Ann", client.get("name").getAsString());
            assertEquals("ann@example.com", client.get("email").getAsString());

            // Signed in again, the client has the name and the birthday back.
            app.tap("Log out");
            app.waitForText("Sign in");
            ProfileSignInJobTest.signIn(app, "2025550123");
            app.tap("Ann");
            app.waitFor(ProfileClientFragment.class);
            app.waitForText(born);
            app.activity.onBackPressed();
            app.waitFor(MainProfileFragment.class);

            // Deleting the profile, once confirmed, removes the client and signs out.
            app.tap("Delete profile");
            app.waitFor(DeleteProfileConfirmationDialog.class);
            app.waitForText("Delete your profile? Your data, addresses and cards are removed and cannot be restored.");
            app.waitForText("I understand that the profile cannot be restored");
            app.tap("Delete account");
            app.waitForText("Sign in");
            // The client map is already empty when the sign-in screen shows, before the dialog's
            // closing is awaited.
            assertTrue(app.backend.clients.isEmpty());
            app.until("the dialog closes", () -> app.shown(DeleteProfileConfirmationDialog.class) == null);
            assertFalse(app.texts().contains("Ann"));
        }
    }
}
