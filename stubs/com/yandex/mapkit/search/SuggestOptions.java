// Stand-in for Yandex MapKit, which no registry serves: the options of a suggest request.
package com.yandex.mapkit.search;

public class SuggestOptions {
    private int suggestTypes;

    public SuggestOptions setSuggestTypes(int suggestTypes) {
        this.suggestTypes = suggestTypes;
        return this;
    }

    public int getSuggestTypes() {
        return suggestTypes;
    }
}
