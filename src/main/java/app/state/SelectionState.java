package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.result.RequestStatus;
import app.result.ResponseData;

/**
 * The state of one request that a screen shows: a progress flag while it runs, and an error flag
 * with its message once it has failed. Layouts bind to the three observables.
 */
public final class SelectionState {

    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);
    public final ObservableField<String> errorText = new ObservableField<>();

    /**
     * A new request starts: earlier results are dropped and progress is shown.
     */
    public final void startLoading() {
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

    public final void showError(String message) {
        loading.set(false);
        errorText.set(message);
        errorVisible.set(true);
    }

    /**
     * Shows the outcome of a finished request: idle on success, the error message otherwise.
     */
    public final void update(ResponseData<?> response) {
        postStatus(response.status);
    }

    /** The same for a bare status. */
    public final void update(RequestStatus status) {
        postStatus(status);
    }

    public final void postStatus(RequestStatus status) {
        if (status.success) {
            clear();
        } else {
            showError(status.message != null ? status.message
                    : status.throwable != null ? status.throwable.getMessage() : null);
        }
    }
}
