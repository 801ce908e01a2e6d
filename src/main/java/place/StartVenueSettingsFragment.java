/*
 * A PlaceFragment page that takes an OrderPlaceViewModel scoped to this fragment from
 * viewModelFactory and starts loading content in onCreate. Unlike the basket page it calls no
 * repository init first, and its LOGGER builds a fresh page on each show.
 */
package place;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.place.viewmodel.OrderPlaceViewModel;

import logging.Logger;

/**
 * The venue page of the first-run setup: the city's venues on the map. A tapped venue opens its
 * sheet (StartVenueSettingsDialogFragment); the choose button keeps it as the current venue and
 * the setup goes on.
 */
public class StartVenueSettingsFragment extends PlaceFragment {
    public static final Logger LOGGER = new Logger("StartVenueSettingsFragment", factory -> new StartVenueSettingsFragment());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrderPlaceViewModel.class);
        viewModel.loadContent();
    }
}
