/*
 * An Rx Consumer that ignores kind and expects an Optional. A present City is stored on the
 * BaseOrderViewModel given as target and an empty one stores null; either way the view model then
 * notifies a fixed property id.
 */
package location;

import com.talnedor.auto.model.object.position.City;

import java.util.Optional;

import app.order.BaseOrderViewModel;

import io.reactivex.functions.Consumer;

/**
 * Takes the current city into the order view model (kind 2, the only one in use); an empty value
 * leaves no city.
 */
public final class CityObserver implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public CityObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        BaseOrderViewModel viewModel = (BaseOrderViewModel) target;
        viewModel.city = (City) ((Optional) value).orElse(null);
        viewModel.notifyPropertyChanged(32);
    }
}
