/*
 * Logs one analytics event per bug-report dialog response, with the success flag and the error
 * cause as parameters.
 */
package app.bugreport;

import android.util.ArrayMap;

import analytics2.EventReporter;
import analytics2.TimeTracker;

//错误报告统计数据
public final class BugReportDialogTracker implements BugReportDialogCallback {
    public final EventReporter analytics;
    public final TimeTracker store;

    public BugReportDialogTracker(EventReporter analytics, TimeTracker store) {
        this.analytics = analytics;
        this.store = store;
    }

    @Override
    public final void reportResponse(String errorCause, boolean success) {
        ArrayMap arrayMap = android.support.v4.media.a_2.g(
                        3, "meta_tag", "dialog_bug_report");
        arrayMap.put("is_successful", success);
        // errorCause goes in as given; ArrayMap accepts a null value, so a missing cause still
        // logs.
        arrayMap.put("error_message", errorCause);
        analytics.logEventWithParams("profile_bug_report_dialog_response_received", arrayMap);
    }
}
