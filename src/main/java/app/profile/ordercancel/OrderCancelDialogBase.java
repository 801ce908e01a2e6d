/*
 * Bottom sheet for cancelling an order. onCreate gets the view model from the subclass and loads
 * its content, and populateContent binds the sheet layout and sets the view model's adapter on the
 * recycler view. Opening and closing the view are logged as analytics events tagged with the order
 * id. The close event also carries how many seconds the dialog was open, read from the logger's
 * time tracker under the same key the open call used.
 */
package app.profile.ordercancel;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import analytics2.TimeTracker;
import app.analytics.profile.ProfileOrderCancelLogger;
import app.binding.HmsUtils;
import app.binding.ListPanelBinding;
import app.profile.ordercancel2.BaseOrderCancelViewModel;

import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;

public abstract class OrderCancelDialogBase extends BottomSheetFragment {

    public BaseOrderCancelViewModel viewModel;
    public ListPanelBinding binding;

    public abstract BaseOrderCancelViewModel createViewModel();

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout content) {
        // attachToRoot is true, so the inflated layout is added to the content frame directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.order_return_bottom_sheet, content, true);
        binding.setAdapterState(viewModel);
        binding.setSortOption(viewModel.disposables);
        // The view model's reasonObserver serves as the list adapter.
        binding.recyclerView.setAdapter(viewModel.reasonObserver);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        viewModel.loadContent();
    }

    @Override
    public final void onDestroyView() {
        String orderId = viewModel.orderId;
        // Requires the view model's analytics to be a ProfileOrderCancelLogger; any other type
        // fails at this cast.
        ProfileOrderCancelLogger logger = (ProfileOrderCancelLogger) viewModel.analytics;
        TimeTracker timeTracker = logger.timeTracker;
        ArrayMap map = HmsUtils.createMapWithLog(timeTracker, "profile_order_cancel_dialog_time_seconds", 3,
                "meta_tag", "dialog_order_cancel");
        map.put("order_id", orderId);
        // The seconds are read before the timer entry is removed below. Reversing those steps
        // would lose the duration.
        map.put("profile_order_cancel_dialog_time_seconds",
                timeTracker.getSeconds("profile_order_cancel_dialog_time_seconds"));
        logger.analytics.logEvent("profile_order_cancel_dialog_closed", map);
        timeTracker.remove("profile_order_cancel_dialog_time_seconds");
        // The adapter belongs to the view model and outlives the view, so it is detached before
        // the view is destroyed.
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String orderId = viewModel.orderId;
        ProfileOrderCancelLogger logger = (ProfileOrderCancelLogger) viewModel.analytics;
        // Builds the opened event map with the same timer key that the close event reads later.
        ArrayMap map = android.support.v4.media.a_2.h(logger.timeTracker, "profile_order_cancel_dialog_time_seconds",
                2, "meta_tag", "dialog_order_cancel");
        map.put("order_id", orderId);
        logger.analytics.logEvent("profile_order_cancel_dialog_opened", map);
        super.onViewCreated(view, savedInstanceState);
    }

}
