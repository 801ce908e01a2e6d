/*
 * Combines the current venue with the stored news list. On construction it starts a background
 * pipeline on io threads. That pipeline maps each venue and news pair through AndroidConfigMapper
 * and runs the Completable that NewsSessionMapper returns. observeNews gives a caller the same
 * pairing through CallbackDispatcher. The static helpers filter a list by the id taken from an
 * attached object, then by a flag.
 */
package app.checkout;

import com.talnedor.auto.model.object.module.orderfields.FilterPredicate;
import com.talnedor.auto.model.object.news.News;
import com.talnedor.auto.model.object.position.Venue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.di2.KeyExtractor;
import app.dispatch2.CallbackDispatcher;
import analytics2.ErrorReporter;
import app.util.functional.FlagPredicate;
import app.network.ApiService;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import app.splash.SplashTracker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Контроллер ленты новостей.
 */
public final class NewsSource extends RequestHelper {

    public final ApiService source;
    public final ListRepository<News, String> newsById;
    public final BaseRepository<List<News>> newsList;
    public final BaseRepository<Venue> venue;
    public final SplashTracker executor;
    public final ErrorReporter scheduler;

    public NewsSource(
            ApiService source,
            ListRepository<News, String> newsById,
            BaseRepository<List<News>> newsList,
            BaseRepository<Venue> venue,
            SplashTracker executor,
            ErrorReporter scheduler) {
        this.source = source;
        this.newsById = newsById;
        this.newsList = newsList;
        this.venue = venue;
        this.executor = executor;
        this.scheduler = scheduler;

        // combineLatest emits only after both stores have emitted once, then on every change of
        // either. With delayErrors false, the first failing Completable ends the pipeline, and its
        // error goes to ErrorForwarder.
        Observable.combineLatest(venue.state, newsList.state, new AndroidConfigMapper(this)).flatMapCompletable(new NewsSessionMapper(this, 1), false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ComposeResult(this), new ErrorForwarder(scheduler, 8));
    }

    public final Disposable observeNews(Consumer consumer) {
        // Each subscriber gets its own combination, so two callers build two independent
        // pipelines.
        return subscribe(Observable.combineLatest(venue.state, newsList.state, new CallbackDispatcher(9, this)),
                consumer, new ThrowableConsumer(scheduler, 9));
    }

    public static Optional filterByFields(Optional attachedObjectOpt, Optional profileFieldsOpt) {
        // Absent profile fields give a present empty list rather than an empty Optional.
        if (!profileFieldsOpt.isPresent()) {
            return Optional.of(new ArrayList<>());
        }

        // An absent attached object gives a null id, which is passed to the filter as is.
        String attachedId = (String) attachedObjectOpt.map(new KeyExtractor(9)).orElse(null);

        return Optional.of(((List) profileFieldsOpt.orElse(new ArrayList<>()))
                .stream()
                .filter(new FilterPredicate(3, attachedId))
                .collect(Collectors.toList()));
    }

    public static Optional filterNewsList(Optional attachedObjectOpt, Optional profileFieldsOpt) {
        // The inner call always returns a present Optional, so the result is present too.
        return Optional.ofNullable(((List) filterByFields(attachedObjectOpt, profileFieldsOpt)
                .orElse(new ArrayList<>()))
                .stream()
                .filter(new FlagPredicate(5))
                .collect(Collectors.toList()));
    }
}
