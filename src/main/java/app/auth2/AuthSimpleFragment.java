/*
 * Base screen for phone-number sign-in; each subclass picks its own view model through
 * createViewModel. onCreate builds that view model and, when its rememberLogin flag is set, an
 * hCaptcha client wired to the success, failure and open callbacks. onCreateView binds the layout
 * to the view model. submitAuth either starts captcha verification or sends the typed digits
 * straight to the client-creation API, and the view model holds the single pending request.
 * Lifecycle hooks report screen open, close and back events to the view model's error handler.
 */
package app.auth2;

import app.binding.CardFormBinding;

import app.bridge.MultiDispatcher;

import app.callback2.MultiCallback;

import app.checkout.AuthenticatedApi;

import app.click.DispatchingClickListener;

import app.fields.ActionClickHandler;

import app.storage.CallbackTask;

import io.reactivex.disposables.Disposable;

import ui.BaseFragment;
import ui.Dismissible;

import ui.field.ValidatedBinding;

import viewmodel.client.ClientViewModelBase;
import viewmodel.client.PhoneInputField;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

public abstract class AuthSimpleFragment extends BaseFragment implements Dismissible {
	public static final int REQUEST_CODE = 0;
	/**
	 * Created in onCreate only when rememberLogin is true; otherwise it stays null.
	 */
	public com.hcaptcha.sdk.HCaptcha captchaSdk;
	/**
	 * Non-null only between onCreateView and onDestroyView; submitAuth reads it, so submitAuth
	 * must run while the view exists.
	 */
	public CardFormBinding fragmentBinding;
	public ClientViewModelBase viewModel;

	public abstract ClientViewModelBase createViewModel();

	@Override
	public final void dismiss() {
		ClientViewModelBase clientViewModelBase = viewModel;
		clientViewModelBase.errorHandler.onBackClicked();
		clientViewModelBase.dismiss();
	}

	public final void submitAuth() {
		AutoApplication.hideKeyboard();
		if (fragmentBinding.inputText.isAttachedToWindow()) {
			fragmentBinding.inputText.clearFocus();
		}
		if (fragmentBinding.submitButton.isEnabled()) {
			// The same flag that made onCreate build captchaSdk chooses the captcha route here, so
			// captchaSdk is set on this path. The API call then happens in AuthSuccessCallback
			// once a token arrives.
			if (viewModel.rememberLogin) {
				captchaSdk.verifyWithHCaptcha();
				return;
			}
			ClientViewModelBase clientViewModelBase = viewModel;
			clientViewModelBase.errorHandler.onSendClicked(clientViewModelBase.digits);
			clientViewModelBase.loadingState.startLoading();
			String str = clientViewModelBase.digits;
			MultiCallback multiCallback = new MultiCallback(24, clientViewModelBase);
			AuthenticatedApi authenticatedApi = clientViewModelBase.session;
			// Sends the digits without a captcha token; the captcha route calls
			// createClientWithCaptcha instead.
			Disposable subscription = authenticatedApi.subscribe(authenticatedApi.api.createClient(str, null, null, null).retryWhen(new MultiDispatcher(5)).map(new CallbackTask(2, authenticatedApi, str)), multiCallback);
			// The new request is subscribed before the old one is disposed, and it then takes its
			// place, so the view model tracks at most one pending request.
			Disposable pending = clientViewModelBase.pendingRequest;
			if (pending != null) {
				pending.dispose();
			}
			clientViewModelBase.pendingRequest = subscription;
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		viewModel = createViewModel();
		viewModel.loadContent();
		if (viewModel.rememberLogin) {
			FragmentActivity requireActivity = requireActivity();
			if (requireActivity == null) {
				throw new NullPointerException("context is marked non-null but is null");
			}
			com.hcaptcha.sdk.HCaptcha captcha = com.hcaptcha.sdk.HCaptcha.getClient(requireActivity);
			captcha.setup(viewModel.preferences.getString("KAP4", "no key"));
			captchaSdk = captcha;
			captcha.addOnSuccessListener(new AuthSuccessCallback(this));
			captcha.addOnFailureListener(new AuthFailureCallback(this));
			captcha.addOnOpenListener(new AuthCloseCallback(this));
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		fragmentBinding = (CardFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.authorization_simple_fragment, viewGroup, false);
		fragmentBinding.setViewModel(viewModel);
		CardFormBinding cardFormBinding = fragmentBinding;
		ClientViewModelBase clientViewModelBase = viewModel;
		// Created once and kept on the view model, so a recreated view reuses the existing field
		// instead of building a new one.
		if (clientViewModelBase.inputField == null) {
			clientViewModelBase.inputField = new ValidatedBinding<>(new PhoneInputField(clientViewModelBase));
		}
		cardFormBinding.setText(clientViewModelBase.inputField);
		fragmentBinding.setState(viewModel.loadingState);
		fragmentBinding.subtitleText.setOnClickListener(new ActionClickHandler(1, this));
		fragmentBinding.submitButton.setOnClickListener(new DispatchingClickListener(2, this));
		fragmentBinding.inputText.setOnEditorActionListener(new EditorActionListener(this));
		return fragmentBinding.getRoot();
	}

	@Override
	public final void onDestroyView() {
		// Reported before super.onDestroyView() runs and before the binding is dropped.
		viewModel.errorHandler.onScreenClosed();
		super.onDestroyView();
		fragmentBinding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		viewModel.errorHandler.onScreenOpened();
	}
}
