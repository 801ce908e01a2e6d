// Stand-in for Yandex MapKit, which no registry serves: makes the search managers.
package com.yandex.mapkit.search;

public class SearchFactory {
    private static final SearchFactory instance = new SearchFactory();

    public static SearchFactory getInstance() {
        return instance;
    }

    /**
     * The type is ignored.
     */
    public SearchManager createSearchManager(SearchManagerType type) {
        return new SearchManager();
    }
}
