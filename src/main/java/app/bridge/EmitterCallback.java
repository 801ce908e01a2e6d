/*
 * A Runnable that completes a waiting RxJava SingleEmitter with true. kind is stored but never
 * read, so every instance behaves the same.
 */
package app.bridge;

import io.reactivex.SingleEmitter;

/**
 * The app's merged lambda class for a permission request (R8): kind 2 is the granted callback of
 * a single-permission request and answers the waiting emitter with true.
 */
public final class EmitterCallback implements Runnable {
    public final int kind;
    public final Object target;

    public EmitterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SingleEmitter) this.target).onSuccess(Boolean.TRUE);
    }
}
