/*
 * Runs a pooled Room query and turns at most one result row into a CompanyChoiceInfo by parsing
 * column 0 as JSON with GsonProvider.gson.
 */
package app.storage;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.talnedor.auto.model.object.company.CompanyChoiceInfo;

import app.data.GsonProvider;

import java.util.concurrent.Callable;

public final class CompanyChoiceInfoLoader implements Callable {
    public final CompanyChoiceInfoDao repository;
    public final RoomSQLiteQuery query;

    public CompanyChoiceInfoLoader(CompanyChoiceInfoDao companyChoiceInfoDao, RoomSQLiteQuery pooledStatement) {
        repository = companyChoiceInfoDao;
        query = pooledStatement;
    }

    @Override
    public final Object call() throws Exception {
        CompanyChoiceInfoDao dao = repository;
        Cursor cursor = dao.database.query(query);
        CompanyChoiceInfo info;

        try {
            // Only the first row is read, and any further rows are ignored.
            boolean moveToFirst = cursor.moveToFirst();
            // info stays null when the cursor is empty or the column is NULL, so the caller gets
            // null rather than an exception.
            info = null;
            if (moveToFirst) {
                String cursorString = cursor.isNull(0) ? null : cursor.getString(0);
                dao.converters.getClass();
                if (cursorString != null) {
                    info = (CompanyChoiceInfo) GsonProvider.gson.fromJson(cursorString, CompanyChoiceInfo.class);
                }
            }
        } finally {
            // Closing in finally frees the cursor even when Gson throws on malformed JSON; that
            // exception still propagates out of call().
            cursor.close();
        }

        return info;
    }

    // Returns the pooled query once this loader is collected
    @Override
    public final void finalize() {
        query.release();
    }
}
