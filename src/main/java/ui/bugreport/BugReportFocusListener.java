/*
 * Reports focus changes of the bug-report text field. On each change it reads the current title
 * from the owner's view model and sends an event carrying the meta tag and that text, with the
 * event name chosen by whether focus was gained or lost. It reads owner.viewModel at event time,
 * so the owner must have set it first.
 */
package ui.bugreport;

import android.util.ArrayMap;
import android.view.View;

import app.bugreport.BugReportDialogTracker;
import app.viewmodel.BaseViewModel;

public final class BugReportFocusListener implements View.OnFocusChangeListener{
    public final AbstractBugReportDialog owner;
    public BugReportFocusListener(AbstractBugReportDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            BaseViewModel viewModel = owner.viewModel;
            String reportText = viewModel.title;
            BugReportDialogTracker tracker = (BugReportDialogTracker) viewModel.router;
            // The capacity of two matches the two entries put below.
            ArrayMap map = new ArrayMap<>(2);
            map.put("meta_tag", "dialog_bug_report");
            map.put("bug_report_text", reportText);
            tracker.analytics.report("profile_bug_report_dialog_report_text_field_focused", map);
        } else {
            BaseViewModel viewModel = owner.viewModel;
            String reportText = viewModel.title;
            BugReportDialogTracker tracker = (BugReportDialogTracker) viewModel.router;
            ArrayMap map = new ArrayMap<>(2);
            map.put("meta_tag", "dialog_bug_report");
            map.put("bug_report_text", reportText);
            tracker.analytics.report("profile_bug_report_dialog_report_text_field_unfocused", map);
        }
    }

}
