// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks, not served by any registry): a task that
// keeps its listeners until it is completed through TaskCompletionSource, then calls them on the
// calling thread (listeners added later are called at once).
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isCanceled() {
        return canceled;
    }

    public final synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public final synchronized TResult getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final <E extends Throwable> TResult getResultThrowException(Class<E> type) throws E {
        Exception e = getException();
        if (type.isInstance(e)) {
            throw type.cast(e);
        }
        return getResult();
    }

    public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        return whenDone(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenDone(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public final Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return whenDone(() -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
    }

    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return whenDone(() -> listener.onComplete(this));
    }

    private Task<TResult> whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(action);
                return this;
            }
        }
        // Here a listener runs on whichever thread adds it or completes the task; HMF runs
        // listeners added without an executor on the main thread.
        action.run();
        return this;
    }

    final void finish(TResult value, Exception error, boolean cancel) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
