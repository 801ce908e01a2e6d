/*
 * Ties the suggestion_item layout's name text, price text and shaped image to a ChargedProduct and
 * a ChargedProductViewModel. The abstract setProduct and setViewState hand those objects to a
 * subclass, which fills the views. The static methods either inflate the layout or bind one that
 * is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import app.charged.ChargedProductViewModel;

public abstract class ChargedProductBinding4 extends ViewDataBinding {
    public ChargedProduct product;

    public ChargedProductViewModel productState;

    public final TextView nameText;
    public final TextView priceButton;

    public final ShapeableImageView imageView;

    /**
     * Takes the root view first and the binding component last, then reorders them for
     * ViewDataBinding, which expects the component first; the 3 is its count of observable field
     * slots.
     */
    public ChargedProductBinding4(View view, TextView nameText,
    TextView priceButton, ShapeableImageView imageView,
    final Object dataBindingComponent) {
        super(dataBindingComponent, view, 3);
        this.nameText = nameText;
        this.imageView = imageView;
        this.priceButton = priceButton;
    }

    public abstract void setProduct(ChargedProduct product);

    public abstract void setViewState(ChargedProductViewModel viewState);

    public static ChargedProductBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.suggestion_item, root, attachToRoot, null);
    }

    public static ChargedProductBinding4 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.suggestion_item, null, false, null);
    }

    /**
     * Wraps an existing view tree, and the cast assumes that tree came from suggestion_item.
     */
    public static ChargedProductBinding4 bind(View view) {
        return (ChargedProductBinding4) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.suggestion_item);
    }
}
