/*
 * Shows venues as a radio-button list in which one venue can be chosen. Each holder marks its row
 * through bindSelection, binds the venue, the venue view model and the row's selected state, and
 * sets a VenueClickListener on the radio button to record the choice. Venues match by id, and
 * equalsTitle alone decides whether a matched venue rebinds.
 */
package app.ui.list;

import static android.view.LayoutInflater.from;

import app.binding.VenueRadioBinding;
import app.venue2.VenueViewModel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.position.Venue;
import com.rubeacon.kofekult.R;

public final class VenueRadioAdapter extends BaseChoiceAdapter<Venue, VenueViewModel> {
	// -- Calculations ----------------------------------------------

	public static final class VenueDiffCallback extends BaseListAdapter.DiffCallback<Venue> {
		@Override public boolean isSameItem(@Nullable Venue oldItem, @Nullable Venue newItem) { return oldItem.equalsID(newItem); }
		/**
		 * Example: if equalsTitle holds for a venue whose other fields changed, the diff does not
		 * rebind its row.
		 */
		@Override public boolean   isContentSame(@Nullable Venue oldItem, @Nullable Venue newItem) { return oldItem.equalsTitle(newItem); }
	}

	// -- View Holders ----------------------------------------------

	public final static class VenueRadioViewHolder extends BaseChoiceViewHolder {
		public VenueRadioViewHolder(View itemView, VenueRadioAdapter adapter) { super(itemView, adapter);}

		@Override public void onBind(Object viewModel, Object item) {
			VenueViewModel presenter = (VenueViewModel) viewModel;
			Venue             venue  = (Venue) item;
			this.bindSelection(venue);

			VenueRadioBinding binding = (VenueRadioBinding) this.binding;
			binding.setVenue(venue);
			binding.setListener(presenter);
			// hasSelection is read only after bindSelection has been given this venue, and is
			// passed to the binding's selected variable.
			binding.setSelected(hasSelection);
			// Replaced on each bind, so a recycled row reports the venue it now shows.
			binding.radioButton.setOnClickListener(new VenueClickListener(this, presenter, venue));
		}
	}

	// -- Lifecycle ---------------------------------------------------

	public VenueRadioAdapter(@NonNull VenueViewModel viewModel) {
		// Each venue's key is its id. The view model argument is unused.
		super(viewModel, (v,venue) -> venue.getId());
	}

	@Override public DiffCallback<Venue> createDiffCallback() { return new VenueDiffCallback(); }
	@Override public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View drawerView = from(parent.getContext()).inflate(R.layout.venue_radio_choice_item, parent, false);
		return new VenueRadioViewHolder(drawerView, this);
	}
}
