/*
 * Steps through an ordered list of pages held in a PageStack and pushes each index it leaves onto
 * a history stack, so going back returns to that index. Until init() runs, navigationState is null
 * and both goNext() and goBack() return without doing anything. A forward move calls the host's
 * navigateTo and a backward move calls its backTo. At the last page, goNext() runs onShow instead,
 * and with an empty history goBack() runs onHide.
 */
package app.screen2;

import ui.container.PageStack;
import app.navigation2.ActionDispatcher;
import java.util.Stack;
import scope.HostScope;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Screen;

public class HistoryPresenter extends HostScope {

    public HistoryPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    /**
     * Built around its own new ActionDispatcher, which is a different object from the one passed
     * to the constructor.
     */
    public final Cicerone<ActionDispatcher> historyProvider =
            Cicerone.create(new ActionDispatcher());

    public PageStack navigationState;

    public final void init() {
        // The cast requires the scope's dispatcher to be an ActionDispatcher. Both callbacks given
        // to PageStack reset that dispatcher.
        ActionDispatcher dispatcher = (ActionDispatcher) this.dispatcher;
        this.navigationState = new PageStack(
                historyProvider.getRouter(),
                dispatcher::reset,
                dispatcher::reset
        );
    }

    // Moves to the next page and remembers the current one for goBack()
    public final void goNext() {
        if(navigationState != null) {
            // Example: with 3 pages at index 2, the test 2 < 2 is false, so the index does not
            // move and onShow runs instead.
            if (navigationState.currentIndex < navigationState.pages.size() - 1) {
                navigationState.history.add(navigationState.currentIndex);
                navigationState.currentIndex++;
                Screen page = navigationState.currentPage();
                if (page != null) {
                    navigationState.host.navigateTo(page);
                }
            } else {
                Runnable onLastPage = navigationState.onShow;
                if (onLastPage != null) {
                    onLastPage.run();
                }
            }
        }
    }

    // Returns to the last remembered page
    public final void goBack() {
        if(navigationState != null) {
            Stack<Integer> history = navigationState.history;
            if (!history.empty()) {
                // Restores the exact index that goNext saved, so after moves 0 to 1 to 2, two
                // calls to goBack() give 1 and then 0.
                navigationState.currentIndex = history.pop().intValue();
                Screen page = navigationState.currentPage();
                if (page != null) {
                    navigationState.host.backTo(page);
                }
            } else {
                Runnable onFirstPage = navigationState.onHide;
                if (onFirstPage != null) {
                    onFirstPage.run();
                }
            }
        }
    }
}
