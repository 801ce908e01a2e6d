/*
 * Shifts the signals of an upstream source later in time. Each item and the completion are
 * re-emitted from a scheduler worker after the configured delay, while an error is scheduled with
 * no delay. Demand and cancellation pass straight through to the upstream. Each subscriber gets
 * its own worker, which is disposed after the terminal signal or on cancel.
 */
package app.rx;

import java.util.concurrent.TimeUnit;

import app.reactive.FlowableSubscriber;
import app.reactive.ReactiveSource;
import app.reactive.Scheduler;
import app.streams.Subscriber;
import app.streams.Subscription;
import rx.subscriber.SerializedSubscriber;
import app.subscriptions.SubscriptionHelper;

public final class DelayOperator<T> extends UpstreamOperator<T, T>
{
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    /**
     * Always false with the only constructor, so errors are not delayed and downstream is always
     * wrapped for serialization.
     */
    public final boolean delayError;

    public DelayOperator(ReactiveSource source, long delay, TimeUnit unit, Scheduler scheduler)
    {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = false;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> downstream)
    {
        // Wrapping in SerializedSubscriber serializes the signals, which now arrive from worker
        // tasks rather than from the upstream's own calls.
        final Subscriber<? super T> actual = !delayError ? new SerializedSubscriber<>(downstream) : downstream;
        Scheduler.Worker worker = scheduler.createWorker();
        source.subscribe(new DelaySubscriber<T>(actual, delay, unit, worker, delayError));
    }

    public static final class DelaySubscriber<T> implements FlowableSubscriber<T>, Subscription
    {

        public final Subscriber<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public final boolean delayError;

        public Subscription upstream;

        public DelaySubscriber(Subscriber<? super T> actual, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError)
        {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Subscription s)
        {
            // Only a subscription that validate accepts is stored. This object is then handed
            // downstream, so requests and cancels go through it.
            if (SubscriptionHelper.validate(this.upstream, s))
            {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T t)
        {
            // Example: with delay 2 and SECONDS, an item received at time 0 reaches downstream at
            // about time 2.
            worker.schedule(new OnNextTask(t), delay, unit);
        }

        @Override
        public void onError(final Throwable t)
        {
            // With delayError false the wait is 0, so an error can reach downstream ahead of items
            // still waiting out their delay.
            worker.schedule(new OnErrorTask(t), delayError ? delay : 0, unit);
        }

        @Override
        public void onComplete()
        {
            worker.schedule(new OnCompleteTask(), delay, unit);
        }

        @Override
        public void cancel()
        {
            // Cancels upstream first, then disposes the worker that carries the pending tasks.
            upstream.cancel();
            worker.dispose();
        }

        @Override
        public void request(long n)
        {
            upstream.request(n);
        }

        public final class OnNextTask implements Runnable
        {
            public final T t;

            public OnNextTask(T t)
            {
                this.t = t;
            }

            @Override
            public void run()
            {
                downstream.onNext(t);
            }
        }

        public final class OnErrorTask implements Runnable
        {
            public final Throwable t;

            public OnErrorTask(Throwable t)
            {
                this.t = t;
            }

            @Override
            public void run()
            {
                try
                {
                    downstream.onError(t);
                } finally
                {
                    // Placed in finally so the worker is released even if downstream.onError
                    // throws.
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable
        {
            @Override
            public void run()
            {

                try
                {
                    downstream.onComplete();
                } finally
                {
                    worker.dispose();
                }

            }
        }
    }
}
