/*
 * Completes an RxJava Single with the outcome of a MapKit search started from an address
 * suggestion. Every outcome, failure included, arrives as a ResponseData through onSuccess, so
 * subscribers never see an RxJava error from this listener. A failure is first sent to the owner's
 * error reporter with the suggestion and the error text. Network errors map to the internet-error
 * message and all other errors to the generic one. A response is reduced to one Address by the
 * owner's static helper, and a null result becomes an address-search error status.
 */
package app.map;

import androidx.annotation.NonNull;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressSuggestion;
import com.rubeacon.kofekult.R;
import com.yandex.mapkit.search.Response;
import com.yandex.mapkit.search.Session;
import com.yandex.runtime.network.NetworkError;

import java.util.Objects;

import io.reactivex.SingleEmitter;
import app.result.RequestStatus;
import app.result.ResponseData;

public final class AddressSuggestionSearchListener implements Session.SearchListener {

    @NonNull
    public final YandexSearchFacade owner;
    @NonNull
    public final SingleEmitter callback;
    @NonNull
    public final AddressSuggestion suggestion;

    @Override
    public void onSearchError(@NonNull final com.yandex.runtime.Error error) {
        // The suggestion's text form goes into the report so it shows which suggestion failed.
        final String details = "AddressSuggestion: " + suggestion.toString() +
            ";\n" + "error:" + error.toString();
        // Only NetworkError gets the connectivity message; every other MapKit error falls to the
        // generic message.
        if (error instanceof NetworkError) {
            owner.errorReporter.reportError(
                "NetworkError\nYandexSearchFacade::requestSearchBySuggestion", details);
            final var status = RequestStatus.error(R.string.internet_error, null);
            final var response = new ResponseData<>(null, status);
            // The failure travels as data inside a successful emission, so the subscriber must
            // check the status rather than handle onError.
            callback.onSuccess(response);
        } else {
            owner.errorReporter.reportError(
                "YandexSearchFacade::requestSearchBySuggestion", details);
            final var status = RequestStatus.error(R.string.error_occurred, null);
            final var response = new ResponseData<>(null, status);
            callback.onSuccess(response);
        }
    }

    @Override
    public void onSearchResponse(@NonNull final Response response) {
        // The owner's helper decides which item in the response counts; null means none was
        // usable.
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
     * A Single emitter accepts only its first onSuccess, so any later callback on the same session
     * has no effect.
     */
    public AddressSuggestionSearchListener(@NonNull final AddressSuggestion suggestion,
                                           @NonNull final YandexSearchFacade owner,
                                           @NonNull final SingleEmitter callback) {
        this.owner = owner;
        this.callback = callback;
        this.suggestion = suggestion;
    }
}
