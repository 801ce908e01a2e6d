/*
 * Abstract binding holder for the product_list_item_small layout. It holds a product image, title,
 * price, subtitle and footer texts, a StepperView, a RecyclerView and the container. There are
 * four bound variables: a ChargedProduct, a product name string, an Integer ValueBinding for the
 * quantity, and a ChargedProductCallback. They live in public fields that the concrete subclass
 * fills through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.StepperView;

import app.menu.ChargedProductCallback;
import ui.field.ValueBinding;

public abstract class ChargedProductItemBinding4 extends ViewDataBinding {
    public final ConstraintLayout container;

    public ChargedProduct chargedProduct;
    public final TextView footerText;
    public final RecyclerView recycler;

    public ValueBinding<Integer> quantity;

    /**
     * Filled by setStock, although its type is the product callback rather than a stock value.
     */
    public ChargedProductCallback stock;

    public String productName;
    public final ShapeableImageView productImage;
    public final TextView priceText;
    public final StepperView stepper;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The argument order is stepper, title, container, price, image, list, subtitle, footer. It
     * differs from the field order, so callers must match it exactly.
     */
    public ChargedProductItemBinding4(Object obj, View view, StepperView stepperView, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ShapeableImageView shapeableImageView, RecyclerView recyclerView, TextView textView3, TextView textView4) {
        // Leaves room for 3 observable registrations by the subclass.
        super(obj, view, 3);
        this.stepper = stepperView;
        this.titleText = textView;
        this.container = constraintLayout;
        this.priceText = textView2;
        this.productImage = shapeableImageView;
        this.recycler = recyclerView;
        this.subtitleText = textView3;
        this.footerText = textView4;
    }

    public abstract void setChargedProduct(ChargedProduct chargedProduct);

    public abstract void setProductName(String str);

    public abstract void setQuantity(ValueBinding<Integer> valueBinding);

    public abstract void setStock(ChargedProductCallback chargedProductCallback);

    /**
     * A null component selects the default DataBindingComponent. attachToRoot false leaves adding
     * the view to the caller.
     */
    public static ChargedProductItemBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_list_item_small, root, attachToRoot, null);
    }

    public static ChargedProductItemBinding4 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_list_item_small, null, false, null);
    }

    public static ChargedProductItemBinding4 bind(View view) {
        return (ChargedProductItemBinding4) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_list_item_small);
    }
}
