/*
 * Venue bottom sheet whose model is a DeliveryVenueSettingsViewModel. LOG pairs the tag
 * BasketVenueSettingsItemDialogFragment with a creator for this fragment.
 */
package venue;

import androidx.lifecycle.ViewModelProvider;

import app.navigation2.ListRequest;

import venuemodel.DeliveryVenueSettingsViewModel;
import venuemodel.ItemModel;

public class DeliveryVenueSettingsDialogFragment extends VenueBottomSheetFragment {
    public static final ListRequest LOG = new ListRequest("BasketVenueSettingsItemDialogFragment", factory -> new DeliveryVenueSettingsDialogFragment());

    @Override
    public final ItemModel createViewModel() {
        // The provider is scoped to this fragment, so the model survives recreation of the sheet.
        return new ViewModelProvider(this, viewModelFactory).get(DeliveryVenueSettingsViewModel.class);
    }
}
