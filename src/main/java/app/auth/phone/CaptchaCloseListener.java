package app.auth.phone;

import captcha.CloseListener;

/**
 * Hides the captcha when the user closes it. No request or error state is touched.
 */
@SuppressWarnings("all")
public final class CaptchaCloseListener implements CloseListener {

    public final AuthPhoneFragmentBase fragment;

    public CaptchaCloseListener(AuthPhoneFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClose() {
        fragment.viewModel.messenger.hideCaptcha();
    }
}
