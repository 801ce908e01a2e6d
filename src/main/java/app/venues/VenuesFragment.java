/*
 * Hosts the venues screen: a page pager bound to the venues view model, plus a map view placed in
 * a container. The view model and the page listener are created once in onCreate and reused each
 * time the view is rebuilt. The listener and the map view are attached in onCreateView and
 * detached in onDestroyView.
 */
package app.venues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.Dispatcher;


import app.binding.FrameImageBinding;
import app.binding.ShapedImageBinding;

import logging.Logger;

import map.BaseMapFragment;

import ui.Dismissible;

import ui.widget.Refreshable;

public class VenuesFragment extends BaseMapFragment implements Refreshable, Dismissible {
    public static final Logger logger = new Logger("MainVenuesFragment", new Dispatcher(21));
    public FrameImageBinding binding;
    public VenuesViewModel viewModel;
    public PageChangeTracker pageListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it outlives view recreation; loadContent
        // runs once per fragment creation, not per view.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VenuesViewModel.class);
        viewModel.loadContent();
        pageListener = new PageChangeTracker(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrameImageBinding.inflate(inflater, container, false);
        binding.setItem(viewModel);
        binding.contentBinding.setViewModel(viewModel);
        binding.contentBinding.pager.setAdapter(viewModel.adapter);
        // The same listener instance is registered here and removed in onDestroyView, so view
        // rebuilds do not stack up callbacks.
        binding.contentBinding.pager.registerOnPageChangeCallback(pageListener);
        mapController = ShapedImageBinding.inflate(inflater, null, false);
        // The container is cleared before adding, because an Android view can have only one parent
        // and the map view is reused across rebuilds.
        binding.mapContainer.removeAllViews();
        binding.mapContainer.addView(mapView.getMapView());
        setState(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // The adapter and listener are detached before binding is nulled, since they are reached
        // through it and would otherwise keep the old view tree alive.
        binding.contentBinding.pager.setAdapter(null);
        binding.contentBinding.pager.unregisterOnPageChangeCallback(pageListener);
        binding.mapContainer.removeAllViews();
        super.onDestroyView();
        // binding is null from here on, so refresh needs a live view.
        binding = null;
    }

    @Override
    public final void refresh() {
        // Refreshing just jumps the pager back to its first page.
        binding.contentBinding.pager.setCurrentItem(0);
    }

    @Override
    public final void dismiss() {
        viewModel.dismiss();
    }
}
