/*
 * Declares the map screen's event callbacks and adds default methods that route the names callers
 * use onto those callbacks. An implementation therefore writes only the abstract events. Each
 * default forwards its argument unchanged and adds nothing of its own.
 */
package analytics.addressmap;

/**
 * Events of the address map screen: opening and closing it, the map, and the address search on it.
 */
public interface AddressMapSettingsTracker {
    void onOpened();

    void onClosed();

    void onBackClicked();

    void onMyLocationClicked();

    void onMarkerMoved();

    void onAddAddressClicked();

    void onOpenSearchClicked();

    void onCloseSearchClicked();

    void onSearchBackClicked();

    /**
     * Receives the query text as typed, while submit sends the final query to
     * onSearchQuerySubmitClicked.
     */
    void onSearchQueryInput(String query);

    void onSearchQuerySubmitClicked(String query);

    void onSearchSuggestionsReceived();

    void onSearchSuggestedQueryClicked();

    void onSearchSuggestedAddressClicked();

    void onSearchFindAddressClicked();

    /**
     * successful is the outcome of the address lookup request; onAddressLoaded passes the same
     * flag through.
     */
    void onFindRequestResponseReceived(boolean successful);

    void onValidateRequestResponseReceived(boolean successful);

    /** The view model reports the address lookup's result under this name. */
    default void onAddressLoaded(boolean successful) {
        onFindRequestResponseReceived(successful);
    }

    /** The view model reports the validation's result under this name. */
    default void onAddressValidated(boolean successful) {
        onValidateRequestResponseReceived(successful);
    }

    /** The map screen starts and ends its visit under these names. */
    default void attach() {
        onOpened();
    }

    default void detach() {
        onClosed();
    }

    /** The keyboard's search action submits the query under this name. */
    default void submit(String query) {
        onSearchQuerySubmitClicked(query);
    }

    // The search panel reports its steps under these names.
    default void showProgress() {
        // showProgress counts as opening the search, and hideProgress counts as closing it.
        onOpenSearchClicked();
    }

    default void hideProgress() {
        onCloseSearchClicked();
    }

    default void startProgress() {
        // startProgress counts as a click on find address.
        onSearchFindAddressClicked();
    }

    default void resetProgress() {
        // resetProgress counts as an add-address click, not as a search step, so every call adds
        // to onAddAddressClicked.
        onAddAddressClicked();
    }

    default void reset() {
        // reset counts as a click on a suggested query.
        onSearchSuggestedQueryClicked();
    }

    default void hide() {
        // hide counts as suggestions having arrived.
        onSearchSuggestionsReceived();
    }
}
