/*
 * Turns a NewsWrapper into one `NewsEntity` row holding its string id and the News serialized to
 * JSON through GsonProvider.gson. Any row that already has that id is replaced.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.room.DataBase;

import app.data.GsonProvider;

import app.wrapper.NewsWrapper;

public final class NewsInserter extends EntityInsertionAdapter {
    public final NewsDao repository;

    public NewsInserter(NewsDao newsDao, DataBase dataBase) {
        super(dataBase);
        repository = newsDao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `NewsEntity` (`id`,`news`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        NewsWrapper newsWrapper = (NewsWrapper) o;
        String newsId = newsWrapper.id;
        // The key is text here, unlike the integer keys of the other inserters; a null id is bound
        // as SQL NULL.
        if (newsId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, newsId);
        }

        repository.converters.getClass();
        News newsJson = newsWrapper.news;
        String newsString = newsJson == null ? null : GsonProvider.gson.toJson(newsJson, News.class);

        // A null news is stored as SQL NULL, never as the JSON text null.
        if (newsString == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, newsString);
        }
    }
}
