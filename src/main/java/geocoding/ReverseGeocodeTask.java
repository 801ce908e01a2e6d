/*
 * Starts one address search per subscription to the Single and hands the emitter to a
 * ReverseGeocodeListener, which does the emitting; subscribe itself emits nothing. The facade's
 * session and searchListener are shared state that each subscription replaces, so only the latest
 * search is kept and reported on.
 */
package geocoding;

import app.map.ReverseGeocodeListener;
import app.map.YandexSearchFacade;

import app.result.ResponseData;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.Coordinates;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.search.Session;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Looks up the address at a point (kind 7) and emits it through ReverseGeocodeListener. Like the
 * other searches of the facade, it cancels the search still running and keeps the new session
 * and listener.
 */
public final class ReverseGeocodeTask implements SingleOnSubscribe<ResponseData<Address>> {
    public final int kind;
    public final YandexSearchFacade facade;
    public final Coordinates coordinates;

    public ReverseGeocodeTask(int kind, YandexSearchFacade facade, Coordinates coordinates) {
        this.kind = kind;
        this.facade = facade;
        this.coordinates = coordinates;
    }

    @Override
    public final void subscribe(SingleEmitter<ResponseData<Address>> emitter) {
        Session session = facade.session;
        // Cancelling first keeps an earlier search from answering after its listener has been
        // replaced, and with no session yet nothing is cancelled.
        if (session != null) {
            session.cancel();
        }
        // The listener is kept in the facade field before submit, and that same field is passed to
        // submit, so the facade always holds the listener of its current session.
        facade.searchListener = new ReverseGeocodeListener(facade, coordinates, emitter);
        // Zoom 17 is the zoom the map camera shows a chosen address at.
        facade.session = facade.searchManager.submit(new Point(coordinates.getLat(), coordinates.getLon()), 17,
                facade.geoSearchOptions, facade.searchListener);
    }
}
