package app.storage;

import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.room.DataBase;

import app.data.GsonProvider;

import app.wrapper.NewsWrapper;

public final class NewsInserter extends w0.m_2 {
    public final NewsDao repository;

    public NewsInserter(NewsDao newsDao, DataBase dataBase) {
        super(dataBase);
        repository = newsDao;
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `NewsEntity` (`id`,`news`) VALUES (?,?)";
    }

    @Override
    public final void d(a1.e statement, Object o) {
        NewsWrapper newsWrapper = (NewsWrapper) o;
        String newsId = newsWrapper.id;
        // A null id binds SQL NULL into slot 1. Otherwise the id goes in as text.
        if (newsId == null) {
            statement.g0(1);
        } else {
            statement.a(1, newsId);
        }

        // Throws NullPointerException if converters is null.
        repository.converters.getClass();
        News newsJson = newsWrapper.news;
        String newsString = newsJson == null ? null : GsonProvider.gson.i(newsJson, News.class);

        // A missing news object is stored as NULL, not as a JSON string.
        if (newsString == null) {
            statement.g0(2);
        } else {
            statement.a(2, newsString);
        }
    }
}
