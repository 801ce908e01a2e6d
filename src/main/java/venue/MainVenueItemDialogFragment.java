package venue;

import androidx.lifecycle.ViewModelProviders;

import navigation.LogItem;

import venuemodel.DeliveryTypeKey;
import venuemodel.ItemModel;

public class MainVenueItemDialogFragment extends VenueBottomSheetFragment {
    public static final LogItem LOG = new LogItem("MainVenueItemDialogFragment", MainVenueItemDialogFragment::new);

    @Override
    public final ItemModel createViewModel() {
        // Requests a DeliveryTypeKey scoped to this fragment; it must be an ItemModel to be
        // returned here.
        return ViewModelProviders.of(this, viewModelFactory).get(DeliveryTypeKey.class);
    }
}
