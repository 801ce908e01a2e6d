/*
 * Declares the binding for the product_list_item_box layout, where a stepper, an image, a nested
 * list and text views present one product. The product, a title, an observable count and a
 * callback handler arrive through abstract setters implemented by a concrete subclass. The static
 * factories create instances from the layout id through the data binding runtime.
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

public abstract class ChargedProductBinding7 extends ViewDataBinding {
    public ChargedProduct product;
    public String title;
    public ValueBinding<Integer> count;
    public ChargedProductCallback handler;
    public final StepperView stepper;
    public final TextView subtitleView;
    public final ShapeableImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView priceText;

    public ChargedProductBinding7(Object bindingComponent, View root, StepperView stepper, TextView subtitleView, ShapeableImageView imageView, RecyclerView recyclerView, TextView titleText, TextView priceText) {

        // Three observable slots are reserved for the subclass's registrations.
        super(bindingComponent, root, 3);
        this.stepper = stepper;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public abstract void setCount(ValueBinding<Integer> count);

    public abstract void setHandler(ChargedProductCallback handler);

    public abstract void setTitle(String title);

    /**
     * The variable is set under the name item, while the field that holds it is named product.
     */
    public abstract void setItem(ChargedProduct product);

    public static ChargedProductBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_list_item_box, root, attachToRoot, null);
    }

    public static ChargedProductBinding7 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_list_item_box, null, false, null);
    }

    /**
     * The cast assumes the view was inflated from product_list_item_box.
     */
    public static ChargedProductBinding7 bind(View view) {
        return (ChargedProductBinding7) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_list_item_box);
    }
}
