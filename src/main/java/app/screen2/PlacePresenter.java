package app.screen2;

import com.talnedor.auto.model.object.Place;
import app.navigation2.ActionDispatcher;
import scope.HostScope;

public final class PlacePresenter extends HostScope {

    /**
     * Creates a new dispatcher that serves as the scope dispatcher and is also shared with
     * placeHistory.
     */
    public PlacePresenter() {
        super(null);
        ActionDispatcher dispatcher = new ActionDispatcher();
        placeHistory = new x4.c_2<>(dispatcher);
        __dispatcher = dispatcher;
    }

    public final x4.c_2<ActionDispatcher> placeHistory;
    /**
     * Null until assigned from outside.
     */
    public Place place;
}
