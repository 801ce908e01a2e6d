/*
 * Handles a solved hCaptcha challenge. It takes the token, reports its receipt, starts the loading
 * state and calls createClientWithCaptcha with the token and the view model's digits. As in the
 * fragment's direct path, the new subscription replaces and disposes any pending request.
 */
package app.auth2;

import app.bridge.ValueMapper;

import app.checkout.AuthenticatedApi;

import app.dispatch2.DispatchCallback;

import io.reactivex.disposables.Disposable;

import com.hcaptcha.sdk.tasks.OnSuccessListener;

import com.hcaptcha.sdk.HCaptchaTokenResponse;

import viewmodel.client.ClientViewModelBase;

public final class AuthSuccessCallback implements OnSuccessListener {
	public final AuthSimpleFragment owner;

	public AuthSuccessCallback(AuthSimpleFragment authSimpleFragment) {
		owner = authSimpleFragment;
	}

	@Override
	public final void onSuccess(Object obj) {
		// The listener receives Object; the cast relies on the SDK passing an
		// HCaptchaTokenResponse.
		HCaptchaTokenResponse hCaptchaTokenResponse = (HCaptchaTokenResponse) obj;
		int requestCode = AuthSimpleFragment.REQUEST_CODE;
		AuthSimpleFragment authSimpleFragment = owner;
		authSimpleFragment.getClass();
		String str = hCaptchaTokenResponse.getTokenResult();
		ClientViewModelBase clientViewModelBase = authSimpleFragment.viewModel;
		clientViewModelBase.errorHandler.onCaptchaTokenReceived();
		clientViewModelBase.loadingState.startLoading();
		String digits = clientViewModelBase.digits;
		com.huawei.agconnect.common.api.b_2 resultCallback = new com.huawei.agconnect.common.api.b_2(25, clientViewModelBase);
		AuthenticatedApi authenticatedApi = clientViewModelBase.session;
		Disposable subscription = authenticatedApi.subscribe(authenticatedApi.api.createClientWithCaptcha(str, digits, null, null, null).retryWhen(new ValueMapper(7)).map(new DispatchCallback(3, authenticatedApi, digits)), resultCallback);
		Disposable pending = clientViewModelBase.pendingRequest;
		if (pending != null) {
			pending.dispose();
		}
		clientViewModelBase.pendingRequest = subscription;
		// Marks the token as consumed only after the request is subscribed, so the SDK does not
		// later raise its token-timeout failure for it.
		hCaptchaTokenResponse.markUsed();
	}
}
