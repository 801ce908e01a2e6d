package app.auth.phone;

import com.hcaptcha.sdk.tasks.OnOpenListener;

/**
 * Hides the captcha progress when the challenge opens. No request or error state is touched.
 */
@SuppressWarnings("all")
public final class CaptchaCloseListener implements OnOpenListener {

    public final AuthPhoneFragmentBase fragment;

    public CaptchaCloseListener(AuthPhoneFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOpen() {
        fragment.viewModel.messenger.hideCaptcha();
    }
}
