package place;

import app.place.viewmodel.PlaceViewModelBase;

import map.BaseMapFragment;

/**
 * A venue picker on the map: the screen keeps its place view model here, and its confirm button
 * (ui.ClickHandler's last branch) stores the venue the view model holds.
 */
public abstract class PlaceFragment extends BaseMapFragment {
    public PlaceViewModelBase viewModel;
}
