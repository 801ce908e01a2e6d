/*
 * Venue bottom sheet whose model is a StartVenueSettingsViewModel. LOG pairs its tag with a
 * creator that builds a new instance of this fragment.
 */
package venue;

import androidx.lifecycle.ViewModelProvider;

import app.navigation2.ListRequest;

import venuemodel.ItemModel;
import venuemodel.StartVenueSettingsViewModel;

public class StartVenueSettingsDialogFragment extends VenueBottomSheetFragment {

    public static final ListRequest LOG = new ListRequest("StartVenueSettingsVenueItemDialogFragment", factory -> new StartVenueSettingsDialogFragment());

    @Override
    public final ItemModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(StartVenueSettingsViewModel.class);
    }
}
