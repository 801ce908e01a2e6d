/*
 * Declares the binding contract for a payment card list item with title and subtitle texts. It
 * holds the card and the order view model used for selection, and a subclass implements both
 * setters. The static helpers inflate the item layout or bind an existing view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.BaseOrderViewModel;
import com.talnedor.auto.model.object.payment.CardBinding;

public abstract class CardDataBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public CardBinding card;

    public BaseOrderViewModel cardSelection;

    public CardDataBinding(Object component, View rootView,
            TextView titleText,
            TextView subtitleText) {
        // Reserves one observable slot in the superclass for this layout.
        super(component, rootView, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setCard(CardBinding card);

    public abstract void setCardSelection(BaseOrderViewModel state);

    public static CardDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged to the framework inflater for the card item
        // layout.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.payment_card_item, root, attachToRoot, null);
    }

    public static CardDataBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.payment_card_item, null, false, null);
    }

    public static CardDataBinding bind(View view) {
        return (CardDataBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.payment_card_item);
    }
}
