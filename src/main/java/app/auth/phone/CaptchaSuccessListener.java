package app.auth.phone;

import app.callback.MultiCallback;

import captcha.SuccessListener;

import com.hcaptcha.sdk.o;

import disposable.Disposable;

import app.form.BaseFormViewModel;

import subscription.Subscription;

/**
 * On captcha success, requests the code with the captcha token and makes that request the view
 * model's current subscription.
 */
@SuppressWarnings("all")
public final class CaptchaSuccessListener implements SuccessListener {

    public final AuthPhoneFragmentBase fragment;

    public CaptchaSuccessListener(AuthPhoneFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {

        o response = (o) result;

        final String token = response.a;

        final BaseFormViewModel viewModel = fragment.viewModel;

        viewModel.messenger.captchaSucceeded();

        viewModel.resultEvent.post();

        final String digits = viewModel.digits;

        final MultiCallback callback = new MultiCallback(23, viewModel);

        final Subscription added = viewModel.repository.requestCodeWithCaptcha(digits, token, callback);

        final Disposable previous = viewModel.subscription;

        // Disposing the previous request keeps only one code request alive, so repeated successes
        // do not leave earlier requests running.
        if (previous != null) previous.dispose();

        viewModel.subscription = (added);

        response.b.removeCallbacksAndMessages(null);
    }
}
