/*
 * Base bottom sheet for a venue. Subclasses choose the ItemModel in createViewModel, which
 * onCreate calls and then loads. populateContent binds the venue layout to that model, attaches
 * the review and photo adapters, hides sections whose adapter is empty, and registers a page
 * listener. The model's tracker is told when the view is created and when it is destroyed.
 * onDestroyView detaches the adapters and the listener before dropping the binding.
 */
package venue;

import app.binding.PlaceBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;

import venuemodel.ItemModel;

public abstract class VenueBottomSheetFragment extends BottomSheetFragment {

    public ItemModel viewModel;
    public PlaceBinding binding;

    public VenuePageChangeListener pageChangeListener;

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout contentView) {
        binding = DataBindingUtil.inflate(inflater, R.layout.venue_bottom_sheet, contentView, true);
        binding.setViewModel(viewModel);
        binding.setPlace(viewModel.venue);

        binding.reviewList.setAdapter(viewModel.headerAdapter);
        binding.photoPager.setAdapter(viewModel.pagerAdapter);

        // Emptiness is checked once, at inflate time. An adapter with 0 items hides both the
        // review list and the rating view, and items added later do not show them again here.
        final boolean hasReview = viewModel.headerAdapter.getItemCount() != 0;
        if (!hasReview) {
            binding.reviewList.setVisibility(View.GONE);
            binding.ratingView.setVisibility(View.GONE);
        } else {
            binding.reviewList.setAdapter(viewModel.headerAdapter);
        }

        // Same check for photos; only the pager itself is hidden.
        final boolean hasPhotos = viewModel.pagerAdapter.getItemCount() != 0;
        if (!hasPhotos) {
            binding.photoPager.setVisibility(View.GONE);
        } else {
            binding.photoPager.setAdapter(viewModel.pagerAdapter);
        }

        // The listener is created in onCreate, so it already exists when the content is built.
        binding.photoPager.registerOnPageChangeCallback(pageChangeListener);
    }

    public abstract ItemModel createViewModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
        this.viewModel.loadContent();
        // Created after the model, because the listener reads fragment.viewModel whenever a page
        // is selected.
        this.pageChangeListener = new VenuePageChangeListener(this);
    }

    @Override
    public final void onDestroyView() {
        this.viewModel.tracker.onDialogClosed();
        // Nulling the adapters makes the list and the pager drop their references to the model's
        // adapters, which outlive this view.
        binding.reviewList.setAdapter(null);
        binding.photoPager.setAdapter(null);

        if (pageChangeListener != null) {
            // Unregisters the page change callback from the pager
            binding.photoPager.unregisterOnPageChangeCallback(pageChangeListener);
        }

        super.onDestroyView();
        // Nulled after super, so the teardown above can still reach the views.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.tracker.onDialogOpened();
    }
}
