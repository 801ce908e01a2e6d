/*
 * Venue bottom sheet whose model is a ProfileVenueSettingsViewModel. LOG pairs its tag with a
 * creator that builds a new instance of this fragment.
 */
package venue;

import androidx.lifecycle.ViewModelProvider;

import app.navigation2.ListRequest;

import venuemodel.ItemModel;
import venuemodel.ProfileVenueSettingsViewModel;

public class ProfileVenueSettingsDialogFragment extends VenueBottomSheetFragment {

    public static final ListRequest LOG = new ListRequest("ProfileVenueSettingsVenueItemDialogFragment", factory -> new ProfileVenueSettingsDialogFragment());

    @Override
    public final ItemModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProfileVenueSettingsViewModel.class);
    }
}
