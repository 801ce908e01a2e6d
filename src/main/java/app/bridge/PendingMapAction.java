/*
 * A Runnable that asks the map controller of a MapViewModel to draw the list passed at
 * construction, using the colour model's primary colour. kind is stored but not read.
 */
package app.bridge;

import java.util.List;

import androidx.core.graphics.ColorUtils;

import app.viewmodel2.MapViewModel;

/**
 * The app's merged Runnable lambdas placed under this name (R8); kind picks the body. Kind 3
 * (the address map, "addZones"): once the map is there, the delivery zones are drawn in the
 * company's primary colour, the area filled with a fifth of its strength.
 */
public final class PendingMapAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PendingMapAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        MapViewModel viewModel = (MapViewModel) this.target;
        int primary = viewModel.colorModel.getPrimaryColor();
        // setAlphaComponent swaps the primary colour's alpha for 51 out of 255, and that colour is
        // the first argument. The unchanged primary colour is the second.
        viewModel.mapController.showRoute(ColorUtils.setAlphaComponent(primary, 51), primary, (List) this.argument);
    }
}
