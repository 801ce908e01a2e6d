// Stand-in for the hCaptcha Android SDK (not served by any registry): the token of a passed
// verification.
package com.hcaptcha.sdk;

import android.os.Handler;

public class HCaptchaTokenResponse {
    private final String tokenResult;
    private final Handler handler;

    public HCaptchaTokenResponse(String tokenResult, Handler handler) {
        this.tokenResult = tokenResult;
        this.handler = handler;
    }

    public String getTokenResult() {
        return tokenResult;
    }

    /** The token is used: nothing more is posted for it. */
    public void markUsed() {
        // The SDK posts a token timeout to this handler; this stub never does.
        handler.removeCallbacksAndMessages(null);
    }
}
