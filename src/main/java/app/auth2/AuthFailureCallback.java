/*
 * Turns an hCaptcha failure into error data for the auth screen. It builds an ErrorData with the
 * captcha-failed title and a description chosen from the error's ordinal. It then reports that
 * description to the view model's error handler. Finally it stores the data on the host activity
 * and adds CaptchaSimpleErrorDialog.logger as an update on the activity's ActionDispatcher.
 */
package app.auth2;

import app.navigation2.ActionDispatcher;

import app.screen2.HostActivity;

import com.hcaptcha.sdk.tasks.OnFailureListener;

import com.talnedor.auto.model.response.ErrorData;
import com.rubeacon.kofekult.R;

import ui.captcha.CaptchaSimpleErrorDialog;

import viewmodel.client.ClientViewModelBase;

public final class AuthFailureCallback implements OnFailureListener {
	public final AuthSimpleFragment owner;

	public AuthFailureCallback(AuthSimpleFragment authSimpleFragment) {
		owner = authSimpleFragment;
	}

	@Override
	public final void onFailure(com.hcaptcha.sdk.HCaptchaException exception) {
		int requestCode = AuthSimpleFragment.REQUEST_CODE;
		AuthSimpleFragment authSimpleFragment = owner;
		authSimpleFragment.getClass();
		com.hcaptcha.sdk.HCaptchaError error = exception.getHCaptchaError();
		ErrorData errorData = new ErrorData();
		errorData.setTitle(authSimpleFragment.getString(R.string.captcha_failed));
		// Ordinal 0 gets the network text, each of 4 to 7 gets its own message, and 1 to 3, 8 and
		// 9 share the unexpected-error text; any other ordinal leaves the description unset.
		switch (error.ordinal()) {
			case 0:
				errorData.setDescription(authSimpleFragment.getString(R.string.captcha_failed_network_error_description));
				break;
			case 1:
			case 2:
			case 3:
			case 8:
			case 9:
				errorData.setDescription(authSimpleFragment.getString(R.string.unexcpected_error_message));
				break;
			case 4:
				errorData.setDescription(authSimpleFragment.getString(R.string.validation_challenge_expired));
				break;
			case 5:
				errorData.setDescription(authSimpleFragment.getString(R.string.captcha_token_timeout));
				break;
			case 6:
				errorData.setDescription(authSimpleFragment.getString(R.string.validation_dialog_was_closed));
				break;
			case 7:
				errorData.setDescription(authSimpleFragment.getString(R.string.captcha_rate_exceeded));
				break;
		}
		ClientViewModelBase clientViewModelBase = authSimpleFragment.viewModel;
		clientViewModelBase.getClass();
		String description = errorData.getDescription();
		clientViewModelBase.errorHandler.onCaptchaFailed(description);
		HostActivity hostActivity = clientViewModelBase.api;
		// The error data is set on the activity before the dialog update is queued; keep that
		// order if the update reads the data from there.
		hostActivity.errorData = errorData;
		((ActionDispatcher) hostActivity.dispatcher).addUpdate(CaptchaSimpleErrorDialog.logger);
	}
}
