/*
 * Abstract binding for the product_row_suggestion layout. It holds an image, three text views and
 * two variables, a ChargedProduct and a SearchMenuViewModel; a concrete subclass supplies their
 * setters. The static helpers either inflate the layout or bind an existing view, and return the
 * result as this type.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import search.SearchMenuViewModel;

public abstract class ChargedProductBinding2 extends ViewDataBinding {

    public SearchMenuViewModel holder;
    public ChargedProduct product;
    public final ShapeableImageView image;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView descriptionView;

    public ChargedProductBinding2(Object bindingComponent, View view, ShapeableImageView image, TextView nameView, TextView priceView, TextView descriptionView) {
        // 3 is the number of local observable fields that the concrete binding may register.
        super(bindingComponent, view, 3);
        this.image = image;
        this.nameView = nameView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
    }

    public abstract void setProduct(ChargedProduct product);

    public abstract void setHolder(SearchMenuViewModel holder);

    /**
     * With attachToRoot false, the root is used only to supply layout parameters.
     */
    public static ChargedProductBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_row_suggestion, root, attachToRoot, null);
    }

    public static ChargedProductBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_row_suggestion, null, false, null);
    }

    public static ChargedProductBinding2 bind(View view) {
        return (ChargedProductBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_row_suggestion);
    }
}
