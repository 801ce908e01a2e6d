/*
 * Base for search result entries: it stores the query and leaves the ID to subclasses.
 */
package com.talnedor.auto.model.object.menu.search;

import java.util.Objects;

public abstract class SearchItem {
    private String query;

    public SearchItem(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public abstract String getID();

    public boolean equalsID(SearchItem o) {
        if (this == o) return true;
        // Requires the same runtime class, so a product and a category header with equal IDs do
        // not match.
        if (o == null || getClass() != o.getClass()) return false;
        SearchItem that = o;
        return Objects.equals(getID(), that.getID());
    }
}
