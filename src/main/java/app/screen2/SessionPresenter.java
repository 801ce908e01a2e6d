/*
 * A HistoryPresenter with the setup state and address fields fixed at construction, plus mutable
 * session params and flags. The parent's init() must still run before its page navigation does
 * anything.
 */
package app.screen2;

import app.address.AddressFieldsWithFlag;
import app.navigation2.ActionDispatcher;
import settings.StartupParams;

public final class SessionPresenter extends HistoryPresenter {

    public final SetupState state;
    public final AddressFieldsWithFlag router;

    public SessionPresenter(
            ActionDispatcher actionDispatcher,
            SetupState state,
            AddressFieldsWithFlag router
    ) {
        super(actionDispatcher);
        this.state = state;
        this.router = router;
    }

    public StartupParams sessionState;
    public boolean isVisible;
    public boolean hasPending;
    public boolean isRefreshing;
}
