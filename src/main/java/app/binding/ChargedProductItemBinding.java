/*
 * Declares the abstract binding for a product row. The row holds title, subtitle, price and extra
 * text, a stepper, a nested RecyclerView and the constraint layout around them. Four variables
 * drive it: the product, a display name string, an integer ValueBinding for the quantity, and a
 * ChargedProductCallback. Each variable has a separate abstract setter. Callers create the binding
 * with inflate, or with bind when the row view already exists, and set the variables afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.ChargedProductCallback;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;
import ui.field.ValueBinding;

public abstract class ChargedProductItemBinding extends ViewDataBinding {
    public final StepperView stepper;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final TextView priceView;
    public final RecyclerView recycler;
    public final TextView subtitleView;
    public final TextView extraView;
    public String name;
    public ValueBinding<Integer> quantity;
    public ChargedProductCallback cartItem;
    public ChargedProduct product;

    public ChargedProductItemBinding(final Object obj, final View view, final StepperView stepper, final TextView titleView, final ConstraintLayout contentLayout, final TextView priceView, final RecyclerView recycler, final TextView subtitleView, final TextView extraView) {
        // Hands three observable local field slots to the base class for the subclass's
        // registrations.
        super(obj, view, 3);
        this.stepper = stepper;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.priceView = priceView;
        this.recycler = recycler;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
    }

    public abstract void setQuantity(final ValueBinding<Integer> p0);

    /**
     * The name is a plain String, so changing it later shows only after this setter is called
     * again.
     */
    public abstract void setName(final String p0);

    public abstract void setProduct(final ChargedProduct p0);

    public abstract void setCartItem(final ChargedProductCallback p0);

    public static ChargedProductItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_list_item, root, attachToRoot, null);
    }

    public static ChargedProductItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_list_item, null, false, null);
    }

    public static ChargedProductItemBinding bind(View view) {
        // The cast assumes the view was inflated from the product row layout.
        return (ChargedProductItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_list_item);
    }
}
