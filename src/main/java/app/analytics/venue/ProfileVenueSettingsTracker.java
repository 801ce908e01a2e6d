/*
 * Reports the same venue settings screen events as the basket variant, but for the profile flow.
 * Every event name starts with "profile_venue_settings_", while the meta tag stays
 * "screen_venue_settings", so only the prefix separates the flows. Each callback builds a new
 * string map and logs it through the EventReporter; only the TimeTracker carries state, keyed
 * "venue_settings_time_seconds". onScreenOpened starts that timer, and onScreenClosed builds its
 * map from it, logs the close event and resets it, so an open is expected before each close.
 */
package app.analytics.venue;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

import app.helpers.AnalyticsMaps;

public final class ProfileVenueSettingsTracker implements VenueSettingsTracker {
   public ProfileVenueSettingsTracker(EventReporter tracker, TimeTracker screenTimer) {
      this.tracker = tracker;
      this.screenTimer = screenTimer;
   }

   @Override
   public final void onBackClicked() {
      ArrayMap<String, String> metaData = android.support.v4.media.a_2.g(1,
              "meta_tag", "screen_venue_settings");

      tracker.logEventWithParams("profile_venue_settings_back_clicked", metaData);
   }

   @Override
   public final void onMyLocationClicked() {
      ArrayMap<String, String> metaData = android.support.v4.media.a_2.g(1,
              "meta_tag", "screen_venue_settings");

      tracker.logEventWithParams("profile_venue_settings_my_location_clicked", metaData);
   }

   /**
    * Title comes before id here, the reverse of the other venue callbacks, and the map keeps that
    * order too, with "venue_title" put first.
    */
   @Override
   public final void onChooseClicked(String venueTitle, String venueId) {
      ArrayMap<String, String> metaData = AnalyticsMaps.createMap(3,
              "meta_tag", "screen_venue_settings",
              "venue_title", venueTitle);
      metaData.put("venue_id", venueId);

      tracker.logEventWithParams("profile_venue_settings_choose_clicked", metaData);
   }

   @Override
   public final void onScreenOpened() {
      ArrayMap<String, String> metaData = android.support.v4.media.a_2.g(1,
              "meta_tag", "screen_venue_settings");

      // Starting the timer here is what gives the later close event a duration; without an open,
      // the close event reads a timer that was never started on this screen.
      screenTimer.startTimer("venue_settings_time_seconds");
      tracker.logEventWithParams("profile_venue_settings_screen_opened", metaData);
   }

   @Override
   public final void onScreenClosed() {
      ArrayMap<String, String> metaData = AnalyticsMaps.createMapWithLog(screenTimer,
              "venue_settings_time_seconds",
              2, "meta_tag", "screen_venue_settings");

      q0.g(screenTimer, "venue_settings_time_seconds", metaData, "venue_settings_time_seconds");
      tracker.logEventWithParams("profile_venue_settings_screen_closed", metaData);
      // The reset runs after the map is built and logged, because both of those steps read the
      // timer under the same key.
      screenTimer.resetTimer("venue_settings_time_seconds");
   }

   @Override
   public final void onVenueCardClicked(String venueId, String venueTitle) {
      ArrayMap<String, String> metaData = AnalyticsMaps.createMap(3,
              "meta_tag", "screen_venue_settings",
              "venue_id", venueId);
      metaData.put("venue_title", venueTitle);

      tracker.logEventWithParams("profile_venue_settings_venue_card_clicked", metaData);
   }

   @Override
   public final void onVenuePhoneClicked(String venueId, String venueTitle, String venuePhoneNumber) {
      ArrayMap<String, String> metaData = AnalyticsMaps.createMap(4,
              "meta_tag", "screen_venue_settings",
              "venue_id", venueId);
      metaData.put("venue_title", venueTitle);
      metaData.put("venue_phone_number", venuePhoneNumber);

      tracker.logEventWithParams("profile_venue_settings_venue_card_phone_button_clicked", metaData);
   }

   @Override
   public final void onMapVenueMarkerClicked(String venueId, String venueTitle) {
      ArrayMap<String, String> metaData = AnalyticsMaps.createMap(3,
              "meta_tag", "screen_venue_settings",
              "venue_id", venueId);

      metaData.put("venue_title", venueTitle);

      tracker.logEventWithParams("profile_venue_settings_map_venue_marker_clicked", metaData);
   }

   /**
    * Passing 3 and 7 logs "3/7"; nothing checks that the position lies within the count.
    */
   @Override
   public final void onVenuePagerScrolled(int venuePosition, String venueId, int venuesCount, String venueTitle) {
      ArrayMap<String, String> metaData = AnalyticsMaps.createMap(4,
              "meta_tag", "screen_venue_settings",
              "venue_id", venueId);
      metaData.put("venue_title", venueTitle);
      // format: item position first from total items
      metaData.put("venue_pager_item_position", venuePosition + "/" + venuesCount);

      tracker.logEventWithParams("profile_venue_settings_venue_card_pager_scrolled", metaData);
   }

   public final EventReporter tracker;
   public final TimeTracker screenTimer;
}
