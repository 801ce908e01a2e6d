/*
 * Adapts a MapKit suggest callback to an RxJava Single that emits a list of suggestions. Errors
 * are reported with the query and end as an empty list, so the Single never fails.
 */
package app.map;

import com.yandex.mapkit.search.SuggestItem;
import com.yandex.mapkit.search.SuggestSession;
import com.yandex.runtime.network.NetworkError;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleEmitter;

public final class SuggestResponseListener implements SuggestSession.SuggestListener {
    public final YandexSearchFacade facade;
    public final SingleEmitter callback;
    public final String query;

    @Override
    public final void onError(com.yandex.runtime.Error error) {
        // A network error and any other error differ only in the report title; both emit an empty
        // list.
        if (error instanceof NetworkError) {
            facade.errorReporter.reportError("NetworkError\nYandexSearchFacade::requestSuggest (query)",
                                             "query: " + query + "\nerror: " + error.toString());
            callback.onSuccess(new ArrayList<>());
            return;
        }
        facade.errorReporter.reportError("YandexSearchFacade::requestSuggest (query)",
                                         "query: " + query + "\nerror: " + error.toString());
        callback.onSuccess(new ArrayList<>());
    }

    @Override
    public final void onResponse(List<SuggestItem> list) {
        // The list is passed through without filtering or copying.
        callback.onSuccess(list);
    }

    public SuggestResponseListener(YandexSearchFacade facade, SingleEmitter callback, String query) {
        this.facade = facade;
        this.callback = callback;
        this.query = query;
    }
}
