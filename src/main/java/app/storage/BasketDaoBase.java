/*
 * Adapts a basket table DAO to the KeyedRepository interface by casting its untyped save, insert
 * and deleteById arguments and turning them into typed operations on BasketItemWrapper rows.
 * Subclasses supply the table operations, and this class only wraps BasketItem objects and
 * forwards to them.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import app.wrapper.BasketItemWrapper;

import com.talnedor.auto.model.object.basket.BasketItem;

import data.repository.KeyedRepository;

import java.util.ArrayList;
import java.util.List;

public abstract class BasketDaoBase implements KeyedRepository {

    @Override
    public final Completable delete() {
        return deleteAllItems();
    }

    /**
     * Replaces the stored items with the given ones
     *
     * @param items - list of representation of basket
     */
    public void replaceAll(List<BasketItemWrapper> items) {
        // Clearing before inserting is what makes this a replacement rather than a merge; in the
        // other order the new items would be wiped.
        clearTable();
        insertList(items);
    }

    public abstract void insertList(List<BasketItemWrapper> items);

    public abstract void clearTable();

    public abstract Maybe getAllItems();

    public abstract Completable insertItem(BasketItemWrapper item);

    public abstract Completable deleteAllItems();

    public abstract Completable deleteById(String id);

    @Override
    public final Maybe<List<BasketItem>> get() {
        return getAllItems();
    }

    @Override
    public final Completable save(Object obj) {
        // The cast happens when save is called, but the wrapping and insertList run only on
        // subscription. Each element must be a BasketItem or the action fails with
        // ClassCastException. Nothing is cleared first, so existing rows stay.
        List list = (List) obj;
        return Completable.fromAction(() -> {
            List<BasketItemWrapper> items = new ArrayList<>();
            for (Object item : list) {
                items.add(new BasketItemWrapper((BasketItem) item));
            }
            insertList(items);
        });
    }

    @Override
    public final Completable insert(Object obj) {
        BasketItem item = (BasketItem) obj;
        return insertItem(new BasketItemWrapper(item));
    }


    @Override
    public final Completable deleteById(Object obj) {
        // The cast selects the String overload; a non-String key throws ClassCastException.
        return deleteById((String) obj);
    }
}
