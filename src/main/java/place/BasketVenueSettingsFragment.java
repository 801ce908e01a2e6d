package place;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ActionButtonBinding3;
import app.binding.ShapedImageBinding;
import app.place.viewmodel.ShopPlaceViewModel;

import com.rubeacon.kofekult.R;

import logging.Logger;

import ui.ClickHandler;

/**
 * The basket's venue page ("view on map" of the venue choice): the city's venues on the map. A
 * tapped venue opens its sheet (DeliveryVenueSettingsDialogFragment); the choose button keeps it
 * as the order's venue and goes back to the basket.
 */
public class BasketVenueSettingsFragment extends PlaceFragment {
    public static final Logger LOGGER = new Logger("BasketVenueSettingsFragment", factory -> new BasketVenueSettingsFragment());

    public ActionButtonBinding3 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ShopPlaceViewModel.class);
        // The page starts the venue choice's flow (as the address container starts its own), so
        // that going back from it, once a venue is chosen, leaves the page.
        ((ShopPlaceViewModel) viewModel).repository.init();
        viewModel.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.venue_choice_fragment, container, false);
        binding.setItem(viewModel);
        binding.button.setOnClickListener(new ClickHandler(this, 6));
        mapController = ShapedImageBinding.inflate(inflater, null, false);
        binding.container.removeAllViews();
        binding.container.addView(mapView.getMapView());
        setState(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.stateHolder.onScreenOpened();
    }

    @Override
    public final void onDestroyView() {
        viewModel.stateHolder.onScreenClosed();
        binding.container.removeAllViews();
        super.onDestroyView();
        binding = null;
    }
}
