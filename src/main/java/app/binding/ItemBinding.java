/*
 * Binds a small checkout summary row, a LinearLayout container with a title and a subtitle, to a
 * CheckoutViewModel held in item. The static methods inflate or attach the added_items_sum layout,
 * and setViewModel forwards to the abstract setItem so callers can use either name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

public abstract class ItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public CheckoutViewModel item;

    public ItemBinding(View root, LinearLayout container, TextView titleView, TextView subtitleView, Object component) {
        // Reserves four observable local fields that the subclass may register with
        // updateRegistration.
        super(component, root, 4);

        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(CheckoutViewModel item);

    public static ItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.added_items_sum, root, attachToRoot, null);
    }

    public static ItemBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.added_items_sum, null, false, null);
    }

    public static ItemBinding bind(View view) {
        return (ItemBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.added_items_sum);
    }

    public void setViewModel(CheckoutViewModel value) {
        setItem(value);
    }
}
