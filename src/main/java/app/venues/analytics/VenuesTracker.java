/*
 * Callbacks for venues-screen analytics: taps on a venue card, its phone button or a map marker,
 * pager scrolls with position and count, and the my-location button.
 */
package app.venues.analytics;

public interface VenuesTracker {

	void onVenueCardClicked(String venueId, String venueTitle);

	void onVenuePhoneClicked(String venueId, String venueTitle, String venuePhone);

	void onMapVenueMarkerClicked(String venueId, String venueTitle);

	void onVenuePagerScrolled(int position, String venueId, int positionsCount, String venueTitle);

	void onMyLocationClicked();
}
