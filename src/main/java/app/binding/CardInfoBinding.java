/*
 * Declares a binding contract for a settings row that shows a label and a value inside a clickable
 * container, driven by one order view model. setViewModel is an alias that forwards to the
 * abstract setCardInfo. The static helpers inflate or bind the row layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.BaseOrderViewModel;

public abstract class CardInfoBinding extends ViewDataBinding {

    public final TextView labelText;

    public final LinearLayout container;
    public final LinearLayout button;

    public BaseOrderViewModel cardInfo;

    public final TextView valueText;

    public CardInfoBinding(View rootView, LinearLayout container,
            TextView labelText,
            TextView valueText,
            Object component) {
        super(component, rootView, 1);
        this.labelText = labelText;
        this.container = container;
        // button is assigned the same LinearLayout object as container, so listeners or changes
        // set through either name reach one view.
        this.button = this.container;
        this.valueText = valueText;
    }

    public abstract void setCardInfo(BaseOrderViewModel state);

    public static CardInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_settings_layout, root, attachToRoot, null);
    }

    public static CardInfoBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.profile_settings_layout, null, false, null);
    }

    public static CardInfoBinding bind(View view) {
        return (CardInfoBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.profile_settings_layout);
    }

    /**
     * Lets callers that use the name viewModel set the same variable. The subclass's setCardInfo
     * does the actual binding work.
     */
    public void setViewModel(BaseOrderViewModel value) {
        setCardInfo(value);
    }
}
