/*
 * Binds a BasketItemWrapper to an insert-or-replace statement on the basket item table, storing
 * the id as text and the item as Gson JSON.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.GsonProvider;
import app.wrapper.BasketItemWrapper;

import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.room.DataBase;

public final class BasketItemInsertAdapter extends EntityInsertionAdapter {
    public final BasketItemDao dao;

    public BasketItemInsertAdapter(BasketItemDao dao, DataBase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key overwrites the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `BasketItemEntity` (`id`,`item`) VALUES (?,?)";
    }

    /**
     * Parameter indexes are 1-based and follow the column order in createQuery.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BasketItemWrapper value = (BasketItemWrapper) entity;
        if (value.basketItemId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.basketItemId);
        }

        final BasketItem item = value.basketItem;
        final String _tmp;
        if (item == null) {
            _tmp = null;
        } else {
            // Passing BasketItem.class serializes the item by its declared type.
            _tmp = GsonProvider.gson.toJson(item, BasketItem.class);
        }
        // A null item is stored as SQL NULL, not as the JSON text null.
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }

    }
}
