package app.analytics.venue;

import app.venues.analytics.VenuesTracker;

/**
 * Venue settings screen events. Each implementation sends the same payloads and differs only in
 * its event-name prefix.
 */
public interface VenueSettingsTracker extends VenuesTracker {
   void onBackClicked();
   void onChooseClicked(String venueTitle, String venueId);
   void onScreenOpened();
   void onScreenClosed();

   /** The venue screen reports the choice under this name. */
   default void select(String venueTitle, String venueId) {
      onChooseClicked(venueTitle, venueId);
   }
}
