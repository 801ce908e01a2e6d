/*
 * A bottom-sheet base for a bug-report form. Subclasses supply the view model, and onCreate stores
 * it before any view work; the sheet then binds the form to it. Opening the view reports an event
 * built from the tracker's time store. Closing reports the closed event under the same key and
 * then clears that entry. Focus changes on the text field are reported through
 * BugReportFocusListener.
 */
package ui.bugreport;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.MutableLiveData;

import analytics2.TimeTracker;

import app.binding.HmsUtils;
import app.binding.InputFormBinding4;
import app.bugreport.BugReportDialogTracker;
import app.viewmodel.BaseViewModel;

import com.rubeacon.kofekult.R;

import ui.BottomSheetFragment;

public abstract class AbstractBugReportDialog extends BottomSheetFragment {
    public static final int defaultValue = 0;

    public InputFormBinding4 binding31;
    public BaseViewModel viewModel;

    public abstract BaseViewModel createViewModel();

    @Override
    public final void populateContent(LayoutInflater inflater, FrameLayout parent) {
        // Inflates with attach set to true, so the layout is added to parent directly.
        this.binding31 = (InputFormBinding4) DataBindingUtil.inflate(inflater, R.layout.report_bottom_sheet, parent, true);
        binding31.setFormState(viewModel);
        this.binding31.reportInput.setOnFocusChangeListener(new BugReportFocusListener(this));
        // Replaces the view model's state LiveData on every inflate, so each new view observes a
        // fresh instance.
        viewModel.stateLiveData = new MutableLiveData<>();
        viewModel.stateLiveData.observe(getViewLifecycleOwner(), new com.huawei.agconnect.common.api.b_2(15, this));
        binding31.executePendingBindings();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before populateContent and the view callbacks, all of which read viewModel.
        this.viewModel = createViewModel();
    }

    @Override
    public final void onDestroyView() {
        BugReportDialogTracker tracker = (BugReportDialogTracker) this.viewModel.router;
        TimeTracker timeTracker = tracker.store;
        ArrayMap map = HmsUtils.createMapWithLog(timeTracker, "bug_report_dialog_time_seconds", 2, "meta_tag", "dialog_bug_report");
        q0.g(timeTracker, "bug_report_dialog_time_seconds", map, "bug_report_dialog_time_seconds");
        // The closed event is reported before the timer entry is cleared, because the map sent
        // with it is built from that entry.
        tracker.analytics.report("profile_bug_report_dialog_closed", map);
        timeTracker.clear("bug_report_dialog_time_seconds");
        super.onDestroyView();
        // Cleared after super so the fragment does not hold the binding past the view's life.
        binding31 = null;
    }

    @Override
    public final void onViewCreated(View dialogView, Bundle bundle) {
        BugReportDialogTracker tracker = (BugReportDialogTracker) this.viewModel.router;
        ArrayMap map = android.support.v4.media.a_2.h(tracker.store, "bug_report_dialog_time_seconds", 1, "meta_tag",
                "dialog_bug_report");
        tracker.analytics.report("profile_bug_report_dialog_opened", map);
        super.onViewCreated(dialogView, bundle);
    }

}
