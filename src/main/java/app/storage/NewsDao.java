/*
 * Room-backed news store. insertNews and replaceNews run NewsInserter synchronously, each in its
 * own transaction. saveNews and saveNewsList wrap those calls in an outer transaction, so the
 * inner transactions nest and only the outermost endTransaction commits. newsFlow defers a read of
 * every stored news JSON to NewsLoader, while newsBuffer reads and decodes the rows on the calling
 * thread.
 */
package app.storage;

import io.reactivex.Maybe;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import android.database.Cursor;

import app.data.GsonProvider;
import app.wrapper.NewsWrapper;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.room.DataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NewsDao extends NewsSource {
    public final RoomDatabase database;
    public final NewsInserter insertAdapter;
    public final GsonProvider converters = new GsonProvider();

    public NewsDao(DataBase database) {
        this.database = database;
        this.insertAdapter = new NewsInserter(this, database);
        new AtomicBoolean(false);
    }

    @Override // app.storage.NewsSource
    public final void insertNews(NewsWrapper wrapper) {
        RoomDatabase bridgeDatabase = this.database;
        // Room throws here if the call happens inside a suspending transaction. The insert itself
        // blocks the calling thread.
        bridgeDatabase.assertNotSuspendingTransaction();
        bridgeDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(wrapper);
            bridgeDatabase.setTransactionSuccessful();
        } finally {
            bridgeDatabase.endTransaction();
        }
    }

    @Override // app.storage.NewsSource
    public final void replaceNews(List<NewsWrapper> newsList) {
        RoomDatabase bridgeDatabase = this.database;
        bridgeDatabase.assertNotSuspendingTransaction();
        bridgeDatabase.beginTransaction();
        try {
            // The list overload binds and inserts each element with one compiled statement. An
            // exception partway through the list leaves the transaction unmarked, so earlier rows
            // are rolled back too.
            this.insertAdapter.insert(newsList);
            bridgeDatabase.setTransactionSuccessful();
        } finally {
            bridgeDatabase.endTransaction();
        }
    }

    @Override // app.storage.NewsSource
    public final Maybe newsFlow() {
        // The query has no parameters. Maybe.fromCallable invokes NewsLoader on each subscription.
        return Maybe.fromCallable(new NewsLoader(this, RoomSQLiteQuery.acquire("SELECT `news` FROM NewsEntity", 0)));
    }

    @Override // app.storage.NewsSource
    public final void saveNews(NewsWrapper news) {
        RoomDatabase bridgeDatabase = this.database;
        bridgeDatabase.beginTransaction();
        try {
            // insertNews opens a nested transaction. Its write is committed only when this outer
            // transaction is marked successful and ended.
            insertNews(news);
            bridgeDatabase.setTransactionSuccessful();
        } finally {
            bridgeDatabase.endTransaction();
        }
    }

    @Override // app.storage.NewsSource
    public final void saveNewsList(List<NewsWrapper> newsList) {
        RoomDatabase bridgeDatabase = this.database;
        bridgeDatabase.beginTransaction();
        try {
            // If replaceNews throws, this outer transaction is never marked successful, so nothing
            // from the list persists.
            replaceNews(newsList);
            bridgeDatabase.setTransactionSuccessful();
        } finally {
            bridgeDatabase.endTransaction();
        }
    }

    @Override // app.storage.NewsSource
    public final ArrayList newsBuffer() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `news` FROM NewsEntity", 0);
        RoomDatabase bridgeDatabase = this.database;
        bridgeDatabase.assertNotSuspendingTransaction();
        Cursor query = bridgeDatabase.query(acquire);
        try {
            // Capacity is preset to the row count. An empty table returns an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(0) ? null : query.getString(0);
                this.converters.getClass();
                // A NULL column is added as a null element rather than skipped, so the list size
                // equals the row count.
                News news = string == null ? null : (News) GsonProvider.gson.fromJson(string, News.class);
                arrayList.add(news);
            }
            return arrayList;
        } finally {
            query.close();
            // Unlike the Maybe path, the pooled query is released right after this single read.
            acquire.release();
        }
    }
}
