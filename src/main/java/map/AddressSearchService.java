/*
 * Contract for address lookup: it sets a query, offers suggestions for text, geocodes forward and
 * in reverse into single results, and resolves a chosen suggestion.
 */
package map;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressSuggestion;
import com.talnedor.auto.model.object.address.Coordinates;

import io.reactivex.Single;

import app.result.ResponseData;

public interface AddressSearchService {
    void setSearchQuery(String query);

    /**
     * Does nothing by default; implementations that keep search state override it.
     */
    default void clearSearch() {
    }

    /** The same as setSearchQuery. */
    default void search(String query) {
        setSearchQuery(query);
    }

    /**
     * Returns a raw Single, so the interface does not fix the suggestion element type.
     */
    Single suggest(String query);
    Single<ResponseData<Address>> searchAddresses(String address);
    Single<ResponseData<Address>> reverseGeocode(Coordinates location);

    Single resolveSuggestion(AddressSuggestion suggestion);
}
