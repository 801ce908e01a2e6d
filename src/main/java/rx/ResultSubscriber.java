/*
 * Success consumer that forwards each emitted value to the held callback through
 * RequestHelper.notifySuccess.
 */
package rx;

import app.checkout.RequestHelper;

import io.reactivex.functions.Consumer;

/**
 * The success consumer of RequestHelper.subscribe(Single, callback): hands the value to the
 * callback as a successful ResponseData.
 */
public final class ResultSubscriber implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public ResultSubscriber(int kind, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) throws Exception {
        // callback must be an io.reactivex Consumer or the cast throws; the value is passed on as
        // received.
        RequestHelper.notifySuccess((Consumer) this.callback, value);
    }
}
