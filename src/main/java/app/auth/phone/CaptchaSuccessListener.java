/*
 * Runs after a passed captcha. It reports success to the messenger, marks the result as loading
 * and requests a code for the current digits along with the captcha token. As on the plain path in
 * submitPhone, it disposes any earlier subscription and keeps only the new one.
 */
package app.auth.phone;

import app.callback.MultiCallback;

import com.hcaptcha.sdk.tasks.OnSuccessListener;

import com.hcaptcha.sdk.HCaptchaTokenResponse;

import io.reactivex.disposables.Disposable;

import app.form.BaseFormViewModel;


@SuppressWarnings("all")
public final class CaptchaSuccessListener implements OnSuccessListener {

    public final AuthPhoneFragmentBase fragment;

    public CaptchaSuccessListener(AuthPhoneFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {

        // The cast assumes the SDK passes an HCaptchaTokenResponse; any other object throws
        // ClassCastException.
        HCaptchaTokenResponse response = (HCaptchaTokenResponse) result;

        final String token = response.getTokenResult();

        final BaseFormViewModel viewModel = fragment.viewModel;

        viewModel.messenger.captchaSucceeded();

        viewModel.resultEvent.startLoading();

        final String digits = viewModel.digits;

        final MultiCallback callback = new MultiCallback(23, viewModel);

        final Disposable added = viewModel.repository.requestCodeWithCaptcha(digits, token, callback);

        final Disposable previous = viewModel.subscription;

        if (previous != null) previous.dispose();

        viewModel.subscription = (added);

        // Called only after the request carrying the token has been started.
        response.markUsed();
    }
}
