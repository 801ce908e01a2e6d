/*
 * Reports venue-screen interactions to the event reporter. Every event carries meta_tag
 * screen_venues_main, and the card, phone, marker and pager events also add the venue id and title
 * before logging under a fixed event name.
 */
package app.venues.analytics;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import analytics2.EventReporter;

public final class VenuesAnalytics implements VenuesTracker {

	public final EventReporter tracker;

	public VenuesAnalytics(EventReporter tracker) {
		this.tracker = tracker;
	}

	@Override
	public void onVenueCardClicked(String venueId, String venueTitle) {
		ArrayMap params = HmsUtils.createMap(3, "meta_tag", "screen_venues_main", "venue_id", venueId);
		params.put("venue_title", venueTitle);
		tracker.logEventWithParams("venues_venue_card_clicked", params);
	}

	@Override
	public void onVenuePhoneClicked(String venueId, String venueTitle, String phone) {
		// The phone event adds venue_phone_number, making four entries, which the leading 4
		// matches.
		ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_venues_main", "venue_id", venueId);
		params.put("venue_title", venueTitle);
		params.put("venue_phone_number", phone);
		tracker.logEventWithParams("venues_venue_card_phone_button_clicked", params);
	}

	@Override
	public void onMapVenueMarkerClicked(String venueId, String venueTitle) {
		ArrayMap params = HmsUtils.createMap(3, "meta_tag", "screen_venues_main", "venue_id", venueId);
		params.put("venue_title", venueTitle);
		tracker.logEventWithParams("venues_map_venue_marker_clicked", params);
	}

	@Override
	public void onVenuePagerScrolled(int position, String venueId, int totalCount, String venueTitle) {
		// The 4 here counts meta_tag plus the venue id, title and pager position entries.
		ArrayMap params = HmsUtils.createMap(4, "meta_tag", "screen_venues_main", "venue_id", venueId);
		params.put("venue_title", venueTitle);
		// Position and total are joined as text, so position 2 of 5 venues gives "2/5"; whether
		// counting starts at 0 or 1 is up to the caller.
		params.put("venue_pager_item_position", position + "/" + totalCount);
		tracker.logEventWithParams("venues_venue_card_pager_scrolled", params);
	}

	@Override
	public void onMyLocationClicked() {
		ArrayMap params = android.support.v4.media.a_2.g(1, "meta_tag", "screen_venues_main");
		tracker.logEventWithParams("venues_my_location_clicked", params);
	}
}
