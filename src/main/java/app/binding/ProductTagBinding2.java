/*
 * Binds a product tag item, a name text inside a LinearLayout, to a ProductTag and a
 * ChargedProductCallback listener. Static methods inflate the product_card_tag layout or attach to
 * an existing view, and a concrete subclass implements setProductTag and setListener to fill the
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.menu.ProductTag;

import app.menu.ChargedProductCallback;

public abstract class ProductTagBinding2 extends ViewDataBinding {
    public final TextView nameView;
    public final LinearLayout tagContainer;
    public ProductTag productTag;
    public ChargedProductCallback listener;

    public ProductTagBinding2(Object component, View root, TextView nameView, LinearLayout tagContainer) {
        // Zero observable local fields are reserved, so the subclass has no slot to pass to
        // updateRegistration.
        super(component, root, 0);

        this.nameView = nameView;
        this.tagContainer = tagContainer;
    }

    public abstract void setProductTag(ProductTag tag);

    public abstract void setListener(ChargedProductCallback listener);

    public static ProductTagBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tag is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_card_tag, root, attachToRoot, null);
    }

    public static ProductTagBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_card_tag, null, false, null);
    }

    public static ProductTagBinding2 bind(View view) {
        return (ProductTagBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_card_tag);
    }
}
