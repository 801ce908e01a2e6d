/*
 * Writes category wrappers into CategoryEntity for the Room insertion adapter: bind() maps one
 * wrapper onto the four placeholders, serializing the category to JSON on the way.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.room.DataBase;
import app.data.GsonProvider;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wrapper.CategoryWrapper;

public final class CategoryInsertion extends EntityInsertionAdapter {

    public final CatalogDao dao;

    public CategoryInsertion(CatalogDao catalogDao, DataBase dataBase) {
        super(dataBase);
        this.dao = catalogDao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a conflicting row be replaced instead of aborting the insert, so
        // inserting the same id again overwrites it.
        return "INSERT OR REPLACE INTO `CategoryEntity` (`id`,`category`,`namespace`,`city_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Order follows the column list: 1 id from key, 2 category JSON, 3 namespace from prefix,
        // 4 city_id. Each null field binds SQL NULL; for example, a wrapper without a category
        // stores NULL in the category column.
        CategoryWrapper value = (CategoryWrapper) entity;
        String key = value.key;
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        dao.converter.getClass();
        String json;
        CategoryInfo category = value.category;
        if (category == null) {
            json = null;
        } else {
            json = GsonProvider.gson.toJson(category, CategoryInfo.class);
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
