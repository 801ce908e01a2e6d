/*
 * Wraps the basket_item layout: a stepper, name, price and modifier texts, an image, a quantity
 * text and their ConstraintLayout. It binds a ChargedProduct, a ValueBinding<Integer> quantity and
 * a ChargedProductPresenter listener. A subclass applies these through the abstract setters, and
 * the static helpers inflate or bind basket_item.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;

import charged.product.ChargedProductPresenter;
import ui.field.ValueBinding;

public abstract class ChargedProductItemBinding3 extends ViewDataBinding {
    public final TextView textProductModifiers;
    public ChargedProductPresenter listener;
    public final TextView nameView;
    public final TextView textProductPrice;
    public ChargedProduct product;
    public ValueBinding<Integer> quantity;
    /**
     * This root is the ConstraintLayout argument, kept apart from the root view the superclass
     * receives.
     */
    public final ConstraintLayout root;
    public final ShapeableImageView imageView;
    public final StepperView stepper;
    public final TextView buttonProductQuantity;

    public ChargedProductItemBinding3(Object bindingComponent, View root, StepperView stepper, TextView nameView, TextView textProductPrice, ConstraintLayout layout, ShapeableImageView imageView, TextView textProductModifiers, TextView totalView2) {
        // Five observable slots are reserved, more than the three variables, leaving room to track
        // values inside them.
        super(bindingComponent, root, 5);
        this.stepper = stepper;
        this.nameView = nameView;
        this.textProductPrice = textProductPrice;
        this.root = layout;
        this.imageView = imageView;
        this.textProductModifiers = textProductModifiers;
        // The argument named totalView2 is stored as buttonProductQuantity; textProductModifiers
        // keeps its own name.
        this.buttonProductQuantity = totalView2;
    }

    public abstract void setListener(ChargedProductPresenter listener);

    public abstract void setProduct(ChargedProduct product);

    public abstract void setQuantity(ValueBinding<Integer> quantity);

    public static ChargedProductItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_item, root, attachToRoot, null);
    }

    public static ChargedProductItemBinding3 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_item, null, false, null);
    }

    public static ChargedProductItemBinding3 bind(View view) {
        // The view passed in must come from basket_item for this cast to succeed.
        return (ChargedProductItemBinding3) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_item);
    }
}
