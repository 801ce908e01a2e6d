/*
 * Fixes the base contract's stored type to List<T> and adds insert and delete-by-ID, which also
 * default to a failing Completable.
 */
package data.repository;

import java.util.List;

import io.reactivex.Completable;

public interface KeyedRepository<T, ID> extends BaseRepository<List<T>> {

    default Completable insert(T mappedItem) {
        return Completable.error(new Throwable("Need override"));
    }

    default Completable deleteById(ID id) {
        return Completable.error(new Throwable("Need override"));
    }

}
