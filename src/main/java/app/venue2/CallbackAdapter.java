/*
 * This callback serves as either an RxJava Consumer or an Action. accept pushes a received list
 * into a list adapter chosen by type, and run signals completion to a place view model.
 * dependency1 must match the role it is used in.
 */
package app.venue2;

import app.place.viewmodel.PlaceViewModelBase;
import app.ui.list.BaseListAdapter;
import app.ui.list.CityAdapter;
import app.ui.list.VenueRadioAdapter;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class CallbackAdapter implements Consumer, Action {

    public final int type;
    public final Object dependency1;

    public CallbackAdapter(int type, Object dependency1) {
        this.type = type;
        this.dependency1 = dependency1;
    }

    @Override
    public final void accept(Object value) {
        BaseListAdapter adapter;
        switch (this.type) {
            // Type 0 treats the target as a VenueRadioAdapter, and any other type treats it as a
            // CityAdapter. Both are then driven through BaseListAdapter.
            case 0:
                adapter = (VenueRadioAdapter)this.dependency1;
                break;
            default:
                adapter = (CityAdapter)this.dependency1;
                break;
        }
        // The value is cast to List without a check, so a non-list throws ClassCastException.
        adapter.submitList((List)value);
    }

    @Override
    public final void run() {
        ((PlaceViewModelBase)this.dependency1).onComplete();
    }
}
