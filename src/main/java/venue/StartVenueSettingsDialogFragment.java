package venue;

import androidx.lifecycle.ViewModelProviders;

import navigation.LogItem;

import venuemodel.ItemModel;
import venuemodel.StartVenueSettingsViewModel;

public class StartVenueSettingsDialogFragment extends VenueBottomSheetFragment {

    public static final LogItem LOG = new LogItem("StartVenueSettingsVenueItemDialogFragment", StartVenueSettingsDialogFragment::new);

    @Override
    public final ItemModel createViewModel() {
        // Scoped to this fragment, so the instance survives configuration changes and is cleared
        // when the fragment is finally destroyed.
        return ViewModelProviders.of(this, viewModelFactory).get(StartVenueSettingsViewModel.class);
    }
}
