/*
 * A Consumer that hands a received error to the stored callback through RequestHelper.notifyError.
 * kind and owner are kept but not read, so only callback affects the result.
 */
package app.bridge;

import io.reactivex.functions.Consumer;

import app.checkout.RequestHelper;

/**
 * The app's merged lambda class of request error callbacks (R8, (kind, owner, callback)): kind 9
 * is the error side of LoadViewModel's base URL request; the failure goes to the waiting result
 * callback as a failed ResponseData (n9.l0_2 kind 13 then reports the load error).
 */
public final class ErrorDispatcher implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public ErrorDispatcher(int kind, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void accept(Object error) throws Exception {
        // Both casts throw ClassCastException if callback is not a Consumer or the value is not a
        // Throwable.
        RequestHelper.notifyError((Consumer) this.callback, (Throwable) error);
    }
}
