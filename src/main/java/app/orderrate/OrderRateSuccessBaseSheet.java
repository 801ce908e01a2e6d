/*
 * Shows a confirmation sheet after an order has been rated and logs how long it stays open.
 * onCreate gets the view model from the subclass and loads it, and populateContent binds the
 * layout to it and wires both buttons. onViewCreated logs an opened event with the order id.
 * onDestroyView logs a closed event that also carries the elapsed seconds under the timer key,
 * then clears that key. Both events take the order id from the view model and the tracker config
 * from its navigator6.
 */
package app.orderrate;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;


import analytics2.TimeTracker;
import app.binding.ConfirmDialogBinding;
import app.binding.HmsUtils;
import callbacks.CallbackClickDispatcher;
import app.click.DispatchingClickListener;
import com.rubeacon.kofekult.R;
import app.feedback.OrderLinkViewModel;
import normevia.TrackerConfigHolder;
import ui.BottomSheetFragment;

/**
 * {@link BottomSheetFragment} shown after an order has been rated.
 *
 * <p>Opening and closing of the sheet are logged with the {@code dialog_order_rate_success} meta tag
 * and the order id.
 */
public abstract class OrderRateSuccessBaseSheet extends BottomSheetFragment {

	/**
	 * Binding for the {@code order_rate_success_bottom_sheet} layout.
	 * @see R.layout#order_rate_success_bottom_sheet
	 */
	public ConfirmDialogBinding binding;

	/**
	 * View model of the sheet, created in {@link #onCreate(Bundle)}.
	 */
	public OrderLinkViewModel viewModel;

	@Override
	public final void populateContent(final LayoutInflater inflater, final FrameLayout container) {
		binding = (ConfirmDialogBinding) DataBindingUtil.inflate(inflater, R.layout.order_rate_success_bottom_sheet, container, true);
		binding.setViewModel(viewModel);
		// Cancel and confirm use different listener classes with the same arguments, so any
		// difference in behaviour lies in those classes.
		binding.cancelButton.setOnClickListener(new DispatchingClickListener(6, this));
		binding.confirmButton.setOnClickListener(new CallbackClickDispatcher(6, this));
	}

	public abstract OrderLinkViewModel createViewModel();

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = createViewModel();
		viewModel.loadContent();
	}

	@Override
	public final void onDestroyView() {
		// The view model, order id and tracker config are read into locals once; the field is
		// still set here because only binding is cleared below.
		final OrderLinkViewModel viewModel = this.viewModel;
		final String orderId = viewModel.orderId;
		final TrackerConfigHolder tracker = viewModel.navigator6;
		final TimeTracker timer = tracker.timer;
		final ArrayMap map = HmsUtils.createMapWithLog(timer, "order_rate_dialog_success_time_seconds", 3, "meta_tag",
				"dialog_order_rate_success");
		map.put("order_id", orderId);
		// The seconds are read from the timer and put into the map explicitly, before the key is
		// cleared.
		map.put("order_rate_dialog_success_time_seconds", timer.getSeconds("order_rate_dialog_success_time_seconds"));
		tracker.analytics.logEvent("order_rate_dialog_success_closed", map);
		// Cleared only after the closed event has been logged with its reading.
		timer.clear("order_rate_dialog_success_time_seconds");
		super.onDestroyView();
		binding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final OrderLinkViewModel viewModel = this.viewModel;
		final String orderId = viewModel.orderId;
		final TrackerConfigHolder tracker = viewModel.navigator6;
		final ArrayMap map = android.support.v4.media.a_2.h(tracker.timer, "order_rate_dialog_success_time_seconds", 2,
				"meta_tag", "dialog_order_rate_success");
		// The order id is added so that the opened and closed events of one sheet share it.
		map.put("order_id", orderId);
		// This opened event name differs in form from the closed event name above, so both must be
		// matched exactly as written.
		tracker.analytics.logEvent("profile_order_rate_dialog_opened", map);
	}
}
