/*
 * Shared lifecycle for the agreements screens. onCreate asks the subclass for the view model, and
 * onCreateView binds that model into the inflated toolbar layout. The view model's tracker hears
 * when the view opens and closes and when back is pressed. onCreateView, the tracker calls and
 * dismiss all read viewModel, so createAgreementsViewModel must return a non-null model.
 */
package agreements;

import app.binding.ToolbarScreenBinding;
import app.navigation2.ActivityHooks;
import app.product.ProductBaseViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;


import com.rubeacon.kofekult.R;

import ui.BaseFragment;
import ui.Dismissible;

public abstract class BaseAgreementsFragment extends BaseFragment implements Dismissible, ActivityHooks {

	public ToolbarScreenBinding binding;
	public ProductBaseViewModel viewModel;

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fragment onCreate runs before onCreateView, so the binding below has a model to attach.
		viewModel = createAgreementsViewModel();
	}

	@Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (ToolbarScreenBinding) DataBindingUtil.inflate(inflater, R.layout.profile_agreements_fragment, container, false);
		binding.setViewModel(viewModel);
		// The toolbar is tinted with the model's on-background color, so the model must be set
		// before this call.
		setupToolbar(binding.toolbar, viewModel.colorModel.getOnBackgroundColor());
		return binding.getRoot();
	}

	@Override public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewModel.tracker.onScreenOpened();
	}

	@Override public final void onDestroyView() {
		viewModel.tracker.onScreenClosed();
		super.onDestroyView();
		// Cleared after super so the binding does not outlive its view; the next onCreateView
		// inflates a new one.
		binding = null;
	}

	public abstract ProductBaseViewModel createAgreementsViewModel();

	@Override public final void dismiss() {
		viewModel.tracker.onBackClicked();
		viewModel.dismiss();
	}
}
