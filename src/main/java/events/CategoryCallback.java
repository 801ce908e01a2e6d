/*
 * A java.util.function.Consumer whose accept ignores kind. It forwards the picked tab's pair,
 * first the category id and then the title, to the scroll tracker of the CategoryHandler given as
 * target. A target of any other type fails the cast on the first pick.
 */
package events;

import android.util.Pair;

import java.util.function.Consumer;

import app.menu.CategoryHandler;

/**
 * The app's merged Consumer lambdas that the build placed in this package (R8); kind picks the
 * body. Kind 4: a tab of the menu's category tabs was picked (TabScrollSync hands the tab's
 * category id and title), which goes to the menu screen's list analytics.
 */
public final class CategoryCallback implements Consumer<Pair<String, String>> {
    public final int kind;
    public final Object target;

    public CategoryCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Pair<String, String> tab) {
        ((CategoryHandler) target).scrollTracker.onCategoryTabClicked(tab.first, tab.second);
    }
}
