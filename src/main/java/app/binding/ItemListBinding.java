/*
 * Binds the basket_total_price_option layout, a RecyclerView with title, count and empty-state
 * text views, to a CheckoutViewModel. Static methods inflate the layout or attach to an already
 * inflated view, and setViewModel forwards to the abstract setItem, so callers can use either name
 * for the same setter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.CheckoutViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView countView;
    public final TextView emptyView;
    public CheckoutViewModel item;

    public ItemListBinding(Object component, View root, RecyclerView recyclerView, TextView titleView, TextView countView, TextView emptyView) {
        // One observable local field is reserved for the subclass.
        super(component, root, 1);

        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.countView = countView;
        this.emptyView = emptyView;
    }

    public abstract void setItem(CheckoutViewModel billViewModel);

    public static ItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the views are added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_total_price_option, root, attachToRoot, null);
    }

    public static ItemListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_total_price_option, null, false, null);
    }

    public static ItemListBinding bind(View view) {
        return (ItemListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_total_price_option);
    }

    public void setViewModel(CheckoutViewModel value) {
        setItem(value);
    }
}
