/*
 * Handles a tap on a venue radio button. It reports the venue's id and title to the view model's
 * venue tracker, then asks the holder to make this venue the list's selected item.
 */
package app.ui.list;

import app.venue2.VenueViewModel;

import android.view.View;

import com.talnedor.auto.model.object.position.Venue;

public final class VenueClickListener implements View.OnClickListener {
	public final VenueRadioAdapter.VenueRadioViewHolder viewHolder;
	public final VenueViewModel       presenter;
	public final Venue                venue;

	public VenueClickListener(VenueRadioAdapter.VenueRadioViewHolder vh, VenueViewModel pres, Venue venue) {
		this.viewHolder = vh;
		this.presenter  = pres;
		this.venue      = venue;
	}

	@Override public void onClick(View v) {
		presenter.venueTracker.venueSelected(venue.getId(), venue.getTitle());
		// Selecting through the holder lets the choice adapter move the mark from the previously
		// chosen venue.
		viewHolder.selectItem(venue);
	}
}
