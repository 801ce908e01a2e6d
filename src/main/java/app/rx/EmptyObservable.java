/*
 * A shared source with no items: every subscriber gets a no-op subscription and then an immediate
 * completion.
 */
package app.rx;

import app.fuseable.ScalarCallable;
import app.reactive.ReactiveSource;
import app.streams.Subscriber;
import app.subscriptions.EmptySubscription;

public final class EmptyObservable extends ReactiveSource<Object> implements ScalarCallable<Object> {
    public static final EmptyObservable EMPTY = new EmptyObservable();

    @Override
    public final void subscribeActual(Subscriber<? super Object> subscriber) {
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        subscriber.onComplete();
    }

    @Override
    public Object call() {
        // No item exists, so the scalar value is null.
        return null;
    }
}
