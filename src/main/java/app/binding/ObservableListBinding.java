/*
 * Wraps the delivery_address_selection_bottom_sheet layout: a title, a list, an action button, an
 * empty-state text and a message text. It binds an ObservableBoolean loading flag and an
 * AddressViewModel. A subclass turns these into view state, and the static helpers inflate or bind
 * the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.addressmodel.AddressViewModel;

public abstract class ObservableListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MaterialButton actionButton;
    public final RecyclerView list;
    public final TextView messageView;
    public ObservableBoolean loading;
    public AddressViewModel viewModel;
    public final TextView emptyView;
    public final TextView titleView;

    public ObservableListBinding(Object bindingComponent, View root, TextView nameView, RecyclerView list2, MaterialButton button, TextView emptyView2, TextView messageView2) {
        // Two observable slots are reserved, for example for watching the loading flag.
        super(bindingComponent, root, 2);
        // The arguments are stored under new names: nameView becomes titleView, button becomes
        // actionButton and the other two drop their trailing 2.
        this.titleView = nameView;
        this.list = list2;
        this.actionButton = button;
        this.emptyView = emptyView2;
        this.messageView = messageView2;
    }

    /**
     * loading is observable, so a subclass can react to its changes after it has been set, not
     * only when setLoading is called.
     */
    public abstract void setLoading(ObservableBoolean loading);

    public abstract void setViewModel(AddressViewModel viewModel);

    public static ObservableListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delivery_address_selection_bottom_sheet, root, attachToRoot, null);
    }

    public static ObservableListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delivery_address_selection_bottom_sheet, null, false, null);
    }

    public static ObservableListBinding bind(View view) {
        return (ObservableListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.delivery_address_selection_bottom_sheet);
    }
}
