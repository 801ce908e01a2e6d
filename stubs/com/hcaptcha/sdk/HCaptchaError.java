// Stand-in for the hCaptcha Android SDK (not served by any registry): the error kinds, in the
// SDK's order.
package com.hcaptcha.sdk;

public enum HCaptchaError {
    NETWORK_ERROR,
    INVALID_DATA,
    CHALLENGE_ERROR,
    INTERNAL_ERROR,
    SESSION_TIMEOUT,
    TOKEN_TIMEOUT,
    CHALLENGE_CLOSED,
    RATE_LIMITED,
    INVALID_CUSTOM_THEME,
    INSECURE_HTTP_REQUEST_ERROR,
    ERROR
}
