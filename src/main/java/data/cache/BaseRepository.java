package data.cache;

import java.util.Optional;

import completion.CompletedTask;

import reactive.LiveDataSource;

import tasks.DeliveryTypeInfo;

/**
 * Holds one value as observable Optional state and mirrors writes to an optional backing store.
 */
public class BaseRepository<T> {
    public final data.repository.BaseRepository<T> store;
    public LiveDataSource<Optional<T>> state;

    public static class Builder<T> {
        public T defaultValue;
        public data.repository.BaseRepository<T> store;

        /**
         * The value read from the store becomes the initial state of the repository built from
         * this builder.
         */
        public final void init(data.repository.BaseRepository baseRepository) {
            this.store = baseRepository;
            this.defaultValue = (T) baseRepository.get().await();
        }
    }

    public BaseRepository(Builder<T> builder) {
        this.store = builder.store;
        // A null default becomes an empty Optional, so observers never receive null itself.
        this.state = LiveDataSource.withValue(Optional.ofNullable(builder.defaultValue));
    }

    public final synchronized DeliveryTypeInfo clear() {
        // In-memory state is emptied before the store is touched. With no store, a completed task
        // is returned so callers always get a task.
        setValue(null);
        data.repository.BaseRepository<T> baseRepository = this.store;
        if (baseRepository != null) {
            return baseRepository.delete();
        }
        return CompletedTask.INSTANCE;
    }

    public final Optional<T> getOptional() {
        return this.state.getValue();
    }

    /**
     * Replaces the held value, then persists that same value to the store.
     */
    public final synchronized DeliveryTypeInfo remove(T value) {
        setValue(value);
        data.repository.BaseRepository<T> baseRepository = this.store;
        if (baseRepository != null) {
            return baseRepository.save(value);
        }
        return CompletedTask.INSTANCE;
    }

    public final void setValue(T value) {
        this.state.emit(Optional.ofNullable(value));
    }
}
