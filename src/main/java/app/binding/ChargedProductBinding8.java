/*
 * Gives typed access to the product_list_item_large layout: a stepper, name, price, discount and
 * total texts, an image and a nested RecyclerView. Four variables feed it: a
 * ChargedProductCallback listener, the ChargedProduct, a quantity held in a ValueBinding<Integer>
 * and a plain text string. A subclass turns these into view state through the abstract setters,
 * and the static helpers inflate or bind the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;

import app.menu.ChargedProductCallback;
import ui.field.ValueBinding;

public abstract class ChargedProductBinding8 extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public ChargedProductCallback listener;
    public final TextView nameView;
    public final TextView priceView;
    public ChargedProduct product;
    /**
     * Because quantity is a ValueBinding, a subclass can observe it through one of the three slots
     * given to the superclass, unlike the plain String text.
     */
    public ValueBinding<Integer> quantity;
    public final RecyclerView recyclerView;
    public final StepperView stepper;
    public String text;
    public final TextView discountView;
    public final TextView totalView;

    /**
     * Arguments are positional: list becomes recyclerView, oldText becomes discountView and
     * newText becomes totalView, so callers must keep this order.
     */
    public ChargedProductBinding8(Object bindingComponent, View root, StepperView stepper, TextView nameView, TextView priceView, ShapeableImageView imageView, RecyclerView list, TextView oldText, TextView newText) {
        super(bindingComponent, root, 3);
        this.stepper = stepper;
        this.nameView = nameView;
        this.priceView = priceView;
        this.imageView = imageView;
        this.recyclerView = list;
        this.discountView = oldText;
        this.totalView = newText;
    }

    public abstract void setListener(ChargedProductCallback listener);

    public abstract void setProduct(ChargedProduct product);

    public abstract void setQuantity(ValueBinding<Integer> quantity);

    public abstract void setText(String text);

    public static ChargedProductBinding8 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_list_item_large, root, attachToRoot, null);
    }

    public static ChargedProductBinding8 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_list_item_large, null, false, null);
    }

    public static ChargedProductBinding8 bind(View view) {
        return (ChargedProductBinding8) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_list_item_large);
    }
}
