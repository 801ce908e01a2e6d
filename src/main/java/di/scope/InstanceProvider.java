/*
 * This provider returns the same stored object on every get(). The static factory rejects null,
 * but the public constructor takes any value.
 */
package di.scope;

import javax.inject.Provider;

/**
 * A provider that is bound to a predefined instance.
 */
public final class InstanceProvider<T> implements Provider {

    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        // Null is refused when the provider is created, not later when get() is called.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider<>(instance);
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
