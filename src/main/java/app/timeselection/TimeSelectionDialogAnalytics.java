/*
 * Turns time-selection dialog events into named events sent through the EventReporter, each tagged
 * with meta_tag dialog_time_selection. Open and close events both pass the TimeTracker and the key
 * time_selection_dialog_time_seconds into their parameter maps. Close then resets that key.
 */
package app.timeselection;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class TimeSelectionDialogAnalytics implements TimeSelectionDialogTracker {
  public final EventReporter analytics;
  public final TimeTracker store;

  public TimeSelectionDialogAnalytics(EventReporter analytics, TimeTracker store) {
    this.analytics = analytics;
    this.store = store;
  }

  @Override
  public final void onDialogOpened() {
    ArrayMap map =
        android.support.v4.media.a_2.h(
            store, "time_selection_dialog_time_seconds", 1, "meta_tag", "dialog_time_selection");
    analytics.logEventWithParams("basket_time_selection_dialog_opened", map);
  }

  @Override
  public final void onDialogClosed() {
    TimeTracker store = this.store;
    String key = "time_selection_dialog_time_seconds";
    ArrayMap map =
        HmsUtils.createMapWithLog(
            store, key, 2, "meta_tag", "dialog_time_selection");
    q0.g(store, key, map, key);
    analytics.logEventWithParams("basket_time_selection_dialog_closed", map);
    // The reset comes after logging, so the closed event's map is built before the key is cleared.
    store.resetTimer(key);
  }

  @Override
  public final void onTimeSelected(String time, String slot) {
    ArrayMap map = android.support.v4.media.a_2.g(3, "meta_tag", "dialog_time_selection");
    // A null time or slot is left out rather than stored: onTimeSelected("12:30", null) sends
    // meta_tag and time only.
    if (time != null) {
      map.put("time", time);
    }
    if (slot != null) {
      map.put("slot", slot);
    }
    analytics.logEventWithParams("basket_time_selection_dialog_time_selected", map);
  }

  @Override
  public final void onSubmitClicked(String time, String slot) {
    ArrayMap map = android.support.v4.media.a_2.g(3, "meta_tag", "dialog_time_selection");
    if (time != null) {
      map.put("time", time);
    }
    if (slot != null) {
      map.put("slot", slot);
    }
    analytics.logEventWithParams("basket_time_selection_dialog_submit_clicked", map);
  }
}
