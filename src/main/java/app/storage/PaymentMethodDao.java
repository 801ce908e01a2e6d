/*
 * Payment method store exposed as a KeyedRepository. get forwards to observePayments. save defers
 * a full replacement of the stored list, delete first and then insert, until the Completable is
 * subscribed.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import app.wrapper.PaymentMethodWrapper;
import com.talnedor.auto.model.object.payment.PaymentMethod;
import data.repository.KeyedRepository;

import java.util.List;

public abstract class PaymentMethodDao implements KeyedRepository {
    public abstract void deleteAllPayments();

    public abstract void insertPayments(List<PaymentMethodWrapper> list);

    public abstract Maybe observePayments();

    // Clears the table before inserting the new payment methods
    public void replacePayments(List<PaymentMethodWrapper> list) {
        deleteAllPayments();
        insertPayments(list);
    }

    @Override // data.repository.KeyedRepository
    public final Maybe<List<PaymentMethod>> get() {
        return observePayments();
    }

    @Override // data.repository.KeyedRepository
    public final Completable save(Object obj) {
        // obj must be a List or the cast throws. The action runs again on each subscription, so
        // subscribing twice replaces the payments twice.
        List list = (List) obj;
        return Completable.fromAction(() -> replacePayments(list));
    }
}
