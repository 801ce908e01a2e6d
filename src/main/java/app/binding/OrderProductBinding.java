/*
 * Binds one ordered product row, showing name, image, price, quantity and total inside a
 * ConstraintLayout, to an OrderProduct and a BaseColorViewModel handler. Static methods inflate
 * the order_product_item layout or attach to an existing view, and a concrete subclass implements
 * setHandler and setOrderProduct to fill the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.order.OrderProduct;

import app.viewmodel2.BaseColorViewModel;

public abstract class OrderProductBinding extends ViewDataBinding {
    public final TextView nameView;
    /**
     * Despite its name this field is a ConstraintLayout, so only ConstraintLayout and View methods
     * are available on it.
     */
    public final ConstraintLayout cardView;
    public final ShapeableImageView imageView;
    public final TextView priceView;
    public final TextView quantityView;
    public final TextView totalView;
    public BaseColorViewModel handler;
    public OrderProduct orderProduct;

    public OrderProductBinding(Object component, View root, TextView nameView, ConstraintLayout cardView, ShapeableImageView imageView, TextView priceView, TextView quantityView, TextView totalView) {
        // One observable local field is reserved for the subclass.
        super(component, root, 1);

        this.nameView = nameView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.totalView = totalView;
    }

    public abstract void setHandler(BaseColorViewModel handler);

    public abstract void setOrderProduct(OrderProduct orderProduct);

    public static OrderProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_product_item, root, attachToRoot, null);
    }

    public static OrderProductBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_product_item, null, false, null);
    }

    public static OrderProductBinding bind(View view) {
        return (OrderProductBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.order_product_item);
    }
}
