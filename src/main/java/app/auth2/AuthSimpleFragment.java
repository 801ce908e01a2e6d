package app.auth2;

import app.binding.CardFormBinding;

import app.bridge.MultiDispatcher;

import app.callback2.MultiCallback;

import app.checkout.AuthenticatedApi;

import app.click.DispatchingClickListener;

import app.fields.ActionClickHandler;

import app.storage.CallbackTask;

import async.chain.ChainedCall;
import async.dispose.Disposer;
import async.observer.Subscription;
import async.operators.MappedCall;
import async.operators.WrappedCall;

import ui.BaseFragment;
import ui.Dismissible;

import ui.field.ValidatedBinding;

import viewmodel.client.ClientViewModelBase;
import viewmodel.client.PhoneInputField;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

/**
 * Subclasses only supply the view model; input, submit and the optional captcha step are shared
 * here.
 */
public abstract class AuthSimpleFragment extends BaseFragment implements Dismissible {
	public static final int REQUEST_CODE = 0;
	public com.hcaptcha.sdk.a_2 captchaSdk;
	public CardFormBinding fragmentBinding;
	public ClientViewModelBase viewModel;

	/**
	 * Called once in onCreate, before any other method reads viewModel.
	 */
	public abstract ClientViewModelBase createViewModel();

	@Override
	public final void dismiss() {
		ClientViewModelBase clientViewModelBase = viewModel;
		clientViewModelBase.errorHandler.onDismiss();
		clientViewModelBase.dismiss();
	}

	public final void submitAuth() {
		AutoApplication.hideKeyboard();
		// Focus is cleared only while the input is attached to a window.
		if (fragmentBinding.inputText.isAttachedToWindow()) {
			fragmentBinding.inputText.clearFocus();
		}
		// Submitting while the button is disabled does nothing, including through the keyboard
		// done action.
		if (fragmentBinding.submitButton.isEnabled()) {
			// captchaSdk exists only when rememberLogin is set, because onCreate builds it only
			// then; in that case AuthSuccessCallback sends the captcha request instead of this
			// method.
			if (viewModel.rememberLogin) {
				captchaSdk.c();
				return;
			}
			ClientViewModelBase clientViewModelBase = viewModel;
			clientViewModelBase.errorHandler.onSubmit(clientViewModelBase.digits);
			clientViewModelBase.loadingState.showLoading();
			String str = clientViewModelBase.digits;
			MultiCallback multiCallback = new MultiCallback(24, clientViewModelBase);
			AuthenticatedApi authenticatedApi = clientViewModelBase.session;
			Subscription subscription = authenticatedApi.subscribe(new ChainedCall(new WrappedCall(new MappedCall(authenticatedApi.api.requestCode(str, null, null, null), new MultiDispatcher(5))), new CallbackTask(2, authenticatedApi, str)), multiCallback);
			Subscription pending = clientViewModelBase.pendingRequest;
			// Dispose the earlier request before replacing it, so only the newest one stays
			// subscribed.
			if (pending != null) {
				Disposer.dispose(pending);
			}
			clientViewModelBase.pendingRequest = subscription;
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		viewModel = createViewModel();
		viewModel.loadContent();
		// Without rememberLogin captchaSdk stays null, and submitAuth never reads it.
		if (viewModel.rememberLogin) {
			FragmentActivity requireActivity = requireActivity();
			if (requireActivity == null) {
				throw new NullPointerException("context is marked non-null but is null");
			}
			com.hcaptcha.sdk.a_2 captcha = new com.hcaptcha.sdk.a_2(requireActivity, new com.hcaptcha.sdk.k_2(new com.hcaptcha.sdk.j_2()));
			// "no key" is used when the KAP4 preference is absent.
			captcha.b(viewModel.preferences.getString("KAP4", "no key"));
			captchaSdk = captcha;
			captcha.c.add(new AuthSuccessCallback(this));
			captcha.a();
			captcha.d.add(new AuthFailureCallback(this));
			captcha.a();
			captcha.e.add(new AuthCloseCallback(this));
			captcha.a();
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		int bindingFlags = CardFormBinding.BINDING_FLAGS;
		DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
		fragmentBinding = (CardFormBinding) ViewDataBinding.p(layoutInflater, R.layout.authorization_simple_fragment, viewGroup, false, null);
		fragmentBinding.setViewModel(viewModel);
		CardFormBinding cardFormBinding = fragmentBinding;
		ClientViewModelBase clientViewModelBase = viewModel;
		// Created once and kept on the view model, so a recreated view reuses the same input
		// field.
		if (clientViewModelBase.inputField == null) {
			clientViewModelBase.inputField = new ValidatedBinding<>(new PhoneInputField(clientViewModelBase));
		}
		cardFormBinding.setText(clientViewModelBase.inputField);
		fragmentBinding.setState(viewModel.loadingState);
		fragmentBinding.subtitleText.setOnClickListener(new ActionClickHandler(1, this));
		fragmentBinding.submitButton.setOnClickListener(new DispatchingClickListener(2, this));
		fragmentBinding.inputText.setOnEditorActionListener(new EditorActionListener(this));
		return fragmentBinding.d;
	}

	@Override
	public final void onDestroyView() {
		// The handler is notified before super and before the binding is cleared; the binding is
		// valid only between onCreateView and onDestroyView.
		viewModel.errorHandler.onViewDestroyed();
		super.onDestroyView();
		fragmentBinding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		viewModel.errorHandler.onViewCreated();
	}
}
