package app.rx;

import app.reactive.ReactiveSource;

/**
 * Base class for implementing operators that take an upstream source and transform
 * its signals in some fashion.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class UpstreamOperator<T, R> extends ReactiveSource<R>
{

    /**
     * The upstream source of signals.
     */
    public final ReactiveSource<T> source;

    /**
     * Construct the upstream parent source to be transformed later on.
     *
     * @param source the upstream source of signals, not null
     */
    public UpstreamOperator(ReactiveSource<T> source)
    {
        // Fails at construction, so subclasses can use source without checking it for null.
        if (source == null)
        {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }
}
