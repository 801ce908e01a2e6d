// Stand-in for the hCaptcha Android SDK (not served by any registry): the success listener of a
// captcha task.
package com.hcaptcha.sdk.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
