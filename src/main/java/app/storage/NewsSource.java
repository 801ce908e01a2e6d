/*
 * Bridges news storage to KeyedRepository. The repository calls either wrap work in a Completable
 * or return newsFlow unchanged, while the abstract insert and replace methods are left to
 * subclasses.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import com.talnedor.auto.model.object.news.News;

import data.repository.KeyedRepository;

import app.wrapper.NewsWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class NewsSource implements KeyedRepository {
    public abstract ArrayList newsBuffer();

    public abstract Maybe newsFlow();

    public abstract void insertNews(NewsWrapper wrapper);

    public abstract void replaceNews(List<NewsWrapper> list);

    public void saveNews(NewsWrapper wrapper) {
        insertNews(wrapper);
    }

    public void saveNewsList(List<NewsWrapper> list) {
        replaceNews(list);
    }

    @Override
    public final Completable save(Object o) {
        List newsList = (List) o;
        // Completable.fromAction runs the task only on subscription, so nothing is written if the
        // Completable is never subscribed. An exception thrown by the task arrives as onError.
        DispatchTask task = new DispatchTask(0, this, newsList);
        return Completable.fromAction(task);
    }

    @Override
    public final Completable insert(Object o) {
        News news = (News) o;
        CallbackTask task = new CallbackTask(0, this, news);
        return Completable.fromAction(task);
    }

    @Override
    public final Maybe<List<News>> get() {
        return newsFlow();
    }
}
