package app.storage;

import android.database.Cursor;

import app.data.GsonProvider;
import app.wrapper.NewsWrapper;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.room.DataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores News objects as serialized text, one per NewsEntity row, in the news column.
 */
public final class NewsDao extends NewsSource {
    public final w0.e0_2 database;
    public final NewsInserter insertAdapter;
    public final GsonProvider converters = new GsonProvider();

    public NewsDao(DataBase database) {
        this.database = database;
        this.insertAdapter = new NewsInserter(this, database);
        new AtomicBoolean(false);
    }

    @Override // app.storage.NewsSource
    public final void insertNews(NewsWrapper wrapper) {
        w0.e0_2 bridgeDatabase = this.database;
        bridgeDatabase.b();
        bridgeDatabase.c();
        try {
            this.insertAdapter.f(wrapper);
            // Reached only when the insert did not throw. h() in finally runs on both paths.
            bridgeDatabase.j();
        } finally {
            bridgeDatabase.h();
        }
    }

    @Override // app.storage.NewsSource
    public final void replaceNews(List<NewsWrapper> newsList) {
        w0.e0_2 bridgeDatabase = this.database;
        bridgeDatabase.b();
        bridgeDatabase.c();
        try {
            this.insertAdapter.e(newsList);
            bridgeDatabase.j();
        } finally {
            bridgeDatabase.h();
        }
    }

    @Override // app.storage.NewsSource
    public final vp.e newsFlow() {
        // Deferred read through NewsLoader. The statement has no parameters, so every row is read.
        return new vp.e<>(new NewsLoader(this, w0.g0_2.r(0, "SELECT `news` FROM NewsEntity")));
    }

    @Override // app.storage.NewsSource
    public final void saveNews(NewsWrapper news) {
        // Opens an outer c()/j()/h() block, so the block inside insertNews runs nested within it.
        w0.e0_2 bridgeDatabase = this.database;
        bridgeDatabase.c();
        try {
            insertNews(news);
            bridgeDatabase.j();
        } finally {
            bridgeDatabase.h();
        }
    }

    @Override // app.storage.NewsSource
    public final void saveNewsList(List<NewsWrapper> newsList) {
        // Same nesting as saveNews, with replaceNews running inside the outer block.
        w0.e0_2 bridgeDatabase = this.database;
        bridgeDatabase.c();
        try {
            replaceNews(newsList);
            bridgeDatabase.j();
        } finally {
            bridgeDatabase.h();
        }
    }

    @Override // app.storage.NewsSource
    public final ArrayList newsBuffer() {
        w0.g0_2 acquire = w0.g0_2.r(0, "SELECT `news` FROM NewsEntity");
        w0.e0_2 bridgeDatabase = this.database;
        bridgeDatabase.b();
        Cursor query = bridgeDatabase.i(acquire);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(0) ? null : query.getString(0);
                this.converters.getClass();
                News news = string == null ? null : (News) GsonProvider.gson.deserialize(News.class, string);
                arrayList.add(news);
            }
            return arrayList;
        } finally {
            // The cursor closes and the statement is released even if deserialization throws.
            query.close();
            acquire.s();
        }
    }
}
