/*
 * Callback contract for a venue detail dialog, covering open and close plus phone, route and image
 * actions that each pass the venue's id and title with the action's own data.
 */
package app.analytics.venue2;

public interface VenueDialogListener {

    void onDialogClosed();

    void onDialogOpened();

    void onPhoneButtonClicked(String venueId, String venueTitle, String venuePhoneNumber);

    void onBuildRouteClicked(String venueId, String venueTitle, String venueAddress);

    void onImagePagerScrolled(String venueId, String venueTitle, String imageUrl, int position, int imagesCount);

    void onImageClicked(String venueId, String venueTitle, String imageUrl);
}
