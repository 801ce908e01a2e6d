/*
 * Holds the latest value of T in a BehaviorSubject of Optional and mirrors writes to an optional
 * backing store. A write publishes to the subject first, then returns the store's Completable, or
 * an already-completed one when there is no store. The Builder seeds the initial value by reading
 * the store synchronously.
 */
package data.cache;

import java.util.Optional;

import io.reactivex.Completable;

import io.reactivex.subjects.BehaviorSubject;


public class BaseRepository<T> {
    public final data.repository.BaseRepository<T> store;
    public BehaviorSubject<Optional<T>> state;
    /** The state under the other names callers use for it; all three are one subject. */
    public final BehaviorSubject<Optional<T>> subject;
    public final BehaviorSubject<Optional<T>> changes;

    public static class Builder<T> {
        public T defaultValue;
        public data.repository.BaseRepository<T> store;

        public final void init(data.repository.BaseRepository baseRepository) {
            this.store = baseRepository;
            // blockingGet holds the calling thread until the store's Maybe finishes; an empty
            // Maybe yields null, which later becomes Optional.empty.
            this.defaultValue = (T) baseRepository.get().blockingGet();
        }
    }

    public BaseRepository(Builder<T> builder) {
        this.store = builder.store;
        // Null is wrapped in Optional because RxJava subjects refuse null items; a missing default
        // therefore starts as Optional.empty.
        this.state = BehaviorSubject.createDefault(Optional.ofNullable(builder.defaultValue));
        this.subject = this.state;
        this.changes = this.state;
    }

    /**
     * Subscribers see the value go empty at once; the store deletion is carried by the returned
     * Completable.
     */
    public final synchronized Completable clear() {
        setValue(null);
        data.repository.BaseRepository<T> baseRepository = this.store;
        if (baseRepository != null) {
            return baseRepository.delete();
        }
        return Completable.complete();
    }

    public final Optional<T> getOptional() {
        // Never null: the subject starts with a default and only ever receives Optional values.
        return this.state.getValue();
    }

    /**
     * Despite its name this publishes value and saves it to the store; put, set, save and update
     * all route here. A null value publishes Optional.empty but is still passed to save.
     */
    public final synchronized Completable remove(T value) {
        setValue(value);
        data.repository.BaseRepository<T> baseRepository = this.store;
        if (baseRepository != null) {
            return baseRepository.save(value);
        }
        return Completable.complete();
    }

    public final void setValue(T value) {
        this.state.onNext(Optional.ofNullable(value));
    }

    // The same operations under the names the repositories' users call them by.

    public final Completable put(T value) {
        return remove(value);
    }

    public final Completable set(T value) {
        return remove(value);
    }

    public final Completable save(T value) {
        return remove(value);
    }

    public final Completable update(T value) {
        return remove(value);
    }

    public final Optional<T> getCurrent() {
        return getOptional();
    }

    public final Optional<T> current() {
        return getOptional();
    }

    public final Optional<T> get() {
        return getOptional();
    }
}
