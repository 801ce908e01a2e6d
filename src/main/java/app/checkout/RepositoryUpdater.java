/*
 * Passes each value to the repository's remove and starts that operation at once with a bare
 * subscribe(), so accept returns without waiting for it to finish.
 */
package app.checkout;

import data.cache.BaseRepository;

import io.reactivex.functions.Consumer;

/**
 * Kind 1: stores each received value in the repository (in memory and in its store).
 */
public final class RepositoryUpdater implements Consumer {
    public final BaseRepository repository;
    public final int kind;

    public RepositoryUpdater(BaseRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.repository.remove(value).subscribe();
    }
}
