/*
 * Bottom sheet for picking a venue. onCreate gets a VenueViewModel and starts its load,
 * populateContent binds the layout and the list to that model, and the model's tracker hears of
 * the sheet opening and closing. Order counts: the model must exist before the content is
 * populated, and the list adapter is detached before the binding is dropped.
 */
package venue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.rubeacon.kofekult.R;

import app.binding.VenueListBinding;
import app.bridge.ValueMapper;
import app.navigation2.ListRequest;
import app.venue2.VenueViewModel;
import ui.BottomSheetFragment;

/**
 * The venue selection sheet: the list of venues to pick from (VenueViewModel's radio list), with
 * the "view on map" and submit actions of its layout.
 */
public final class VenueAction extends BottomSheetFragment {

    /**
     * Navigation request naming this sheet, used to open it.
     */
    public static final ListRequest OPEN = new ListRequest("VenueSelectionBottomDialogFragment", new ValueMapper(22));

    public VenueViewModel viewModel;
    public VenueListBinding binding;

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model comes from viewModelFactory through a provider scoped to this fragment, so it
        // outlives recreation; loadContent still runs again on every onCreate.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VenueViewModel.class);
        viewModel.loadContent();
    }

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.venue_selection_bottom_sheet, container, true);
        binding.setReviewSummary(viewModel);
        // The loading indicator follows the list holder's hasSelection.
        binding.setLoading(viewModel.venueListHolder.hasSelection);
        binding.listView.setAdapter(viewModel.venueListHolder);
        // "View on map" (ClickHandler kind 5) leaves the sheet for the venues' map.
        binding.secondValueView.setOnClickListener(new ui.ClickHandler(this, 5));
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opening is tracked only after the base class has set up the view.
        viewModel.venueTracker.dialogOpened();
    }

    @Override
    public final void onDestroyView() {
        viewModel.venueTracker.dialogClosed();
        // The adapter is detached before the base teardown so the list lets go of the holder.
        binding.listView.setAdapter(null);
        super.onDestroyView();
        binding = null;
    }
}
