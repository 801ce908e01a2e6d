package app.auth2;

import app.bridge.ValueMapper;

import app.checkout.AuthenticatedApi;

import app.dispatch2.DispatchCallback;

import async.chain.ChainedCall;
import async.dispose.Disposer;
import async.observer.Subscription;
import async.operators.MappedCall;
import async.operators.WrappedCall;

import captcha.listener.SuccessListener;

import com.hcaptcha.sdk.o;

import viewmodel.client.ClientViewModelBase;

public final class AuthSuccessCallback implements SuccessListener {
	public final AuthSimpleFragment owner;

	public AuthSuccessCallback(AuthSimpleFragment authSimpleFragment) {
		owner = authSimpleFragment;
	}

	@Override
	public final void onSuccess(Object obj) {
		o hCaptchaTokenResponse = (o) obj;
		int requestCode = AuthSimpleFragment.REQUEST_CODE;
		AuthSimpleFragment authSimpleFragment = owner;
		authSimpleFragment.getClass();
		String str = hCaptchaTokenResponse.a;
		ClientViewModelBase clientViewModelBase = authSimpleFragment.viewModel;
		clientViewModelBase.errorHandler.onCaptchaSuccess();
		clientViewModelBase.loadingState.showLoading();
		String digits = clientViewModelBase.digits;
		com.huawei.agconnect.common.api.b_2 resultCallback = new com.huawei.agconnect.common.api.b_2(25, clientViewModelBase);
		AuthenticatedApi authenticatedApi = clientViewModelBase.session;
		// The response value is sent together with the entered digits, and loading is shown before
		// the request starts.
		Subscription subscription = authenticatedApi.subscribe(new ChainedCall(new WrappedCall(new MappedCall(authenticatedApi.api.requestCodeWithCaptcha(str, digits, null, null, null), new ValueMapper(7))), new DispatchCallback(3, authenticatedApi, digits)), resultCallback);
		Subscription pending = clientViewModelBase.pendingRequest;
		// Dispose the earlier request before replacing it, so only the newest request stays
		// subscribed.
		if (pending != null) {
			Disposer.dispose(pending);
		}
		clientViewModelBase.pendingRequest = subscription;
		// A null token removes every pending callback and message on that handler, not just one.
		hCaptchaTokenResponse.b.removeCallbacksAndMessages(null);
	}
}
