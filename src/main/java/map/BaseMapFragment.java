/*
 * Base fragment that owns a MapKit map view. onCreate initializes MapKit and creates the view, and
 * onStart and onStop forward to it. setState attaches a MapViewModel and applies its theme to the
 * map. For the view this class creates, it builds a YandexMapPresenter, stores it on the view
 * model, and then hands every pendingActions entry to a KeyedRunnableConsumer while holding the
 * view model's monitor. onDestroyView clears that controller again.
 */
package map;

import app.binding.ShapedImageBinding;

import android.os.Bundle;

import com.talnedor.auto.view.map.google.GoogleMapView;
import com.talnedor.auto.view.map.yandex.YandexMapView;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.mapview.MapView;

import ui.BaseFragment;

import app.map.YandexMapPresenter;

import app.viewmodel2.KeyedRunnableConsumer;
import app.viewmodel2.MapViewModel;

public abstract class BaseMapFragment extends BaseFragment {
    public MapViewModel presenter;
    public YandexMapView mapView;
    public ShapedImageBinding mapController;

    /**
     * Precondition: onCreate has run, since mapView is created there and is dereferenced right
     * away.
     */
    public final void setState(MapViewModel state) {
        this.presenter = state;

        final MapView map = this.mapView;
        // The night mode applied below is simply the inverse of the light-theme flag.
        final boolean darkTheme = !state.colorModel.isLightTheme();

        map.getMap().set2DMode(true);
        map.getMap().setNightModeEnabled(darkTheme);

        if (map instanceof YandexMapView) {
            final YandexMapPresenter controller = new YandexMapPresenter(map.getMap(), this.mapController, state.errorReporter);
            final MapViewModel current = this.presenter;
            current.mapController = controller;
            // Code that synchronizes on the same view model waits until every pending entry has
            // been handed over.
            synchronized (current) {
                current.pendingActions.forEach(new KeyedRunnableConsumer());
            }
        } else if ((Object) map instanceof GoogleMapView) {
            final GoogleMapView googleMapView = (GoogleMapView) (Object) map;
            googleMapView.getMapAsync(googleMap -> {
            });
        }
    }

    @Override
    public void onDestroyView() {
        // presenter stays null if setState was never called, hence the guard.
        if (presenter != null) {
            presenter.mapController = null;
        }
        super.onDestroyView();
        // The binding is cleared after super so the base teardown can still use it.
        mapController = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapKit is initialized with the context before the map view is constructed, which the
        // library requires.
        MapKitFactory.initialize(requireContext());
        mapView = new YandexMapView(requireContext());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Guards against a view that was never created, for example if onCreate failed before the
        // assignment.
        if (this.mapView != null) {
            this.mapView.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.mapView != null) {
            this.mapView.onStop();
        }
    }

    /**
     * This override and those below only call super. Being final, they prevent subclasses from
     * hooking these callbacks.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
