/*
 * This wrapper makes sure that item, error and completion signals from several threads reach one
 * downstream subscriber one at a time. The caller that sets emitting delivers directly, and
 * signals arriving meanwhile are queued under the lock. After its own delivery, that caller keeps
 * taking each queued batch and passing it on through q.a. Once done is set, later items and
 * completions are ignored. Demand and cancellation go straight to upstream.
 */
package rx.subscriber;

import dq.d_2;

import ds.b_2;
import ds.c_2;

import kp.g_2;

public final class SerializedSubscriber<T> implements g_2<T>, c_2 {

    public final b_2<? super T> downstream;

    /**
     * It is set in e() when a subscription is accepted, and f, d and cancel rely on it, so e must
     * come first.
     */
    public c_2 upstream;

    /**
     * Guarded by this object's lock, it is true while one thread delivers to downstream, and other
     * callers then queue their signal.
     */
    public boolean emitting;

    /**
     * The queue is created under the lock by whichever caller must defer a signal, and the
     * emitting thread detaches it to drain it.
     */
    public dq.a_2<Object> queue;

    /**
     * The field is volatile so the unlocked early checks see termination set by another thread,
     * and each is checked again under the lock.
     */
    public volatile boolean done;

    public SerializedSubscriber(b_2<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public final void e(c_2 s) {
        // cq.g_2.l decides whether s is accepted, and only then is it stored and this wrapper
        // passed downstream.
        if (cq.g_2.l(upstream, s)) {
            upstream = s;
            downstream.e(this);
        }
    }

    @Override
    public final void f(T t) {
        if (done) {
            return;
        }

        // A null item cancels upstream and becomes an error, so downstream never receives null.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the item waits in the queue instead of reaching
            // downstream concurrently.
            if (emitting) {
                dq.a_2<Object> q = queue;
                if (q == null) {
                    q = new dq.a_2<>();
                    queue = q;
                }
                q.b(t);
                return;
            }
            emitting = true;
        }

        // Delivery happens outside the lock, so downstream code never runs while this monitor is
        // held.
        downstream.f(t);

        queue:
        for (;;) {
            dq.a_2<Object> q;
            // Taking the queue and clearing emitting happen under the same lock. A signal queued
            // after this check is picked up by the next pass, or it sees emitting false and
            // delivers itself.
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // When q.a returns true the loop ends and emitting stays set.
            if (q.a(downstream)) {
                break queue;
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // An error that arrives after termination is not sent downstream and goes to fq.a_2.b
        // instead.
        if (done) {
            fq.a_2.b(t);
            return;
        }

        boolean report;
        synchronized (this) {
            if (done) {
                report = true;
            } else {
                // While another thread emits, the error is stored in the queue and done is set at
                // once, so further items are dropped.
                if (emitting) {
                    done = true;
                    dq.a_2<Object> q = queue;
                    if (q == null) {
                        q = new dq.a_2<>();
                        queue = q;
                    }
                    q.a[0] = new d_2.b_2(t);
                    return;
                }
                done = true;
                report = false;
                emitting = true;
            }
        }

        if (report) {
            fq.a_2.b(t);
            return;
        }

        downstream.onError(t);
        }

    @Override
    public final void a() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // A completion that arrives during another thread's delivery is queued as
            // d_2.COMPLETE, and done is left unset.
            if (emitting) {
                dq.a_2<Object> q = queue;
                if (q == null) {
                    q = new dq.a_2<>();
                    queue = q;
                }
                q.b(d_2.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.a();
    }

    @Override
    public final void d(long n) {
        // Demand and cancellation are forwarded to upstream unchanged.
        upstream.d(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }
}
