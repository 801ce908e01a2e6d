/*
 * A PlaceFragment page that takes a SearchPlaceViewModel scoped to this fragment from
 * viewModelFactory and starts loading content in onCreate. Unlike the basket page it calls no
 * repository init first, and its LOGGER builds a fresh page on each show.
 */
package place;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.place.viewmodel.SearchPlaceViewModel;

import logging.Logger;

/**
 * The venue page of the profile's city and venue settings: the city's venues on the map. A tapped
 * venue opens its sheet (ProfileVenueSettingsDialogFragment); the choose button keeps it as the
 * current venue and the settings close.
 */
public class ProfileVenueSettingsFragment extends PlaceFragment {
    public static final Logger LOGGER = new Logger("ProfileVenueSettingsFragment", factory -> new ProfileVenueSettingsFragment());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchPlaceViewModel.class);
        viewModel.loadContent();
    }
}
