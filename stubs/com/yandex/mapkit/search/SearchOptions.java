// Stand-in for Yandex MapKit, which no registry serves: the options of a search.
package com.yandex.mapkit.search;

public class SearchOptions {
    private int searchTypes;

    public SearchOptions setSearchTypes(int searchTypes) {
        this.searchTypes = searchTypes;
        return this;
    }

    public int getSearchTypes() {
        return searchTypes;
    }
}
