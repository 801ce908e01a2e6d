// Stand-in for the hCaptcha Android SDK (not served by any registry): called when the captcha
// challenge opens.
package com.hcaptcha.sdk.tasks;

public interface OnOpenListener {
    void onOpen();
}
