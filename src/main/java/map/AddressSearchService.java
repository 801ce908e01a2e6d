package map;

import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.AddressSuggestion;
import com.talnedor.auto.model.object.address.Coordinates;

import kp.n_2;

import app.result.ResponseData;

import yp.i_2;
import yp.l_2;

/**
 * Address lookups: suggestions, forward search by text and reverse geocoding from coordinates.
 */
public interface AddressSearchService {
    void setSearchQuery(String query);

    /**
     * Does nothing by default; implementations override it only if they keep search state.
     */
    default void clearSearch() {
    }

    i_2 suggest(String query);
    n_2<ResponseData<Address>> searchAddresses(String address);
    n_2<ResponseData<Address>> reverseGeocode(Coordinates location);

    l_2 resolveSuggestion(AddressSuggestion suggestion);
}
