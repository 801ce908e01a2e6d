/*
 * A PlaceFragment page that takes a ShopPlaceViewModel scoped to this fragment from
 * viewModelFactory and starts its loading in onCreate. The static LOGGER is the named screen, and
 * it builds a new page each time it is shown.
 */
package place;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.place.viewmodel.ShopPlaceViewModel;

import logging.Logger;

/**
 * The basket's venue page ("view on map" of the venue choice): the city's venues on the map. A
 * tapped venue opens its sheet (DeliveryVenueSettingsDialogFragment); the choose button keeps it
 * as the order's venue and goes back to the basket.
 */
public class BasketVenueSettingsFragment extends PlaceFragment {
    public static final Logger LOGGER = new Logger("BasketVenueSettingsFragment", factory -> new BasketVenueSettingsFragment());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must be set here, before the inherited onCreateView binds it to the layout and
        // wires the state holder, or those calls meet null.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ShopPlaceViewModel.class);
        // The page starts the venue choice's flow (as the address container starts its own), so
        // that going back from it, once a venue is chosen, leaves the page.
        ((ShopPlaceViewModel) viewModel).repository.init();
        viewModel.loadContent();
    }
}
