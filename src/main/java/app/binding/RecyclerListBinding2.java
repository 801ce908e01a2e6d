/*
 * Declares the binding for the basket_gifts_list layout, which holds one RecyclerView and receives
 * a checkout view model through the abstract setItems; the static factories build instances from
 * that layout id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.CheckoutViewModel;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final RecyclerView list;

    public RecyclerListBinding2(Object bindingComponent, View root, RecyclerView list) {

        // One observable slot is reserved for the subclass's registration.
        super(bindingComponent, root, 1);
        this.list = list;
    }

    public abstract void setItems(CheckoutViewModel viewModel);

    public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_gifts_list, root, attachToRoot, null);
    }

    public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_gifts_list, null, false, null);
    }

    public static RecyclerListBinding2 bind(View view) {
        return (RecyclerListBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_gifts_list);
    }

    /**
     * Alias that passes the view model to setItems, so both names set the same variable.
     */
    public void setViewModel(CheckoutViewModel value) {
        setItems(value);
    }
}
