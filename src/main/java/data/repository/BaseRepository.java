/*
 * A generic repository contract in which each operation defaults to a failing Rx source with the
 * message "Need override". Implementers override only what they support.
 */
package data.repository;

import com.talnedor.auto.model.object.company.CompanyChoiceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface BaseRepository<T> {

    default Maybe<T> get() {
        return Maybe.error(new Throwable("Need override"));
    }

    default Completable save(T data) {
        return Completable.error(new Throwable("Need override"));
    }

    /**
     * Takes a CompanyChoiceInfo rather than T, so this operation is not tied to the type
     * parameter.
     */
    default Completable update(CompanyChoiceInfo mappedItem) {
        return Completable.error(new Throwable("Need override"));
    }

    default Completable delete() {
        return Completable.error(new Throwable("Need override"));
    }

}
