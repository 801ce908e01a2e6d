package app.storage;

import app.wrapper.BasketItemIdWrapper;

import com.talnedor.auto.model.object.basket.BasketItem;

import data.repository.KeyedRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts basket item storage, keyed by item id string, to KeyedRepository.
 */
public abstract class BasketItemDaoBase implements KeyedRepository {

    @Override
    public final kp.a_2 delete() {
        return deleteAllItems();
    }

    /**
     * Replaces the stored items with the given ones
     *
     * @param items - list of representation of basket
     */
    public void replaceAll(List<BasketItemIdWrapper> items) {
        // Clearing first means items missing from the new list are gone; an empty list leaves the
        // table empty.
        clearTable();
        insertList(items);
    }

    public abstract void insertList(List<BasketItemIdWrapper> items);

    public abstract void clearTable();

    public abstract vp.e getAllItems();

    public abstract tp.h_2 insertItem(BasketItemIdWrapper item);

    public abstract tp.h_2 deleteAllItems();

    public abstract tp.h_2 deleteById(String id);

    @Override
    public final kp.h_2<List<BasketItem>> get() {
        return getAllItems();
    }

    @Override
    public final kp.a_2 insertAll(Object obj) {
        List list = (List) obj;
        // The casts to BasketItem run inside the callable, so a wrong element type fails only when
        // it runs.
        return new tp.g_2(() -> {
            List<BasketItemIdWrapper> items = new ArrayList<>();
            for (Object item : list) {
                items.add(new BasketItemIdWrapper((BasketItem) item));
            }
            insertList(items);
        });
    }

    @Override
    public final kp.a_2 insertOne(Object obj) {
        BasketItem item = (BasketItem) obj;
        return insertItem(new BasketItemIdWrapper(item));
    }


    @Override
    public final kp.a_2 deleteByNamespace(Object obj) {
        // The key given here is the item id string.
        return deleteById((String) obj);
    }
}
