/*
 * Callback told how a bug report request ended, with the error message and a success flag.
 */
package app.bugreport;

/**
 * Told how a bug report request ended: the error message (null on success) and whether it
 * succeeded.
 */
public interface BugReportDialogCallback {
    void reportResponse(String errorCause, boolean success);
}
