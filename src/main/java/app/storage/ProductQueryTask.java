/*
 * Runs a prepared product query against the catalog database and turns the first column of each
 * row from JSON back into a Product. It is a Callable, so it can back the Maybe returned by
 * observeProducts and run each time that Maybe is subscribed.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.GsonProvider;
import com.talnedor.auto.model.object.menu.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductQueryTask implements Callable<List<Product>> {

    public final CatalogDao dao;
    public final RoomSQLiteQuery query;

    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    // java.util.concurrent.Callable
    @Override
    public List<Product> call() throws Exception {
        RoomDatabase dbHandle = this.dao.database;
        // try-with-resources closes the cursor even when JSON parsing throws.
        try (Cursor cursor = dbHandle.query(this.query)) {
            Product product;
            // Sized from the row count. A NULL column adds a null entry rather than being skipped,
            // so the list length equals the row count.
            List<Product> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String json;
                if (cursor.isNull(0)) {
                    json = null;
                } else {
                    json = cursor.getString(0);
                }
                product = null;
                if (json != null) {
                    product = (Product) GsonProvider.gson.fromJson(json, Product.class);
                }
                list.add(product);
            }
            return list;
        }
    }

    public ProductQueryTask(CatalogDao catalogDao, RoomSQLiteQuery query) {
        this.dao = catalogDao;
        this.query = query;
    }
}
