/*
 * Declares the binding for the basket_item_text layout, a basket row with a StepperView and title,
 * price, count and total texts inside a ConstraintLayout. It carries three variables, a
 * ChargedProduct, a ValueBinding<Integer> quantity and a ChargedProductPresenter, which a concrete
 * subclass applies through the abstract setters. The static helpers either inflate the layout or
 * bind an existing view of it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;

import charged.product.ChargedProductPresenter;
import ui.field.ValueBinding;

public abstract class ChargedProductBinding9 extends ViewDataBinding {
    public ChargedProduct product;
    public ValueBinding<Integer> quantity;
    public ChargedProductPresenter model;

    public final StepperView stepper;
    public final TextView titleText;
    public final TextView priceText;
    public final ConstraintLayout container;
    public final TextView countText;
    public final TextView totalText;

    public ChargedProductBinding9(Object component, View view, StepperView stepper, TextView titleText, TextView priceText, ConstraintLayout container, TextView countText, TextView totalText) {
        // Reserves five observable local field slots, indexes 0 to 4, for the subclass to register
        // observed objects in; the base class itself registers none.
        super(component, view, 5);
        this.stepper = stepper;
        this.titleText = titleText;
        this.priceText = priceText;
        this.container = container;
        this.countText = countText;
        this.totalText = totalText;
    }

    /**
     * The quantity is passed as a ValueBinding rather than a plain Integer, so the row works with
     * a wrapper object instead of a copied number.
     */
    public abstract void setQuantity(ValueBinding<Integer> quantity);

    public abstract void setProduct(ChargedProduct product);

    public abstract void setModel(ChargedProductPresenter model);

    public static ChargedProductBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use the same layout; the one-argument form passes a null parent
        // and false for attachToRoot, so the row it returns is never attached.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_item_text, root, attachToRoot, null);
    }

    public static ChargedProductBinding9 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_item_text, null, false, null);
    }

    public static ChargedProductBinding9 bind(View view) {
        // The cast assumes the view was inflated from basket_item_text.
        return (ChargedProductBinding9) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_item_text);
    }
}
