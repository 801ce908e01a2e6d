/*
 * Abstract binding holder for the basket_item_dis layout with price, quantity and total TextViews.
 * The bound variables are a ChargedProduct and a ChargedProductPresenter, stored in chargedProduct
 * and productState through the subclass's setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import charged.product.ChargedProductPresenter;

public abstract class PriceDetailsBinding extends ViewDataBinding {

    public ChargedProduct chargedProduct;
    public final TextView priceText;

    /**
     * Named productState but typed as the presenter; it is set through setProductState.
     */
    public ChargedProductPresenter productState;
    public final TextView quantityText;
    public final TextView totalText;

    public PriceDetailsBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        // Leaves room for 2 observable registrations by the subclass.
        super(obj, view, 2);
        this.priceText = textView;
        this.quantityText = textView2;
        this.totalText = textView3;
    }

    public abstract void setChargedProduct(ChargedProduct chargedProduct);

    public abstract void setProductState(ChargedProductPresenter chargedProductPresenter);

    public static PriceDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null component selects the default DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_item_dis, root, attachToRoot, null);
    }

    public static PriceDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.basket_item_dis, null, false, null);
    }

    public static PriceDetailsBinding bind(View view) {
        return (PriceDetailsBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.basket_item_dis);
    }
}
