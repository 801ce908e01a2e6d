package crashreport;

import app.checkout.LocationProvider;

import com.talnedor.auto.model.object.address.Coordinates;

import io.reactivex.functions.Function;

/**
 * Kind 6: stores the coordinates that LocationProvider fetched, as the step that completes its
 * location request.
 */
public final class MultiTaskHandler implements Function {
    public final int kind;
    public final Object target;

    public MultiTaskHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        LocationProvider provider = (LocationProvider) this.target;
        return provider.coordinatesSource.remove((Coordinates) value);
    }
}
