/*
 * Abstract data-binding holder for a row with a title text, a value text and a LinearLayout
 * container, bound to one BaseOrderViewModel through setItem. The static inflate and bind methods
 * create or attach the concrete binding for the layout resource named in them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.BaseOrderViewModel;

public abstract class TextRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final LinearLayout button;
    public BaseOrderViewModel mItem;
    public final TextView titleText;
    public final TextView valueText;

    public TextRowBinding(final View view, final LinearLayout container, final TextView titleText, final TextView valueText, final Object o) {
        // The 1 passed to super is the number of observable local fields the concrete binding may
        // register.
        super(o, view, 1);
        this.titleText = titleText;
        this.container = container;
        // button is the same LinearLayout as container.
        this.button = this.container;
        this.valueText = valueText;
    }

    public abstract void setItem(final BaseOrderViewModel baseOrderViewModel);

    public static TextRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_support_layout, root, attachToRoot, null);
    }

    public static TextRowBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_support_layout, null, false, null);
    }

    public static TextRowBinding bind(View view) {
        return (TextRowBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_support_layout);
    }

    /**
     * Only forwards to setItem, so both names set the same variable.
     */
    public void setViewModel(BaseOrderViewModel value) {
        setItem(value);
    }
}
