/*
 * A holder of one nested interface that cannot be instantiated. The interface adds onAdded and
 * onRemoved to PickerView.Interceptor, so implementers supply both besides the inherited methods.
 */
package menuitems;

import com.talnedor.auto.view.custom.PickerView;

/**
 * What the modifier rows give their pickers.
 */
public final class MenuItemBinder {
    private MenuItemBinder() {
    }

    /**
     * Told when the user selects (onAdded) or unselects (onRemoved) the picker's modifier, and when
     * setAmount changes its state.
     */
    public interface PickerInterceptor extends PickerView.Interceptor {
        void onAdded();

        void onRemoved();
    }
}
