/*
 * Binds the product_dialog layout to a CartItem. The layout has title and subtitle texts, an
 * action button, content and footer areas, a divider, a ViewPager2 and two nested bindings. The
 * nested bindings are objects of their own binding classes, so their views are reached through
 * headerView and tabView rather than directly. A caller inflates or binds the layout and supplies
 * the CartItem through setState, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import cart.CartItem;

public abstract class ProductDetailBindingBase extends ViewDataBinding {
    /**
     * The current cart item, null until setState runs.
     */
    public CartItem state;

    public final MaterialButton actionButton;

    public final ButtonPanelBinding headerView;

    public final ConstraintLayout contentLayout;

    /**
     * A nested binding, taken from the productAmountBinding constructor parameter.
     */
    public final ActionButtonsBinding5 tabView;

    public final TextView titleText;
    public final TextView subtitleText;

    public final ConstraintLayout footerLayout;

    /**
     * Typed as a plain View, so only generic View calls apply to the divider.
     */
    public final View divider;

    public final ViewPager2 pager;
    
    public static final int FIRST_INDEX = 0;

    public ProductDetailBindingBase(final Object bindingComponent, final View root,
    final ButtonPanelBinding header, final MaterialButton button, final TextView title,
    final ActionButtonsBinding5 productAmountBinding, final ConstraintLayout content, final View dividerView,
    final TextView subtitle, final ConstraintLayout footer, final ViewPager2 viewPager) {
        // Passes three observable field slots to ViewDataBinding.
        super((Object)bindingComponent, root, 3);
        this.headerView = header;
        this.actionButton = button;
        this.titleText = title;
        this.tabView = productAmountBinding;
        this.contentLayout = content;
        this.divider = dividerView;
        this.subtitleText = subtitle;
        this.footerLayout = footer;
        this.pager = viewPager;
    }

    public abstract void setState(CartItem state);

    public static ProductDetailBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_dialog, root, attachToRoot, null);
    }

    public static ProductDetailBindingBase inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.product_dialog, null, false, null);
    }

    /**
     * Wraps an existing view tree, and the cast assumes that tree was inflated from
     * product_dialog.
     */
    public static ProductDetailBindingBase bind(View view) {
        return (ProductDetailBindingBase) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.product_dialog);
    }
}
