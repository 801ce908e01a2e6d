/*
 * Abstract data-binding class for the order_return_bottom_sheet layout. It exposes a count label,
 * a RecyclerView, a retry button and a spinner, plus two variables: a BaseOrderCancelViewModel and
 * a SelectionState, whose setters a concrete subclass implements. The static inflate and bind
 * methods create the binding for that layout through ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ordercancel2.BaseOrderCancelViewModel;
import com.google.android.material.button.MaterialButton;
import app.state.SelectionState;

public abstract class ListPanelBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView countView;
    public final RecyclerView recyclerView;
    public final MaterialButton retryButton;
    public final ProgressBar spinner;
    /**
     * Both variables start as null, so binding expressions have to handle a missing state or sort
     * option.
     */
    public BaseOrderCancelViewModel adapterState;
    public SelectionState sortOption;

    static {
        NONE = 0;
    }

    public ListPanelBinding(final Object _bindingComponent, final View _root,
                            final TextView countView, final RecyclerView recyclerView,
                            final MaterialButton retryButton, final ProgressBar spinner) {
        // Four local observable slots are reserved for the subclass's updateRegistration calls.
        super(_bindingComponent, _root, 4);
        this.countView = countView;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.spinner = spinner;
    }

    public abstract void setSortOption(SelectionState sortOption);

    public abstract void setAdapterState(BaseOrderCancelViewModel adapterState);

    public static ListPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is attached to it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_return_bottom_sheet, root, attachToRoot, null);
    }

    public static ListPanelBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_return_bottom_sheet, null, false, null);
    }

    /**
     * Binds an already-inflated order_return_bottom_sheet view instead of inflating a new one.
     */
    public static ListPanelBinding bind(View view) {
        return (ListPanelBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.order_return_bottom_sheet);
    }
}
