/*
 * Binds the order_product_text_item layout (a ConstraintLayout with name, quantity, price and
 * total texts) to an OrderProduct and a BaseColorViewModel. A caller inflates or binds the layout
 * and passes both objects through the abstract setters, which a subclass implements to fill the
 * texts.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.order.OrderProduct;

import app.viewmodel2.BaseColorViewModel;

public abstract class OrderProductSummaryBinding extends ViewDataBinding {
  /**
   * Held for subclasses; null until the matching setter runs.
   */
  public OrderProduct product;
  public BaseColorViewModel viewState;

  public final TextView nameText;

  public final ConstraintLayout container;

  public final TextView quantityText;
  public final TextView priceText;
  public final TextView totalText;

  public OrderProductSummaryBinding(final Object bindingComponent, final View root,
      final TextView name, final ConstraintLayout layout, final TextView quantity,
      final TextView price, final TextView total) {
    // Passes one observable field slot to ViewDataBinding, for one watched variable.
    super((Object)bindingComponent, root, 1);
    this.nameText = name;
    this.container = layout;
    this.quantityText = quantity;
    this.priceText = price;
    this.totalText = total;
  }

  public abstract void setProduct(OrderProduct product);
  public abstract void setViewState(BaseColorViewModel baseViewModel);

    public static OrderProductSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_product_text_item, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    public static OrderProductSummaryBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.order_product_text_item, null, false, null);
    }

    public static OrderProductSummaryBinding bind(View view) {
        return (OrderProductSummaryBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.order_product_text_item);
    }
}
