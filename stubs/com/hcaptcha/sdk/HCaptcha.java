// Stand-in for the hCaptcha Android SDK (not served by any registry). No challenge is shown and
// nothing is sent anywhere: verifyWithHCaptcha() reports the challenge as opened and then passes
// with a fixed token, or fails once with the error a test puts in nextError. The site key and the
// number of verifications are kept so a test can read them.
package com.hcaptcha.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.hcaptcha.sdk.tasks.Task;

public final class HCaptcha extends Task<HCaptchaTokenResponse> {
    public static final String TOKEN = "stand-in-hcaptcha-token";

    /** When set, the next verification fails with this error (then it is cleared). */
    public static HCaptchaError nextError;
    public static String lastSiteKey;
    public static int verifications;

    private HCaptcha() {
    }

    public static HCaptcha getClient(FragmentActivity activity) {
        if (activity == null) {
            throw new NullPointerException("activity is marked non-null but is null");
        }
        return new HCaptcha();
    }

    public HCaptcha setup(String siteKey) {
        lastSiteKey = siteKey;
        return this;
    }

    public HCaptcha verifyWithHCaptcha() {
        verifications++;
        HCaptchaError error = nextError;
        nextError = null;
        // Listeners run inside this call, so only ones added beforehand hear the outcome; the SDK
        // answers later, reaching listeners chained after it too.
        if (error != null) {
            setException(new HCaptchaException(error));
        } else {
            captchaOpened();
            setResult(new HCaptchaTokenResponse(TOKEN, new Handler(Looper.getMainLooper())));
        }
        return this;
    }
}
