/*
 * Promo banner contract in which only equalsID must be implemented; every other member has a
 * default: null id, icon, image and dates, empty title and description, no popup, always shown,
 * and counters that do nothing.
 */
package com.talnedor.auto.model.object;

public interface PromoBanner {
    boolean equalsID(PromoBanner promoBanner);
    default String getId(){
        return null;
    }

    default String getTitle(){
        return "";
    }
    default String getDescription() {
        return "";
    }
    default String getIcon(){
        return null;
    }

    default String getImg(){
        return null;
    }
    default boolean shouldPopup(){
        return false;
    }

    default boolean needsToBeShown() {
        return true;
    }

    default void increaseShownCount() { }

    default void increaseTotalSessionsCount() {
    }

    default String getStartDate(){
        return null;
    }
    default String getEndDate(){
        return null;
    }
    /**
     * True only for an image longer than four characters ending in ".mp4" in any case: "clip.MP4"
     * passes, ".mp4" alone does not.
     */
    default boolean isVideo() {
        String img = getImg();
        if (img == null) {
            return false;
        }
        String imgStr = getImg();
        return imgStr.length() > 4 && imgStr.substring(imgStr.length() - 4, imgStr.length()).equalsIgnoreCase(".mp4");
    }
}
