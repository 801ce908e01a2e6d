package data.repository;

import com.talnedor.auto.model.object.company.CompanyChoiceInfo;

import kp.a_2;
import kp.h_2;

/**
 * Every default returns a result built from a "Need override" Throwable, so an implementation must
 * override each method it relies on.
 */
public interface BaseRepository<T> {

    default h_2<T> get() {
        return new vp.b_2<>(new Throwable("Need override"));
    }

    default a_2 save(T data) {
        return a_2.f(new Throwable("Need override"));
    }

    default a_2 update(CompanyChoiceInfo mappedItem) {
        return a_2.f(new Throwable("Need override"));
    }

    default a_2 delete() {
        return a_2.f(new Throwable("Need override"));
    }

}
