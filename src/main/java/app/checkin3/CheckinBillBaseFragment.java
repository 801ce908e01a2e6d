/*
 * Hosts the check-in bill screen. onCreate builds the view model through the subclass's
 * createViewModel and starts loading it. onCreateView inflates the bill layout bound to that
 * model, and onViewCreated logs an opened event and attaches the list adapter. onDestroyView logs
 * a closed event built from the same timer key, clears that key and drops the binding. The
 * lifecycle methods are final, so subclasses only choose the view model, and dismiss is passed on
 * to it.
 */
package app.checkin3;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;


import analytics2.TimeTracker;
import app.binding.HmsUtils;
import app.binding.ViewModelHolderBinding;
import com.rubeacon.kofekult.R;
import app.ui.list.CheckPositionAdapter;
import app.navigation2.ActivityHooks;
import app.service.pairing.HandlePair;
import ui.BaseFragment;
import ui.Dismissible;
import ui.checkin.viewmodel.BaseCheckinBillViewModel;

/**
 * Base {@link BaseFragment} implementation for the checkin bill fragment.
 */
public abstract class CheckinBillBaseFragment extends BaseFragment implements Dismissible, ActivityHooks {

	/**
	 * Binding for the {@code checkin_bill_fragment} layout.
	 * @see R.layout#checkin_bill_fragment
	 */
	public ViewModelHolderBinding binding;
	
	/**
	 * Set in onCreate and read by every later callback, so it is non-null from onCreateView on.
	 */
	public BaseCheckinBillViewModel viewModel;
	
	public abstract BaseCheckinBillViewModel createViewModel();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = createViewModel();
		viewModel.loadContent();
		
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		binding = (ViewModelHolderBinding) DataBindingUtil.inflate(inflater, R.layout.checkin_bill_fragment, container, false);
		binding.setViewModel(viewModel);
		// The toolbar tint comes from the view model's color model, so the view model must already
		// exist here.
		setupToolbar(binding.toolbar, viewModel.colorModel.getOnBackgroundColor());
		return binding.getRoot();
	}

	@Override
	public final void onDestroyView() {
		// The view model's tracker is cast to HandlePair; its secondary handle holds the timer and
		// its primary handle receives the event.
		final HandlePair tracker = (HandlePair) viewModel.tracker;
		final TimeTracker timer = tracker.secondaryHandle;
		final ArrayMap map = HmsUtils.createMapWithLog(timer, "checkin_bill_time_seconds", 2, "meta_tag", "screen_checkin_bill");
		q0.g(timer, "checkin_bill_time_seconds", map, "checkin_bill_time_seconds");
		tracker.primaryHandle.logEvent("checkin_bill_screen_closed", map);
		// The timer entry is cleared only after the map and the event have used it.
		timer.clear("checkin_bill_time_seconds");
		super.onDestroyView();
		// Cleared after super, so the view's binding is not held once the view is gone and is
		// unusable until onCreateView runs again.
		binding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final HandlePair tracker = (HandlePair) viewModel.tracker;
		final ArrayMap map = android.support.v4.media.a_2.h(tracker.secondaryHandle, "checkin_bill_time_seconds", 1, "meta_tag",
				"screen_checkin_bill");
		tracker.primaryHandle.logEvent("checkin_bill_screen_opened", map);
		// The adapter is given the view model itself rather than a list.
		binding.recyclerView.setAdapter(new CheckPositionAdapter(viewModel));
	}

	@Override
	public final void dismiss() {
		viewModel.dismiss();
	}
}
