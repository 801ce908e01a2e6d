/*
 * As an Rx Function, turns a list of news into one Completable that merges removal from newsList
 * with an upsert into newsById. It completes only after both complete and errors on the first
 * failure.
 */
package app.checkout;


import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class ComposeResult implements Function, Action {
    public final NewsSource state;

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return Completable.mergeArray(this.state.newsList.remove(list), this.state.newsById.upsertAll(list));
    }

    @Override
    public final void run() {
        this.state.getClass();
    }

    public ComposeResult(NewsSource newsSource) {
        this.state = newsSource;
    }
}
