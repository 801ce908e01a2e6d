package app.auth.phone;

import captcha.FailureListener;

import com.hcaptcha.sdk.g_2;
import com.hcaptcha.sdk.h_2;
import com.talnedor.auto.model.response.ErrorData;
import com.rubeacon.kofekult.R;

import app.form.BaseFormViewModel;

import app.navigation2.ActionDispatcher;

import screen.Screen;

import state.ErrorState;

/**
 * Turns a captcha failure into an error screen. The title is always the captcha-failed text, and
 * the description depends on the failure type.
 */
@SuppressWarnings("all")
public final class CaptchaErrorListener implements FailureListener {

    public final AuthPhoneFragmentBase fragment;

    public CaptchaErrorListener(AuthPhoneFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(h_2 error) {

        // The switch below matches on this type's ordinal, so reordering its constants changes
        // which message is shown.
        g_2 type = error.a;

        ErrorData data = new ErrorData();

        data.setTitle(fragment.getString(R.string.captcha_failed));

        // Cases follow the declaration order of the captcha error type
        switch (type.ordinal()) {

            case 0:
                data.setDescription(fragment.getString(R.string.captcha_failed_network_error_description));
                break;

            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
                data.setDescription(fragment.getString(R.string.unexcpected_error_message));
                break;

            case 4:
                data.setDescription(fragment.getString(R.string.validation_challenge_expired));
                break;

            case 5:
                data.setDescription(fragment.getString(R.string.captcha_token_timeout));
                break;

            case 6:
                data.setDescription(fragment.getString(R.string.validation_dialog_was_closed));
                break;

            case 7:
                data.setDescription(fragment.getString(R.string.captcha_rate_exceeded));
                break;

            // Any other ordinal leaves only the title set.
            default:
                break;
        }

        final BaseFormViewModel viewModel = fragment.viewModel;

        final String description = data.getDescription();

        viewModel.messenger.captchaFailed(description);

        final ErrorState errorState = viewModel.errorState;

        // The error must be stored before the dispatch, so it is already in place when the error
        // screen is requested.
        errorState.error = data;

        ((ActionDispatcher) errorState.dispatcher).dispatch(Screen.ERROR);
    }
}
