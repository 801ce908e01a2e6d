// Stand-in for the hCaptcha Android SDK (not served by any registry): the task that keeps the
// listeners and hands them the result, the error or the open event.
package com.hcaptcha.sdk.tasks;

import com.hcaptcha.sdk.HCaptchaException;

import java.util.ArrayList;
import java.util.List;

public abstract class Task<TResult> {
    private final List<OnSuccessListener<TResult>> onSuccessListeners = new ArrayList<>();
    private final List<OnFailureListener> onFailureListeners = new ArrayList<>();
    private final List<OnOpenListener> onOpenListeners = new ArrayList<>();

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        onSuccessListeners.add(listener);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        onFailureListeners.add(listener);
        return this;
    }

    public Task<TResult> addOnOpenListener(OnOpenListener listener) {
        onOpenListeners.add(listener);
        return this;
    }

    /**
     * Only listeners already added are called and nothing is kept; the SDK's Task keeps the result
     * and calls a listener added later at once.
     */
    protected void setResult(TResult result) {
        for (OnSuccessListener<TResult> listener : new ArrayList<>(onSuccessListeners)) {
            listener.onSuccess(result);
        }
    }

    protected void setException(HCaptchaException exception) {
        for (OnFailureListener listener : new ArrayList<>(onFailureListeners)) {
            listener.onFailure(exception);
        }
    }

    protected void captchaOpened() {
        for (OnOpenListener listener : new ArrayList<>(onOpenListeners)) {
            listener.onOpen();
        }
    }
}
