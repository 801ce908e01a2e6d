/*
 * Turns product wrappers into ProductEntity rows for Room's insertion adapter, serializing each
 * Product to JSON with the static GsonProvider.gson.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.room.DataBase;
import app.data.GsonProvider;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wrapper.ProductWrapper;

public final class ProductInsertion extends EntityInsertionAdapter {
    public final CatalogDao dao;

    public ProductInsertion(CatalogDao catalogDao, DataBase dataBase) {
        super(dataBase);
        this.dao = catalogDao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that writing an id which already exists swaps in the new row instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `ProductEntity` (`id`,`product`,`namespace`,`city_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Placeholders follow the column list: 1 id from key, 2 product JSON, 3 namespace from
        // prefix, 4 city_id from cityId. A null value binds SQL NULL, so a wrapper with no product
        // stores NULL in the product column.
        ProductWrapper value = (ProductWrapper) entity;
        String key = value.key;
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        dao.converter.getClass();
        String json;
        Product product = value.product;
        if (product == null) {
            json = null;
        } else {
            json = GsonProvider.gson.toJson(product, Product.class);
        }
        if (json == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, json);
        }

        String prefix = value.prefix;
        if (prefix == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, prefix);
        }

        String cityId = value.cityId;
        if (cityId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, cityId);
        }
    }
}
