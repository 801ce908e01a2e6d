/*
 * Robolectric tests of signing in from the profile. With SMS on, the user types ten digits, the
 * backend keeps a code under those digits with a leading 1, and the code page checks what is
 * typed; a wrong code must issue no access token. With the SMS module switched off in a copied
 * data directory, a simpler page signs the client in by phone alone. Other tests reuse signIn and
 * sendPhone, which read the code from the backend's smsCodes map as a user would read the SMS.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rubeacon.kofekult.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.phone.ProfileAuthPhoneFragment;
import app.auth2.ProfileAuthSimpleFragment;
import app.click.ProfileAuthCodeFragment;
import backend.Backend;
import ui.profile.MainProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class ProfileSignInJobTest {

    /** Signs in from the profile as a user does: the phone number, then the SMS code the stand-in sent. */
    static void signIn(Screens app, String digits) throws InterruptedException {
        ProfileAuthCodeFragment code = sendPhone(app, digits);
        app.frame();
        // The code is read under the typed digits with a leading 1, so 2025550123 becomes key
        // 12025550123; signIn expects it to be stored by the time the code page shows.
        code.binding15.inputField.setText(app.backend.smsCodes.get("1" + digits));
        app.tap("Confirm");
        // Log out appears only once the profile is signed in.
        app.waitForText("Log out");
    }

    /** On the profile's sign-in page, the user types the phone number and asks for the code. */
    static ProfileAuthCodeFragment sendPhone(Screens app, String digits) throws InterruptedException {
        app.tap(R.id.navigation_profile);
        app.waitFor(MainProfileFragment.class);
        app.tap("Sign in");
        ProfileAuthPhoneFragment phone = app.waitFor(ProfileAuthPhoneFragment.class);
        app.frame();
        // The digits are set directly on the input, after a frame has let the page lay out.
        phone.binding18.inputText.setText(digits);
        app.tap("Get code");
        return app.waitFor(ProfileAuthCodeFragment.class);
    }

    @Test
    public void signInByPhoneAndSmsCode() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            app.tap("Sign in");
            ProfileAuthPhoneFragment phone = app.waitFor(ProfileAuthPhoneFragment.class);
            app.frame();
            phone.binding18.inputText.setText("2025550123");
            app.tap("Get code");
            ProfileAuthCodeFragment code = app.waitFor(ProfileAuthCodeFragment.class);
            // The code went to the number typed, with its country code.
            String sent = app.backend.smsCodes.get("12025550123");
            assertNotNull(sent);
            app.waitForText("+1 (202) 555-0123");

            // A wrong code is refused: an error shows, the code page stays and nobody is signed in.
            app.frame();
            // The wrong code always differs from the one sent: 1111 when the code is 0000, and
            // 0000 otherwise.
            code.binding15.inputField.setText(sent.equals("0000") ? "1111" : "0000");
            app.tap("Confirm");
            app.until("the code error", () -> code.binding15.helperText.isShown());
            assertNotNull(app.shown(ProfileAuthCodeFragment.class));
            // The failed attempt issued no access token.
            assertTrue(app.backend.accessTokens.isEmpty());

            code.binding15.inputField.setText(sent);
            app.tap("Confirm");
            app.waitFor(MainProfileFragment.class);
            app.waitForText("+1 (202) 555-0123");
            assertTrue(app.texts().contains("Log out"));
            assertNull(app.shown(ProfileAuthCodeFragment.class));
        }
    }

    @Test
    public void signInWithoutSmsWhenTheCompanyHasNoSmsModule() throws Exception {
        // The company's data with the SMS module ("21") switched off.
        File data = Files.createTempDirectory("backend-nosms").toFile();
        // Every file of the backend data is copied into a temporary directory, so the edit never
        // touches the shared data.
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        File modules = new File(data, "modules.json");
        // Only the activated flag of module 21 is flipped; if the text is not found, the file
        // stays the same and the SMS page would appear instead.
        Files.writeString(modules.toPath(), Files.readString(modules.toPath())
                .replace("\"21\": {\"activated\": true", "\"21\": {\"activated\": false"));
        // The property is set before launch so the backend started with the app reads the copied
        // data, and the finally clears it for later tests.
        System.setProperty(Backend.DATA_DIR_PROPERTY, data.getPath());
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            app.tap("Sign in");
            ProfileAuthSimpleFragment simple = app.waitFor(ProfileAuthSimpleFragment.class);
            assertNull(app.shown(ProfileAuthPhoneFragment.class));
            app.frame();
            simple.fragmentBinding.inputText.setText("2025550177");
            app.tap("Continue");
            app.waitFor(MainProfileFragment.class);
            app.waitForText("+1 (202) 555-0177");
            // No code was asked for; the client is kept under the number.
            assertTrue(app.backend.smsCodes.isEmpty());
            // Exactly one client holds the number with its leading 1.
            assertEquals(1, app.backend.clients.values().stream()
                    .filter(client -> "12025550177".equals(client.get("phone").getAsString())).count());
        } finally {
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }
}
