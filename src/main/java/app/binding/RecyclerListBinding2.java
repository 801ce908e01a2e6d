package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.CheckoutViewModel;

/**
 * Wraps a single RecyclerView.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final RecyclerView list;

    public RecyclerListBinding2(Object bindingComponent, View root, RecyclerView list) {

        super(bindingComponent, root, 1);
        this.list = list;
    }

    /**
     * This takes the whole CheckoutViewModel, not a list of items.
     */
    public abstract void setItems(CheckoutViewModel viewModel);
}
