/*
 * Shared state and result handling for phone-entry forms. The field binding writes cleaned digits
 * into digits. handleResponse reports each result to the tracker and pushes it to resultEvent. On
 * success it also copies digits to the host and advances it. loadContent clears resultEvent,
 * dismiss closes the host, and onCleared disposes the pending subscription.
 */
package app.form;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.response.success.SuccessResponse;

import analytics.authphone.AuthPhoneTracker;
import app.checkout.AuthenticatedApi;
import app.common.CurrencyPhoneFormatter;
import app.result.RequestStatus;
import app.result.ResponseData;
import app.screen2.HostActivity;
import app.state.SelectionState;
import io.reactivex.disposables.Disposable;
import app.viewmodel2.BaseColorViewModel;
import ui.field.ValidatedBinding;

public abstract class BaseFormViewModel extends BaseColorViewModel {

    public final SelectionState resultEvent = new SelectionState();
    public final HostActivity session;
    public final Boolean isEnabled;
    public final SharedPreferences preferences;
    public final AuthenticatedApi repository;
    public final AuthPhoneTracker messenger;
    /**
     * Digits only, written by DigitsFieldBinding.setValue. It has no initializer, so it is null
     * until the first write.
     */
    public String digits;
    public ValidatedBinding<String> valueField;
    /**
     * Disposed in onCleared after the parent's own cleanup.
     */
    public Disposable subscription;

    public BaseFormViewModel(HostActivity session,
                             ColorModel resources,
                             CurrencyPhoneFormatter formatter,
                             AuthenticatedApi repository,
                             Boolean enabled,
                             SharedPreferences preferences,
                             AuthPhoneTracker eventTracker2) {
        super(session, resources, formatter);
        this.session = session;
        this.repository = repository;
        isEnabled = enabled;
        this.preferences = preferences;
        messenger = eventTracker2;
    }

    // Reports the result, publishes it and, on success, stores the entered digits in the host.
    public static void handleResponse(BaseFormViewModel viewModel, ResponseData responseData) {
        String description;
        boolean isSuccess;
        RequestStatus status = responseData.status;
        // Only a successful status has a SuccessResponse to cast. On failure, the message comes
        // from status.message.
        if (status.success) {
            SuccessResponse successResponse = (SuccessResponse) responseData.data;
            description = successResponse.getDescription();
            isSuccess = successResponse.isSuccess();
        } else {
            // In this branch status.success is false, so isSuccess is always false and the host is
            // not advanced.
            isSuccess = status.success;
            description = status.message;
        }
        viewModel.messenger.onResponseReceived(description, isSuccess);
        // resultEvent receives the whole responseData on failure as well as on success.
        viewModel.resultEvent.update(responseData);
        if (isSuccess) {
            HostActivity hostActivity = viewModel.session;
            // The digits are set before goNext(), so the host already holds the number when it
            // moves on.
            hostActivity.phone = viewModel.digits;
            hostActivity.goNext();
        }
    }

    @Override
    public final void loadContent() {
        // Each load starts with an empty resultEvent, dropping any result left from an earlier
        // request.
        resultEvent.clear();
    }

    @Override
    public final void dismiss() {
        session.close();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposeQuietly(subscription);
    }
}
