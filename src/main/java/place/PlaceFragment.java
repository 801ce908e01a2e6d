/*
 * Base class of the venue pages: a subclass sets viewModel in onCreate, and onCreateView then
 * inflates the layout, binds that view model, wires the button and moves the map view into the
 * layout's container. onViewCreated and onDestroyView tell the view model's state holder that the
 * screen opened and closed, so the two calls pair up for each view.
 */
package place;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.ActionButtonBinding3;
import app.binding.ShapedImageBinding;
import app.place.viewmodel.PlaceViewModelBase;

import com.rubeacon.kofekult.R;

import map.BaseMapFragment;

import ui.ClickHandler;

/**
 * A venue picker on the map: the screen keeps its place view model here, and its confirm button
 * (ui.ClickHandler's last branch) stores the venue the view model holds. Each page sets the view
 * model in onCreate; the map page itself is the same for all of them.
 */
public abstract class PlaceFragment extends BaseMapFragment {
    public PlaceViewModelBase viewModel;

    public ActionButtonBinding3 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.venue_choice_fragment, container, false);
        binding.setItem(viewModel);
        binding.button.setOnClickListener(new ClickHandler(this, 6));
        mapController = ShapedImageBinding.inflate(inflater, null, false);
        binding.container.removeAllViews();
        binding.container.addView(mapView.getMapView());
        setState(viewModel);
        // executePendingBindings applies the bound view model at once instead of on the next
        // frame, so the returned view already shows its data.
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
        // Detaching the map view lets the next view's container add it again, because addView
        // throws while a child still has a parent.
        binding.container.removeAllViews();
        super.onDestroyView();
        // binding is cleared after super.onDestroyView, so the fragment keeps no reference to a
        // destroyed view through this field.
        binding = null;
    }
}
