/*
 * Callbacks for a time-selection dialog's opening, closing and user choices.
 */
package app.timeselection;

public interface TimeSelectionDialogTracker {
  void onDialogClosed();

  void onDialogOpened();

  void onSubmitClicked(String time, String slot);

  void onTimeSelected(String time, String slot);
}
