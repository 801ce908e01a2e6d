/*
 * Source that fails each subscriber right away, calling the error supplier anew for every
 * subscription.
 */
package app.rx;

import com.google.android.play.core.appupdate.t_2;

import java.util.concurrent.Callable;

import app.functions.Functions;
import app.functions.ObjectHelper;
import app.reactive.ReactiveSource;
import app.streams.Subscriber;
import app.subscriptions.EmptySubscription;

/**
 * Signals a Throwable returned by a Callable.
 *
 * @param <T> the value type
 */
public final class ErrorCallableObservable<T> extends ReactiveSource<T> {

    public final Callable<? extends Throwable> errorSupplier;

    /**
     * The argument must be a Functions.JustValue, which the field assignment shows is a Callable
     * of some Throwable.
     */
    public ErrorCallableObservable(Functions.JustValue errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        Throwable error;

        // If the supplier throws, or requireNonNull throws, the caught exception is signalled
        // instead of a supplied one.
        try {
            Throwable supplied = errorSupplier.call();
            ObjectHelper.requireNonNull(supplied, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            error = supplied;
        } catch (Throwable ex) {
            error = ex;
            t_2.Z(error);
        }

        // onSubscribe comes first because subscribers expect it before any other signal.
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        subscriber.onError(error);
    }
}
