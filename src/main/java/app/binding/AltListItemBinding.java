package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

public abstract class AltListItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout container;
    public final TextView footerText;

    public CheckoutViewModel item;

    /**
     * Takes the same argument order as ListItemBinding. The fifth view arrives as detailsText and
     * is stored as footerText.
     */
    public AltListItemBinding(View _root, LinearLayout container, TextView titleText, TextView subtitleText,
                              TextView detailsText, Object _bindingComponent) {
        // One observable slot is reserved for subclass registrations.
        super(_bindingComponent, _root, 1);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.footerText = detailsText;
    }

    public abstract void setItem(CheckoutViewModel item);
}
