package ui.container;

import android.util.SparseArray;

import app.navigation2.ActionDispatcher;
import com.github.terrakok.cicerone.Screen;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 页堆栈: the pages of a navigation container, the index where each added group of pages
 * starts, a history stack and the index of the current page.
 */
public final class PageStack {
    public final SparseArray<Screen> pages = new SparseArray<>();
    public final Stack<Integer> history = new Stack<>();
    public final ArrayList<Integer> checkpoints = new ArrayList<>();
    public int  currentIndex = 0;
    public final ActionDispatcher host;

    public final Runnable onShow;
    public final Runnable onHide;

    public PageStack(final ActionDispatcher host, final Runnable onShow, final Runnable onHide) {
       this.host = host;
       this.onShow = onShow;
       this.onHide = onHide;
    }

    /**
     * A checkpoint is recorded on every call, even when all pages are null. Two groups can then
     * share the same start index.
     */
    public final void addPages(final Screen... collected) {
        // Remember where this group of pages starts
        checkpoints.add(pages.size());
        // Append the non-null pages at the end
        for (final Screen page : collected) {

            if (page != null) {
                // Keys run 0, 1, 2… with no gaps, so a key equals its position. currentPage looks
                // pages up by that key.
                pages.append(pages.size(), page);
            }

        }

    }

    /**
     * Returns null when currentIndex is outside 0..size-1, for example -1, or 3 with three pages.
     */
    public final Screen currentPage() {
        return (currentIndex < pages.size() && currentIndex >= 0) ?
                pages.get(currentIndex) : null;
    }


}
