package data.repository;

import java.util.List;

import kp.a_2;

/**
 * Defaults return an a_2 built from a "Need override" Throwable instead of throwing here.
 */
public interface KeyedRepository<T, ID> extends BaseRepository<List<T>> {

    default a_2 insert(T mappedItem) {
        return a_2.f(new Throwable("Need override"));
    }

    default a_2 deleteById(ID id) {
        return a_2.f(new Throwable("Need override"));
    }

}
