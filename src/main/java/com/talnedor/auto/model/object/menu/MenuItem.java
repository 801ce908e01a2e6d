/*
 * Common view of menu entries: an id comparison, a picture, a title and a default title search.
 */
package com.talnedor.auto.model.object.menu;

public interface MenuItem {
    boolean equalsID(MenuItem item);

    String getPic();

    String getTitle();

    /**
     * Lowercases only the title, so titlePart must already be lowercase to match; a null title
     * never matches.
     */
    default boolean hasString(String titlePart) {
        return getTitle() != null && getTitle().toLowerCase().contains(titlePart);
    }
}
