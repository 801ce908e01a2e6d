package app.screen2;

import app.address.AddressFieldsWithFlag;
import app.navigation2.ActionDispatcher;
import session.SessionState;

/**
 * Adds session flags to HistoryPresenter. init() must still run before page navigation works.
 */
public final class SessionPresenter extends HistoryPresenter {

    public final FlagState state;
    public final AddressFieldsWithFlag router;

    public SessionPresenter(
            ActionDispatcher actionDispatcher,
            FlagState state,
            AddressFieldsWithFlag router
    ) {
        super(actionDispatcher);
        this.state = state;
        this.router = router;
    }

    /**
     * Null until assigned. The three booleans start as false.
     */
    public SessionState sessionState;
    public boolean isVisible;
    public boolean hasPending;
    public boolean isRefreshing;
}
