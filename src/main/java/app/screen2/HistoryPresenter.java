package app.screen2;

import ui.container.PageStack;
import app.navigation2.ActionDispatcher;
import java.util.Stack;
import scope.HostScope;

public class HistoryPresenter extends HostScope {

    public HistoryPresenter(ActionDispatcher actionDispatcher) {
        super(actionDispatcher);
    }

    /**
     * Built with its own new dispatcher, separate from the one given to the constructor.
     */
    public final x4.c_2<ActionDispatcher> historyProvider =
            new x4.c_2<>(new ActionDispatcher());

    public PageStack navigationState;

    /**
     * Must run before goNext or goBack, which do nothing while navigationState is null. Calling it
     * again builds a new stack and drops the recorded history. Both callbacks passed are the scope
     * dispatcher's reset.
     */
    public final void init() {
        ActionDispatcher dispatcher = (ActionDispatcher) __dispatcher;
        this.navigationState = new PageStack(
                historyProvider.a,
                dispatcher::reset,
                dispatcher::reset
        );
    }

    // Moves to the next page and remembers the current one for goBack()
    public final void goNext() {
        if(navigationState != null) {
            // With 3 pages, positions run from 0 to 2. At position 2 nothing moves and the
            // forward-end callback runs instead.
            if (navigationState.position < navigationState.pages.size() - 1) {
                // Pushed before the increment so that goBack returns to the page being left.
                navigationState.history.add(navigationState.position);
                navigationState.position++;
                x4.k_2 page = navigationState.currentPage();
                if (page != null) {
                    navigationState.router.d(page);
                }
            } else {
                Runnable onLastPage = navigationState.onForwardEnd;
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
            // With nothing left to return to, the back-end callback runs and the position stays
            // unchanged.
            if (!history.empty()) {
                navigationState.position = history.pop().intValue();
                x4.k_2 page = navigationState.currentPage();
                if (page != null) {
                    navigationState.router.a(new x4.b_2(page));
                }
            } else {
                Runnable onFirstPage = navigationState.onBackEnd;
                if (onFirstPage != null) {
                    onFirstPage.run();
                }
            }
        }
    }
}
