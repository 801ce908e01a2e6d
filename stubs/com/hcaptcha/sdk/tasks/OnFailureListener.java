// Stand-in for the hCaptcha Android SDK (not served by any registry): the failure listener of a
// captcha task.
package com.hcaptcha.sdk.tasks;

import com.hcaptcha.sdk.HCaptchaException;

public interface OnFailureListener {
    void onFailure(HCaptchaException exception);
}
