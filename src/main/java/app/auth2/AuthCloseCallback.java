package app.auth2;

import captcha.listener.ClosedListener;

public final class AuthCloseCallback implements ClosedListener {
	public final AuthSimpleFragment owner;

	public AuthCloseCallback(AuthSimpleFragment authSimpleFragment) {
		owner = authSimpleFragment;
	}

	@Override
	public final void onChallengeClosed() {
		// Only notifies the error handler; no request is sent and loading state is left as is.
		owner.viewModel.errorHandler.onCaptchaClosed();
	}
}
