/*
 * Room data access for menu categories and products. They are stored per namespace, with each
 * entity held as JSON in a single column. Each insert and delete runs in its own transaction, off
 * the main thread, using the insertion and deletion helpers built in the constructor against the
 * same database. The refresh methods wrap the base class logic in one outer transaction, so its
 * steps commit or roll back together. The reads return a Maybe whose loader task runs the query
 * only when subscribed.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.GsonProvider;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import app.wrapper.CategoryWrapper;
import app.wrapper.ProductWrapper;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.room.DataBase;

import java.util.List;

public final class CatalogDao extends MenuDaoBase {
    /**
     * Shared by every helper, and read by the loader tasks through this field when they run their
     * queries.
     */
    public final RoomDatabase database;
    public final CategoryInsertion categoryInsert;
    public final GsonProvider converter = new GsonProvider();
    public final CategoryDeletion deleteCategoryQuery;
    public final ProductDeletion deleteProductQuery;
    public final ProductInsertion productInsert;

    public CatalogDao(final DataBase __db) {
        this.database = __db;
        this.categoryInsert = new CategoryInsertion(this, __db);
        this.productInsert = new ProductInsertion(this, __db);
        this.deleteCategoryQuery = new CategoryDeletion(__db);
        this.deleteProductQuery = new ProductDeletion(__db);
    }

    @Override // app.storage.MenuDaoBase
    public void insertCategories(List<CategoryWrapper> namespaces) {
        // Room throws if this runs on the main thread, so callers must use a background scheduler.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.categoryInsert.insert(namespaces);
            // The transaction is marked successful only after the whole list is inserted. If
            // insert throws, endTransaction rolls back every row of this batch.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.storage.MenuDaoBase
    public void deleteCategoriesByPrefix(String namespace) {
        this.database.assertNotMainThread();
        // The shared statement is acquired before binding and released in finally. That returns it
        // for reuse even when execute throws.
        SupportSQLiteStatement _stmt = this.deleteCategoryQuery.acquire();
        // A null namespace is bound as SQL NULL instead of as a string.
        if (namespace == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, namespace);
        }
        this.database.beginTransaction();
        try {
            _stmt.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteCategoryQuery.release(_stmt);
        }
    }

    @Override // app.storage.MenuDaoBase
    public void insertProducts(List<ProductWrapper> products) {
        // Same pattern as insertCategories, with one transaction for the whole product list.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.productInsert.insert(products);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.storage.MenuDaoBase
    public void deleteProductsByPrefix(String namespace) {
        this.database.assertNotMainThread();
        // Same acquire, bind, execute and release order as deleteCategoriesByPrefix, using the
        // product deletion statement.
        SupportSQLiteStatement _stmt = this.deleteProductQuery.acquire();
        if (namespace == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, namespace);
        }
        this.database.beginTransaction();
        try {
            _stmt.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteProductQuery.release(_stmt);
        }
    }

    @Override // app.storage.MenuDaoBase
    public void refreshCategories(final List<CategoryWrapper> namespaces) {
        // The base class steps run inside this transaction, so they commit together, and an
        // exception in any of them rolls all of them back.
        this.database.beginTransaction();
        try {
            super.refreshCategories(namespaces);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.storage.MenuDaoBase
    public void refreshProducts(final List<ProductWrapper> products) {
        this.database.beginTransaction();
        try {
            super.refreshProducts(products);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.storage.MenuDaoBase
    public Maybe observeCategories(String namespace) {
        // Takes a pooled query with one bind argument. CategoryListLoader runs it only when the
        // returned Maybe is subscribed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT category FROM CategoryEntity WHERE namespace = ?", 1);
        if (namespace == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, namespace);
        }
        return Maybe.fromCallable(new CategoryListLoader(this, _statement));
    }

    @Override // app.storage.MenuDaoBase
    public Maybe<List<Product>> observeProducts(String namespace) {
        // Matches observeCategories, but reads ProductEntity. ProductQueryTask decodes each row
        // back into a Product.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT product FROM ProductEntity WHERE namespace = ?", 1);
        if (namespace == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, namespace);
        }
        return Maybe.fromCallable(new ProductQueryTask(this, _statement));
    }
}
