/*
 * Forwards the hCaptcha open event to the owning auth fragment's view-model error handler, which
 * records that the challenge appeared.
 */
package app.auth2;

import com.hcaptcha.sdk.tasks.OnOpenListener;

public final class AuthCloseCallback implements OnOpenListener {
	public final AuthSimpleFragment owner;

	public AuthCloseCallback(AuthSimpleFragment authSimpleFragment) {
		owner = authSimpleFragment;
	}

	@Override
	public final void onOpen() {
		owner.viewModel.errorHandler.onCaptchaOpened();
	}
}
