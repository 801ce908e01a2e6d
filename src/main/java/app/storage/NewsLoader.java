/*
 * Reads every row of a pooled Room query into an ArrayList of News, parsing column 0 of each row
 * from JSON with GsonProvider.gson.
 */
package app.storage;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.talnedor.auto.model.object.news.News;

import app.data.GsonProvider;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NewsLoader implements Callable {
    public final NewsDao repository;
    public final RoomSQLiteQuery query;

    public NewsLoader(NewsDao newsDao, RoomSQLiteQuery pooledStatement) {
        repository = newsDao;
        query = pooledStatement;
    }

    @Override
    public final Object call() throws Exception {
        NewsDao dao = repository;
        Cursor cursor = dao.database.query(query);

        ArrayList newsList;
        try {
            // The list is sized to the row count, so it does not grow while filling.
            newsList = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                // A NULL column adds a null element rather than skipping the row. For example,
                // three rows with a NULL middle one give [news, null, news].
                News news = null;
                String cursorString = cursor.isNull(0) ? null : cursor.getString(0);
                dao.converters.getClass();
                if (cursorString != null) {
                    news = (News) GsonProvider.gson.fromJson(cursorString, News.class);
                }
                newsList.add(news);
            }
        } finally {
            cursor.close();
        }

        return newsList;
    }

    // Returns the pooled query once this loader is collected
    @Override
    public final void finalize() {
        query.release();
    }
}
