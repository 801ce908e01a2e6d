package app.storage;

import com.talnedor.auto.model.object.news.News;

import data.repository.KeyedRepository;

import app.wrapper.NewsWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class NewsSource implements KeyedRepository {
    public abstract ArrayList newsBuffer();

    public abstract vp.e newsFlow();

    public abstract void insertNews(NewsWrapper wrapper);

    public abstract void replaceNews(List<NewsWrapper> list);

    /**
     * Overridable hooks. By default they pass straight to insertNews and replaceNews.
     */
    public void saveNews(NewsWrapper wrapper) {
        insertNews(wrapper);
    }

    public void saveNewsList(List<NewsWrapper> list) {
        replaceNews(list);
    }

    @Override
    public final kp.a_2 insertAll(Object o) {
        List newsList = (List) o;
        // Nothing is written in this method. The list is only wrapped in a task, and o must be a
        // List or the cast throws.
        DispatchTask task = new DispatchTask(0, this, newsList);
        return new tp.g_2(task);
    }

    @Override
    public final kp.a_2 save(Object o) {
        News news = (News) o;
        CallbackTask task = new CallbackTask(0, this, news);
        return new tp.g_2(task);
    }

    @Override
    public final kp.h_2<List<News>> get() {
        return newsFlow();
    }
}
