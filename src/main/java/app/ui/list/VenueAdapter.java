/*
 * Shows venues as a single-choice list with one row layout, keyed by Place::getId for the choice
 * base class. Each holder marks the row's selection through bindSelection, then binds the place
 * and the venues view model. A row counts as the same item when equals holds and as unchanged when
 * equalsID holds; both calls require a non-null old place.
 */
package app.ui.list;

import static android.view.LayoutInflater.from;

import app.binding.PlaceBaseBinding;
import app.venues.VenuesViewModel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.Place;
import com.rubeacon.kofekult.R;

public final class VenueAdapter extends BaseChoiceAdapter<Place, VenuesViewModel> {
	// -- Calculation  ---------------------------------------

	public static final class PlaceDiffCallback extends BaseListAdapter.DiffCallback<Place> {
		@Override public boolean isSameItem(@Nullable Place oldItem, @Nullable Place newItem) { return oldItem.equals(newItem); }
		@Override public boolean   isContentSame(@Nullable Place oldItem, @Nullable Place newItem) { return oldItem.equalsID(newItem); }
	}

	// -- View Holder ------------------------------------------

	public final static class VenueViewHolder extends BaseChoiceViewHolder {
		public VenueViewHolder(View itemView, VenueAdapter adapter) { super(itemView, adapter); }

		@Override public void onBind(Object viewModel, Object item) {
			VenuesViewModel presenter = (VenuesViewModel) viewModel;
			Place    place     = (Place) item;
			// The selection is set from this place before the data binding is updated.
			this.bindSelection(place);

			PlaceBaseBinding binding = (PlaceBaseBinding) this.binding;
			binding.setPlace(place);
			binding.setViewModel(presenter);
		}
	}

	// -- Lifecycle --------------------------------------------

	public VenueAdapter(@NonNull VenuesViewModel basket) { super(basket, Place::getId); }
    @Override public DiffCallback<Place> createDiffCallback() { return new PlaceDiffCallback(); }
	@Override public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View drawerView = from(parent.getContext()).inflate(R.layout.venue_item, parent, false);
        // Every row uses the same layout, so viewType is not read.
        return new VenueViewHolder(drawerView, this);
    }
}
