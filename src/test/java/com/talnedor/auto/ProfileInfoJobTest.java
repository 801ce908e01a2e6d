/*
 * Robolectric tests of the profile's information pages: agreements and legal sections in a web
 * view, the about page, and the bug report sheet. loaded reads the last address handed to a page's
 * web view through its Robolectric shadow. Because that web view fetches nothing, served requests
 * the address itself over HTTP to check that the backend has the page. One test also rebuilds the
 * activity from a saved Bundle and checks that the legal screen comes back with the same address.
 */
package com.talnedor.auto;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.main.MainActivity;
import com.yandex.metrica.YandexMetrica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import agreements.AuthAgreementsFragment;
import backend.Backend;
import agreements.ProfileAgreementsFragment;
import app.auth.phone.ProfileAuthPhoneFragment;
import app.legal.web.LegalScreen;
import app.legal.web.OpenLegalScreen;
import app.legal.web.WelviLioFragment;
import app.profile.about.ProfileAboutFragment;
import ui.bugreport.ProfileBugReportDialogFragment;
import ui.profile.MainProfileFragment;

/** The profile's information pages: agreements and legal pages, about the company, the bug report. */
@RunWith(RobolectricTestRunner.class)
public class ProfileInfoJobTest {

    /**
     * The shadow records the last address passed to the web view; it is null until the page has
     * loaded one.
     */
    private static String loaded(WelviLioFragment page) {
        return shadowOf(page.binding.webView).getLastLoadedUrl();
    }

    /** The page the web view is given, as the stand-in serves it (a 404 fails here). */
    private static String served(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The status is asserted first, so a missing page fails with its real code; getInputStream
        // would throw on an error status instead.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // readAllBytes needs Java 9 or later; the body is decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void agreementsAndSectionsOpenTheirPagesInTheWebView() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            app.tap("Agreements");
            app.waitFor(ProfileAgreementsFragment.class);
            app.tap("User agreement");
            OpenLegalScreen page = app.waitFor(OpenLegalScreen.class);
            app.waitForText("User agreement");
            // Agreement pages come from the backend: the address starts with its base URL and ends
            // with the document's path.
            assertTrue(loaded(page).startsWith(app.backend.url()));
            assertTrue(loaded(page).endsWith("/docs/licence_agreement.html"));
            assertTrue(served(loaded(page)).contains("<h1>User agreement</h1>"));

            // Two back presses go from the legal page to the agreements list and then to the
            // profile.
            app.activity.onBackPressed();
            app.waitFor(ProfileAgreementsFragment.class);
            app.activity.onBackPressed();
            app.waitFor(MainProfileFragment.class);
            // A section of the company opens its own address.
            app.tap("Terms of use");
            OpenLegalScreen section = app.waitFor(OpenLegalScreen.class);
            app.waitForText("Terms of use");
            // A company section loads its own absolute address, not a document on the backend.
            assertEquals("https://cafe.example.invalid/legal/terms", loaded(section));

            // The sign-in page leads to the same agreements, on the legal screen.
            app.activity.onBackPressed();
            app.waitFor(MainProfileFragment.class);
            app.tap("Sign in");
            app.waitFor(ProfileAuthPhoneFragment.class);
            app.tap("By signing in you accept the agreements");
            app.waitFor(AuthAgreementsFragment.class);
            app.tap("Payment rules");
            LegalScreen legal = app.waitFor(LegalScreen.class);
            app.waitForText("Payment rules");
            assertTrue(loaded(legal).endsWith("/docs/payment_rules.html"));
            assertTrue(served(loaded(legal)).contains("<h1>Payment rules</h1>"));

            // The address is taken before the activity is destroyed, so it can be compared with
            // what the restored page loads.
            String before = loaded(legal);
            // The system destroys the activity (a rotation, or the process let go in the
            // background) and restores a new one, with its fragments, from the saved state.
            Bundle saved = new Bundle();
            // Steps run in the system's order; the state must be saved before destroy so the
            // bundle holds the fragment back stack.
            app.controller.pause().stop().saveInstanceState(saved).destroy();
            // The new activity is created from the bundle and made visible, because shown() only
            // finds fragments whose views are shown.
            app.controller = Robolectric.buildActivity(MainActivity.class)
                    .create(saved).start().restoreInstanceState(saved).postCreate(saved).resume().visible();
            // Both fields are replaced so later waits, taps and close() act on the new activity.
            app.activity = app.controller.get();
            LegalScreen restored = app.waitFor(LegalScreen.class);
            // The restored page keeps its title and loads the same address.
            app.waitForText("Payment rules");
            assertEquals(before, loaded(restored));
        }
    }

    @Test
    public void aboutShowsTheCompany() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            app.tap("About the company");
            app.waitFor(ProfileAboutFragment.class);
            app.waitForText("A café chain: coffee, bakery and breakfasts to take away or delivered.");
            // texts() holds whole strings, so the site and phone must each be the full text of a
            // view.
            assertTrue(app.texts().contains("https://cafe.example.invalid"));
            assertTrue(app.texts().contains("+1 (555) 010-0100"));
            assertTrue(app.texts().contains("Write to us"));
        }
    }

    @Test
    public void writingToUsWithNoEmailsKeepsTheAboutScreen() throws Exception {
        // The company data is served without its emails entry; the finally block clears the
        // backend's data directory property so it does not carry over to later tests.
        CheckoutJobTest.useData("company_info.json", "\"emails\": [\"hello@cafe.example.invalid\"],", "");
        // The reporter is taken before launch; events already recorded are skipped using the count
        // taken just before the tap.
        YandexMetrica.RecordingReporter general = YandexMetrica.reporter("<APPMETRICA_API_KEY>");
        try (Screens app = Screens.launchToMain()) {
            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            app.tap("About the company");
            app.waitFor(ProfileAboutFragment.class);
            int before = general.getEvents().size();
            app.tap("Write to us");
            // One frame lets the click's effects run before checking that the about page is still
            // shown.
            app.frame();
            assertTrue(app.shown(ProfileAboutFragment.class) != null);
            assertTrue(general.getEvents().stream().skip(before)
                    .anyMatch(event -> event.name.equals("profile_about_support_clicked")));
        } finally {
            System.clearProperty(Backend.DATA_DIR_PROPERTY);
        }
    }

    @Test
    public void aBugReportReachesTheBackendWithTheClientsPhone() throws Exception {
        try (Screens app = Screens.launchToMain()) {
            // The expected phone is the signed-in digits with a leading 1.
            ProfileSignInJobTest.signIn(app, "2025550123");
            app.tap("Report a problem");
            ProfileBugReportDialogFragment sheet = app.waitFor(ProfileBugReportDialogFragment.class);
            // A frame is drawn first so the sheet's input exists before text is typed into it.
            app.frame();
            sheet.binding31.inputText.setText("The menu does not load");
            app.tap("Send");
            app.until("the report is sent", () -> !app.backend.bugReports.isEmpty());
            app.until("the sheet closes", () -> app.shown(ProfileBugReportDialogFragment.class) == null);
            // Index 0 is the only report, since each launch starts its own backend.
            JsonObject report = app.backend.bugReports.get(0);
            assertEquals("The menu does not load", report.get("message").getAsString());
            assertEquals("12025550123", report.get("phone").getAsString());
        }
    }
}
