/*
 * Venue bottom sheet whose model is a DeliveryTypeKey. LOG pairs the tag
 * MainVenueItemDialogFragment with a creator for this fragment.
 */
package venue;

import androidx.lifecycle.ViewModelProvider;

import app.navigation2.ListRequest;

import venuemodel.DeliveryTypeKey;
import venuemodel.ItemModel;

public class MainVenueItemDialogFragment extends VenueBottomSheetFragment {
    public static final ListRequest LOG = new ListRequest("MainVenueItemDialogFragment", factory -> new MainVenueItemDialogFragment());

    @Override
    public final ItemModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(DeliveryTypeKey.class);
    }
}
