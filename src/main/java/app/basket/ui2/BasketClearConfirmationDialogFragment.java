/*
 * Shows a bottom sheet whose content is the basket_clear_confirmation_dialog layout, inflated
 * through a two-button binding whose action target is an AppConfigViewModel. The view model is
 * fetched in onCreate and handed to the binding when the content is populated. Its analytics
 * tracker is told when the view opens and closes.
 */
package app.basket.ui2;

import app.binding.TwoButtonBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import com.rubeacon.kofekult.R;

import app.bootstrap.SetupDispatcher;

import app.navigation2.ListRequest;

import config.AppConfigViewModel;

import ui.BottomSheetFragment;

public class BasketClearConfirmationDialogFragment extends BottomSheetFragment
{
    public AppConfigViewModel viewModel;
    public static final ListRequest log = new ListRequest("BasketEmptyConfirmationDialogFragment", new SetupDispatcher(10));

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Scoped to this fragment, so the same instance is reused when the view is recreated;
        // populateContent reads this field and needs it set first.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AppConfigViewModel.class);
    }

    @Override
    public final void onViewCreated(View contentView, Bundle savedInstanceState)
    {
        super.onViewCreated(contentView, savedInstanceState);
        // Paired with analyticsTracker.onClosed() in onDestroyView, so it runs once per created view.
        viewModel.analyticsTracker.onOpened();
    }

    @Override
    public final void onDestroyView()
    {
        viewModel.analyticsTracker.onClosed();
        super.onDestroyView();
    }

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout layout)
    {
        TwoButtonBinding binding = (TwoButtonBinding) DataBindingUtil.inflate(inflater,
                R.layout.basket_clear_confirmation_dialog, layout, true);

        binding.setAction(viewModel);
    }
}
