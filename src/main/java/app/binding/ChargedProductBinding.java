/*
 * Holds the single ShapeableImageView of the product_pic_item layout together with the
 * ChargedProduct, the picture string and the CartItem it is bound with. inflate and bind produce
 * instances tied to that layout. Because the three setters are abstract, a subclass must implement
 * them and do the binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import cart.CartItem;

public abstract class ChargedProductBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ShapeableImageView picView;
    public CartItem picHandler;
    public ChargedProduct product;
    public String pic;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChargedProductBinding(Object bindingComponent, View root, ShapeableImageView picView) {
        // Two observable slots are reserved.
        super(bindingComponent, root, 2);
        this.picView = picView;
    }

    public abstract void setProduct(ChargedProduct product);
    public abstract void setPicHandler(CartItem picHandler);
    public abstract void setPic(String pic);

    public static ChargedProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_pic_item, root, attachToRoot, null);
    }

    public static ChargedProductBinding inflate(android.view.LayoutInflater inflater) {
        // Returns an unattached root view that the caller must place.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_pic_item, null, false, null);
    }

    public static ChargedProductBinding bind(View view) {
        // Expects a view inflated from product_pic_item.
        return (ChargedProductBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_pic_item);
    }
}
