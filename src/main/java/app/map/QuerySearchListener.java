/*
 * Completes an RxJava Single with the outcome of a MapKit search for a free-text query, always
 * through onSuccess with a ResponseData. Errors are reported together with the query text and
 * mapped to an internet-error or a generic-error status, depending on whether they are network
 * errors. A response is reduced to one Address by the owner's shared helper, with an
 * address-search error when it yields none.
 */
package app.map;

import androidx.annotation.NonNull;

import com.talnedor.auto.model.object.address.Address;
import com.rubeacon.kofekult.R;
import com.yandex.mapkit.search.Response;
import com.yandex.mapkit.search.Session;
import com.yandex.runtime.network.NetworkError;

import java.util.Objects;

import io.reactivex.SingleEmitter;
import app.result.RequestStatus;
import app.result.ResponseData;

public final class QuerySearchListener implements Session.SearchListener {

    @NonNull
    public final YandexSearchFacade owner;
    @NonNull
    public final SingleEmitter callback;
    @NonNull
    public final String query;

    @Override
    public void onSearchError(@NonNull final com.yandex.runtime.Error error) {
        if (error instanceof NetworkError) {
            owner.errorReporter.reportError(
                "NetworkError\nYandexSearchFacade::requestSearch (query)",
                "query: " + query + ";\n" + "error: " + error.toString());
            final var status = RequestStatus.error(R.string.internet_error, null);
            final var response = new ResponseData<>(null, status);
            // The Single itself never errors from here; the error status is the emitted value.
            callback.onSuccess(response);
        } else {
            owner.errorReporter.reportError(
                "YandexSearchFacade::requestSearch (query)",
                "query: " + query + ";\n" + "error: " + error.toString());
            final var status = RequestStatus.error(R.string.error_occurred, null);
            final var response = new ResponseData<>(null, status);
            callback.onSuccess(response);
        }
    }

    @Override
    public void onSearchResponse(@NonNull final Response response) {
        // The parsing is shared with the suggestion listener, so both kinds of search resolve
        // responses the same way.
        final var address = YandexSearchFacade.addressFromResponse(owner, response);
        ResponseData<Address> responseData;
        if (Objects.nonNull(address)) {
            responseData = new ResponseData<>(address, RequestStatus.success());
            callback.onSuccess(responseData);
        } else {
            responseData = new ResponseData<>(null, RequestStatus.error(R.string.address_search_error, null));
            callback.onSuccess(responseData);
        }
    }

    /**
     * The argument order differs from the suggestion listener: owner first and query last.
     */
    public QuerySearchListener(@NonNull final YandexSearchFacade owner,
                               @NonNull final SingleEmitter callback,
                               @NonNull final String query) {
        this.owner = owner;
        this.callback = callback;
        this.query = query;
    }
}
