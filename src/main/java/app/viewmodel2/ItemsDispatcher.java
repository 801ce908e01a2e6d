/*
 * Runnable that captures a view model, a list of items and a listener, and passes the items and
 * listener to the view model's map controller when run. The VenuesViewModel argument is stored as
 * a MapViewModel.
 */
package app.viewmodel2;

import com.talnedor.auto.model.object.ModelConsumer;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import app.venues.VenuesViewModel;

public final class ItemsDispatcher implements Runnable {
    public final MapViewModel viewModel;
    public final Collection items;
    public final Consumer listener;

    public ItemsDispatcher(VenuesViewModel viewModel, List items, ModelConsumer listener) {
        this.viewModel = viewModel;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // mapController is read when run() executes, not when the dispatcher is built; if it is
        // still null then, this throws NullPointerException.
        this.viewModel.mapController.showPlaces(this.items, this.listener);
    }
}
