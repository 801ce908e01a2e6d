/*
 * A Runnable that completes a waiting RxJava SingleEmitter with false. kind is stored but run
 * never reads it, so every instance casts target to SingleEmitter.
 */
package app.bootstrap;

import io.reactivex.SingleEmitter;

/**
 * The app's merged lambda class for a permission request (R8): kind 5 is the denied callback of
 * a single-permission request and answers the waiting emitter with false.
 */
public final class IndexedListener implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SingleEmitter) this.target).onSuccess(Boolean.FALSE);
    }
}
