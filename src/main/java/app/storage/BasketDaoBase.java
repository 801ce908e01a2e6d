package app.storage;

import app.wrapper.BasketItemWrapper;

import com.talnedor.auto.model.object.basket.BasketItem;

import data.repository.KeyedRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts basket items wrapped as BasketItemWrapper to KeyedRepository.
 */
public abstract class BasketDaoBase implements KeyedRepository {

    @Override
    public final kp.a_2 delete() {
        return deleteAllItems();
    }

    /**
     * Replaces the stored items with the given ones
     *
     * @param items - list of representation of basket
     */
    public void replaceAll(List<BasketItemWrapper> items) {
        // Clear runs before insert so only the given items remain; an empty list empties the
        // table.
        clearTable();
        insertList(items);
    }

    public abstract void insertList(List<BasketItemWrapper> items);

    public abstract void clearTable();

    public abstract vp.e getAllItems();

    public abstract tp.h_2 insertItem(BasketItemWrapper item);

    public abstract tp.h_2 deleteAllItems();

    public abstract tp.h_2 deleteById(String id);

    @Override
    public final kp.h_2<List<BasketItem>> get() {
        return getAllItems();
    }

    @Override
    public final kp.a_2 insertAll(Object obj) {
        List list = (List) obj;
        // Wrapping happens when the callable runs, so the list is read then, not when insertAll is
        // called.
        return new tp.g_2(() -> {
            List<BasketItemWrapper> items = new ArrayList<>();
            for (Object item : list) {
                items.add(new BasketItemWrapper((BasketItem) item));
            }
            insertList(items);
        });
    }

    @Override
    public final kp.a_2 insertOne(Object obj) {
        BasketItem item = (BasketItem) obj;
        return insertItem(new BasketItemWrapper(item));
    }


    @Override
    public final kp.a_2 deleteByNamespace(Object obj) {
        // The key given here is the item id string.
        return deleteById((String) obj);
    }
}
