// Stand-in for Yandex MapKit, which no registry serves: searches are answered from the stand-in's address list
// (AddressBook): by text, by point (the nearest address) and by a suggestion's URI.
package com.yandex.mapkit.search;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;

public class SearchManager {
    SearchManager() {
    }

    public SuggestSession createSuggestSession() {
        return new SuggestSession();
    }

    /**
     * Geometry and options are ignored: every text search covers the whole address list with no
     * area or type filter.
     */
    public Session submit(String text, Geometry geometry, SearchOptions searchOptions, Session.SearchListener searchListener) {
        return answer(AddressBook.search(text), searchListener);
    }

    public Session submit(Point point, Integer zoom, SearchOptions searchOptions, Session.SearchListener searchListener) {
        return answer(AddressBook.nearest(point), searchListener);
    }

    public Session searchByURI(String uri, SearchOptions searchOptions, Session.SearchListener searchListener) {
        return answer(AddressBook.byUri(uri), searchListener);
    }

    private static Session answer(final Response response, final Session.SearchListener listener) {
        final Session session = new Session();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!session.isCancelled()) listener.onSearchResponse(response);
        });
        return session;
    }
}
