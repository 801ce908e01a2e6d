/*
 * An RxJava Function3 that, for every index, casts its three arguments to an Optional and two
 * Lists and returns PaymentOptionsPresenter.filterOptions for them. An argument of the wrong type
 * fails with ClassCastException.
 */
package app.checkout;

import java.util.List;
import java.util.Optional;

import io.reactivex.functions.Function3;

public final class PaymentOptionsFunction implements Function3 {
    public final int index;
    public final PaymentOptionsPresenter owner;

    public PaymentOptionsFunction(PaymentOptionsPresenter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg0, Object arg1, Object arg2) {
        switch (this.index) {
            default:
                return this.owner.filterOptions((Optional) arg0, (List) arg1, (List) arg2);
        }
    }
}
