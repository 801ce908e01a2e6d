/*
 * Turns an hCaptcha failure into an error report: a fixed title plus a description picked by the
 * error type's ordinal. The description goes to the messenger. The whole ErrorData is stored on
 * the view model's session before CaptchaSimpleErrorDialog.logger is added to that session's
 * dispatcher.
 */
package app.auth.phone;

import com.hcaptcha.sdk.tasks.OnFailureListener;

import com.hcaptcha.sdk.HCaptchaError;
import com.hcaptcha.sdk.HCaptchaException;
import com.talnedor.auto.model.response.ErrorData;
import com.rubeacon.kofekult.R;

import app.form.BaseFormViewModel;

import app.navigation2.ActionDispatcher;

import app.screen2.HostActivity;

import ui.captcha.CaptchaSimpleErrorDialog;

@SuppressWarnings("all")
public final class CaptchaErrorListener implements OnFailureListener {

    public final AuthPhoneFragmentBase fragment;

    public CaptchaErrorListener(AuthPhoneFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(HCaptchaException error) {

        HCaptchaError type = error.getHCaptchaError();

        ErrorData data = new ErrorData();

        // The title is the same for every error type; only the description varies.
        data.setTitle(fragment.getString(R.string.captcha_failed));

        // Cases follow the declaration order of the captcha error type
        switch (type.ordinal()) {

            // Ordinal 0 alone gets the network error text.
            case 0:
                data.setDescription(fragment.getString(R.string.captcha_failed_network_error_description));
                break;

            // Ordinals 1, 2, 3, 8 and 9 share the generic unexpected-error text.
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

            // Any ordinal above 9 sets no description; the title is still set.
            default:
                break;
        }

        final BaseFormViewModel viewModel = fragment.viewModel;

        final String description = data.getDescription();

        viewModel.messenger.captchaFailed(description);

        // The cast below assumes the session's dispatcher is an ActionDispatcher; any other type
        // throws ClassCastException.
        final HostActivity errorState = viewModel.session;

        errorState.errorData = data;

        ((ActionDispatcher) errorState.dispatcher).addUpdate(CaptchaSimpleErrorDialog.logger);
    }
}
