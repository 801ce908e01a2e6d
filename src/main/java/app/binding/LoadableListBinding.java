/*
 * Declares the abstract data binding for the delivery_type_selection_bottom_sheet layout. It holds
 * a header and a footer text, a RecyclerView of items and a submit MaterialButton, bound to a
 * DeliveryTypeViewModel and an ObservableBoolean loading flag. A subclass implements both setters,
 * and inflate and bind create the binding or attach it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.delivery.select.DeliveryTypeViewModel;

public abstract class LoadableListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final TextView header;
    public final RecyclerView items;
    public final MaterialButton submitButton;
    public final TextView footer;

    public DeliveryTypeViewModel model;
    public ObservableBoolean loading;

    public LoadableListBinding(Object _bindingComponent, View _root, TextView header, RecyclerView items,
                               MaterialButton submitButton, TextView footer) {
        // Two local observable field slots are reserved for the subclass.
        super(_bindingComponent, _root, 2);

        this.header = header;
        this.items = items;
        this.submitButton = submitButton;
        this.footer = footer;
    }

    public abstract void setModel(DeliveryTypeViewModel model);

    public abstract void setLoading(ObservableBoolean loading);

    public static LoadableListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delivery_type_selection_bottom_sheet, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the root view gets no parent layout parameters until it is
     * added somewhere.
     */
    public static LoadableListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.delivery_type_selection_bottom_sheet, null, false, null);
    }

    public static LoadableListBinding bind(View view) {
        return (LoadableListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.delivery_type_selection_bottom_sheet);
    }
}
