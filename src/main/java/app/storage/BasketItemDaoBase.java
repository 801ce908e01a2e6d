/*
 * Adapts a basket table DAO to KeyedRepository with BasketItemIdWrapper rows: untyped save, insert
 * and deleteById calls are cast and forwarded to abstract table operations that a subclass
 * implements.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import app.wrapper.BasketItemIdWrapper;

import com.talnedor.auto.model.object.basket.BasketItem;

import data.repository.KeyedRepository;

import java.util.ArrayList;
import java.util.List;

public abstract class BasketItemDaoBase implements KeyedRepository {

    @Override
    public final Completable delete() {
        return deleteAllItems();
    }

    /**
     * Replaces the stored items with the given ones
     *
     * @param items - list of representation of basket
     */
    public void replaceAll(List<BasketItemIdWrapper> items) {
        // The clear-then-insert order makes this a replacement; reversing it would delete the new
        // items.
        clearTable();
        insertList(items);
    }

    public abstract void insertList(List<BasketItemIdWrapper> items);

    public abstract void clearTable();

    public abstract Maybe getAllItems();

    public abstract Completable insertItem(BasketItemIdWrapper item);

    public abstract Completable deleteAllItems();

    public abstract Completable deleteById(String id);

    @Override
    public final Maybe<List<BasketItem>> get() {
        return getAllItems();
    }

    @Override
    public final Completable save(Object obj) {
        // Subscription triggers the conversion and the insert. Nothing is cleared, so existing
        // rows stay unless an insert replaces them, and any element that is not a BasketItem fails
        // with ClassCastException.
        List list = (List) obj;
        return Completable.fromAction(() -> {
            List<BasketItemIdWrapper> items = new ArrayList<>();
            for (Object item : list) {
                items.add(new BasketItemIdWrapper((BasketItem) item));
            }
            insertList(items);
        });
    }

    @Override
    public final Completable insert(Object obj) {
        BasketItem item = (BasketItem) obj;
        // The item is wrapped at once, when insert is called, not at subscription.
        return insertItem(new BasketItemIdWrapper(item));
    }


    @Override
    public final Completable deleteById(Object obj) {
        // Delegates to the String overload; a non-String key throws ClassCastException.
        return deleteById((String) obj);
    }
}
