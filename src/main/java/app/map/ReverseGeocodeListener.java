/*
 * Turns one MapKit reverse-geocode search result into a single emission for an RxJava Single. Both
 * the error path and the response path finish with onSuccess, wrapping either an address or a
 * failure status with a string resource. Errors are reported through the facade's error reporter.
 */
package app.map;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.Coordinates;
import com.rubeacon.kofekult.R;
import com.yandex.mapkit.search.Response;
import com.yandex.mapkit.search.Session;
import com.yandex.runtime.network.NetworkError;

import io.reactivex.SingleEmitter;

import app.result.RequestStatus;
import app.result.ResponseData;

public final class ReverseGeocodeListener implements Session.SearchListener {
    public final YandexSearchFacade facade;
    public final Coordinates coordinates;
    /**
     * Receives exactly one onSuccess per callback, never onError, so subscribers read failure from
     * the status and not from the stream.
     */
    public final SingleEmitter callback;

    @Override
    public final void onSearchError(com.yandex.runtime.Error error) {
        // The requested coordinates go into the report, so a failed lookup can be matched to the
        // point that was asked for.
        String description = "coordinates: " + coordinates.toString() + "\nerror: " + error.toString();
        // Network failures get their own report title and the internet error message; every other
        // error type shares the generic message.
        if (error instanceof NetworkError) {
            facade.errorReporter.reportError("NetworkError\nYandexSearchFacade::requestSearch (coordinates)",
                                             description);
            callback.onSuccess(
                    new ResponseData<Address>(null, RequestStatus.error(R.string.internet_error, null)));
        } else {
            facade.errorReporter.reportError("YandexSearchFacade::requestSearch (coordinates)",
                                             description);
            callback.onSuccess(
                    new ResponseData<Address>(null, RequestStatus.error(R.string.error_occurred, null)));
        }
    }

    @Override
    public final void onSearchResponse(Response response) {
        Address addr = YandexSearchFacade.addressFromResponse(facade, response);
        if (addr != null) {
            // The requested coordinates replace whatever point addressFromResponse found, so the
            // result sits exactly where the user asked.
            addr.setCoordinates(coordinates);
            callback.onSuccess(
                    new ResponseData<Address>(addr, RequestStatus.success()));
        } else {
            // A response with no usable geo object gives a search error status instead of a null
            // address with success.
            callback.onSuccess(
                    new ResponseData<Address>(null, RequestStatus.error(R.string.address_search_error, null)));
        }
    }

    public ReverseGeocodeListener(YandexSearchFacade facade, Coordinates coordinates, SingleEmitter callback) {
        this.facade = facade;
        this.coordinates = coordinates;
        this.callback = callback;
    }
}
