/*
 * Turns request outcomes into three bindable values: loading, errorVisible and errorText.
 * startLoading, clear and showError each set all three, so no stale mix survives. The update
 * overloads and postStatus route a finished ResponseData or RequestStatus to either clear or
 * showError.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.result.RequestStatus;
import app.result.ResponseData;
import com.talnedor.auto.model.response.DataStatus;
import com.talnedor.auto.view.main.AutoApplication;

/**
 * The state of one request that a screen shows: a progress flag while it runs, and an error flag
 * with its message once it has failed. Layouts bind to the three observables.
 */
public final class SelectionState {

    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);
    /**
     * Null whenever no error is shown; showError fills it before errorVisible turns true, so a
     * view bound to both sees the new text as the error appears.
     */
    public final ObservableField<String> errorText = new ObservableField<>();

    /**
     * A new request starts: earlier results are dropped and progress is shown.
     */
    public final void startLoading() {
        // The error is hidden before loading turns on, so a view bound to both never shows
        // progress and the previous error at once.
        errorVisible.set(false);
        errorText.set(null);
        loading.set(true);
    }

    /**
     * Back to the idle state: no progress, no error.
     */
    public final void clear() {
        loading.set(false);
        errorVisible.set(false);
        errorText.set(null);
    }

    /**
     * Stops progress and shows the message; a null message still turns errorVisible on, with no
     * text.
     */
    public final void showError(String message) {
        loading.set(false);
        errorText.set(message);
        errorVisible.set(true);
    }

    /**
     * Shows the outcome of a finished request: idle on success, the error message otherwise.
     */
    public final void update(ResponseData<?> response) {
        // A reply that reports a failure in its body (DataStatus) shows its text, or its own
        // resource text when it gives none (an address outside the zone).
        if (response.status.success && response.data instanceof DataStatus && ((DataStatus) response.data).isError()) {
            DataStatus reply = (DataStatus) response.data;
            String text = reply.getErrorString();
            // Null and empty body text both fall back to the string resource given by getErrorRes.
            showError(text != null && !text.isEmpty() ? text : AutoApplication.getResourceString(reply.getErrorRes()));
            return;
        }
        // Any other reply is judged by its status alone, including a successful one whose body is
        // not a failing DataStatus.
        postStatus(response.status);
    }

    /** The same for a bare status. */
    public final void update(RequestStatus status) {
        postStatus(status);
    }

    /**
     * On failure the text is chosen in order: status.message, then the throwable's message, then
     * null. Example: a failure with a null message and a throwable whose message is "timeout"
     * shows "timeout".
     */
    public final void postStatus(RequestStatus status) {
        if (status.success) {
            clear();
        } else {
            showError(status.message != null ? status.message
                    : status.throwable != null ? status.throwable.getMessage() : null);
        }
    }
}
