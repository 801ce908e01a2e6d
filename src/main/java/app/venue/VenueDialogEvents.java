/*
 * Callbacks for the venue selection dialog's opening, closing and clicks, implemented by
 * VenueSelectionDialogTracker.
 */
package app.venue;

@SuppressWarnings("all")
public interface VenueDialogEvents {

    void dialogOpened();

    void dialogClosed();

    void venueSelected(String vendorId, String primaryKey);

    void viewOnMapClicked();


    void submitClicked(String venueId, String venueTitle);

}
