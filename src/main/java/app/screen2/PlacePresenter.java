/*
 * A venue scope that takes no outside dispatcher. It creates a navigation instance whose new
 * dispatcher also becomes the scope's own, and it holds the selected place.
 */
package app.screen2;

import com.talnedor.auto.model.object.Place;
import app.navigation2.ActionDispatcher;
import scope.HostScope;
import com.github.terrakok.cicerone.Cicerone;

public final class PlacePresenter extends HostScope {

    public PlacePresenter() {
        // null is passed up here because the dispatcher exists only after the next line creates
        // it.
        super(null);
        ActionDispatcher dispatcher = new ActionDispatcher();
        placeHistory = Cicerone.create(dispatcher);
        this.dispatcher = dispatcher;
    }

    public final Cicerone<ActionDispatcher> placeHistory;
    public Place place;
}
