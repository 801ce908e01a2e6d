/*
 * This provider caches the first result its delegate returns and serves it on later calls. It uses
 * double-checked locking on its own monitor and drops the delegate once a value is stored.
 */
package di.scope;

import java.util.Objects;

import javax.inject.Provider;

/** A provider implementation that memoizes (aka &quot;scopes&quot;) the instance from the backing delegate provider. */
public final class ScopedProvider<T> implements Provider<T> {

    /**
     * This sentinel is distinct from any delegate result, so a cached null still counts as
     * computed.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * The field is volatile so that the unlocked first read in get() sees a value published by
     * another thread.
     */
    public volatile Object value = UNINITIALIZED;

    public volatile Provider<T> delegate;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        Objects.requireNonNull(delegate);
        // Wrapping an existing ScopedProvider would only stack a second cache, so it is returned
        // as is.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized(this) {
                // The value is read again under the lock, because another thread may have filled
                // it while this one waited.
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The monitor is reentrant, so delegate.get() may call back into get() on the
                    // same thread and store a value first. The same instance is accepted.
                    Object current = value;
                    // A recursive call may already have stored a different instance.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    value = result;

                    // Don't need the delegate anymore.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
