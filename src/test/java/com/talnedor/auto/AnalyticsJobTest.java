/*
 * Checks the analytics events the app reports, both to the recording reporter it registers at
 * start and to the library's main reporter. Reporters outlive a launch, so every test first notes
 * how many events each already holds and skips past that many; paymentTypeClicks and sent take the
 * same starting index. The tests cover the venue sheet's open and close events with the time it
 * was open, the personal phone field kept or dropped depending on the disclosure answer, and the
 * bottom-bar events carrying the previous tab's time.
 */
package com.talnedor.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.basket.ui.BasketFragment;
import app.ui.payment.PaymentTypeSelectionFragment;
import app.venues.VenuesFragment;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.view.menu.MainMenuFragment;
import com.yandex.metrica.YandexMetrica;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.profile.MainProfileFragment;

import venue.MainVenueItemDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {

    @Test
    public void venueSheetReportsItsOpeningAndHowLongItWasOpen() throws Exception {
        // The reporter the app registers at its start; every screen's events go to it.
        YandexMetrica.RecordingReporter general = YandexMetrica.reporter("<APPMETRICA_API_KEY>");
        // Events from earlier tests and app starts stay in the shared list; before marks where
        // this test's own events begin.
        int before = general.getEvents().size();
        int libraryBefore = YandexMetrica.main().getEvents().size();
        try (Screens app = Screens.launchToMain()) {
            // The setup screens slide out and close before the user goes on.
            app.until("the setup screens to close", () -> general.getEvents().stream().skip(before)
                    .anyMatch(event -> event.name.equals("start_venue_settings_screen_closed")));
            // Taken after the setup screens close, so the setup events never enter the venue sheet
            // filter below.
            int opened = general.getEvents().size();
            app.tap(R.id.navigation_venues);
            app.waitFor(VenuesFragment.class);
            app.waitForText("Program on Main Street");
            app.tap("Program on Main Street");
            app.waitFor(MainVenueItemDialogFragment.class);

            // The user reads the sheet for five seconds, then goes back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            app.activity.onBackPressed();
            app.until("the sheet to close", () -> app.shown(MainVenueItemDialogFragment.class) == null);

            List<YandexMetrica.ReportedEvent> events = general.getEvents().stream().skip(opened)
                    .filter(event -> event.name.startsWith("venues_venue_dialog_")).collect(Collectors.toList());
            assertEquals(List.of("venues_venue_dialog_opened", "venues_venue_dialog_closed"),
                    events.stream().map(event -> event.name).collect(Collectors.toList()));
            // The opening event carries the meta tag and nothing else; the closing one adds the
            // duration, which must arrive as a Double or the cast two lines below throws.
            assertEquals(Map.of("meta_tag", "dialog_venue_item"), events.get(0).attributes);
            Map<String, Object> closed = events.get(1).attributes;
            assertEquals("dialog_venue_item", closed.get("meta_tag"));
            double seconds = (Double) closed.get("venue_item_dialog_time_seconds");
            assertTrue("open for " + seconds + " s", seconds >= 5 && seconds < 30);

            // The disclosure allowed, the same events reach the Metrica library, and the personal
            // fields stay in them.
            assertEquals(events.stream().map(event -> event.attributes).collect(Collectors.toList()),
                    YandexMetrica.main().getEvents().stream().skip(libraryBefore)
                            .filter(event -> event.name.startsWith("venues_venue_dialog_"))
                            .map(event -> event.attributes).collect(Collectors.toList()));
            // After consent, the send event in the main reporter keeps the phone: the ten typed
            // digits arrive with a leading 1, eleven digits in all.
            ProfileSignInJobTest.sendPhone(app, "2025550123");
            assertEquals("12025550123", sent(YandexMetrica.main(), libraryBefore).get("user_auth_phone"));
        }
    }

    @Test
    public void afterNotNowEventsCarryNoPersonalField() throws Exception {
        YandexMetrica.RecordingReporter general = YandexMetrica.reporter("<APPMETRICA_API_KEY>");
        int before = general.getEvents().size();
        int libraryBefore = YandexMetrica.main().getEvents().size();
        // Launched with the "Not now" answer instead of the default launch used by the other
        // tests.
        try (Screens app = Screens.launchToMain("Not now")) {
            // The phone number typed to sign in is dropped from the event; the Metrica library, not
            // started for a user who refused, gets none of it either.
            ProfileSignInJobTest.sendPhone(app, "2025550123");
            // The general reporter still gets the send event, but its attributes equal the meta
            // tag alone, so any extra field fails.
            assertEquals(Map.of("meta_tag", "screen_auth_phone"), sent(general, before));
            // Every new event in the main reporter is searched, not only the send event, and
            // events with null attributes are let through.
            assertTrue(YandexMetrica.main().getEvents().stream().skip(libraryBefore)
                    .noneMatch(event -> event.attributes != null && event.attributes.containsKey("user_auth_phone")));
        }
    }

    @Test
    public void tabsReportTheirSelectionWithThePreviousTabsTimeAndOnlyTheTapIsAPaymentTypeClick() throws Exception {
        YandexMetrica.RecordingReporter general = YandexMetrica.reporter("<APPMETRICA_API_KEY>");
        int before = general.getEvents().size();
        try (Screens app = Screens.launchToMain()) {
            app.until("the setup screens to close", () -> general.getEvents().stream().skip(before)
                    .anyMatch(event -> event.name.equals("start_venue_settings_screen_closed")));
            app.waitFor(MainMenuFragment.class);
            // Counting starts after the menu is shown, so the start-up tab selection is not among
            // the navigation events checked below.
            int opened = general.getEvents().size();

            // Three seconds on the menu, then venues (twice), basket, profile and the menu again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            app.tap(R.id.navigation_venues);
            app.waitFor(VenuesFragment.class);
            // A second tap on the tab already shown yields a reselected event, not another
            // selected one.
            app.tap(R.id.navigation_venues);
            app.tap(R.id.navigation_basket);
            app.waitFor(BasketFragment.class);
            app.tap(R.id.navigation_profile);
            app.waitFor(MainProfileFragment.class);
            app.tap(R.id.navigation_menu);
            app.waitFor(MainMenuFragment.class);

            List<YandexMetrica.ReportedEvent> events = general.getEvents().stream().skip(opened)
                    .filter(event -> event.name.startsWith("navigation_")).collect(Collectors.toList());
            assertEquals(List.of("navigation_venues_selected", "navigation_venues_reselected", "navigation_basket_selected",
                    "navigation_profile_selected", "navigation_menu_selected"),
                    events.stream().map(event -> event.name).collect(Collectors.toList()));
            // The previous-tab attribute is a nested map: the tab's key maps to a map holding that
            // tab's time in seconds.
            Map<?, ?> previous = (Map<?, ?>) events.get(0).attributes.get("navigation_previous_item");
            double seconds = (Double) ((Map<?, ?>) previous.get("navigation_menu")).get("navigation_menu_time_seconds");
            assertTrue("on the menu for " + seconds + " s", seconds >= 3 && seconds < 30);
            // The reselect does not count as leaving venues, so the basket's selection still names
            // venues as the previous tab.
            assertTrue(((Map<?, ?>) events.get(2).attributes.get("navigation_previous_item")).containsKey("navigation_venues"));
            // Switching tabs, the basket included, must report no payment-type click.
            assertEquals(0, paymentTypeClicks(general, opened));

            // The payment row tapped on the basket: that is the click.
            CheckoutJobTest.basketWithEspresso(app);
            // A fresh index after filling the basket, so only the tap that follows can count.
            int tapped = general.getEvents().size();
            app.tap("Choose how to pay");
            app.waitFor(PaymentTypeSelectionFragment.class);
            assertEquals(1, paymentTypeClicks(general, tapped));
        }
    }

    /**
     * Counts the payment-type click events the reporter got from the given index on.
     */
    private static long paymentTypeClicks(YandexMetrica.RecordingReporter reporter, int from) {
        return reporter.getEvents().stream().skip(from)
                .filter(event -> event.name.equals("basket_paymenttype_selection_option_clicked")).count();
    }

    /** What the reporter got with the phone page's send, among its events from the index on. */
    private static Map<String, Object> sent(YandexMetrica.RecordingReporter reporter, int from) {
        // findFirst().get() throws when no send event was recorded, which fails the calling test.
        return reporter.getEvents().stream().skip(from)
                .filter(event -> event.name.equals("profile_auth_phone_send_clicked")).findFirst().get().attributes;
    }
}
