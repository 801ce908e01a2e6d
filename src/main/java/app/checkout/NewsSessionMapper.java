/*
 * Rx function with two modes over News items held by NewsSource. Mode 0 finds, for each incoming
 * News, the first stored item matched by FilterPredicate(1, news), passes it to
 * ResultHandlingConsumer(2, news), and returns the same list. Any other mode updates per-session
 * display counters on a list wrapped in an Optional.
 */
package app.checkout;

import app.callbacks.ResultHandlingConsumer;
import com.talnedor.auto.model.object.news.News;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class NewsSessionMapper implements Function {
    public final int mode;
    public final NewsSource state;

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                List<News> list = (List) obj;
                // Read once before the loop, so every incoming news is matched against the same
                // collection.
                Collection collection = state.newsById.getItems();
                for (News news : list) {
                    collection.stream().filter(new FilterPredicate(1, news)).findFirst().ifPresent(new ResultHandlingConsumer(2, news));
                }
                return list;

            default:
                Optional optional = (Optional) obj;
                NewsSource newsSource = this.state;
                newsSource.getClass();
                List shownNews = (List) optional.orElse(null);
                // An empty Optional gives a completed Completable with no changes.
                if (shownNews == null) {
                    return Completable.complete();
                }
                Iterator it = shownNews.iterator();
                while (it.hasNext()) {
                    News item = (News) it.next();
                    // Items already marked present are skipped, so a repeat call in one session
                    // changes nothing; for example, a new item that needs showing gets its shown
                    // count and total sessions count each raised by 1 once.
                    if (!item.isWasPresentThisSession()) {
                        item.setWasPresentThisSession(true);
                        if (item.needsToBeShown() && !item.isShowingThisSession()) {
                            item.setShowingThisSession(true);
                            item.increaseShownCount();
                        }
                        item.increaseTotalSessionsCount();
                    }
                }
                // The counters change when apply runs, not when the returned Completable is
                // subscribed.
                return Completable.complete();
        }
    }

    public NewsSessionMapper(NewsSource newsSource, int i) {
        this.mode = i;
        this.state = newsSource;
    }
}
