/*
 * Abstract data-binding holder for a layout whose root is a single radio button, with three bound
 * variables: a PaymentOption, a PaymentViewModel used for styling and an observable selected
 * state. The static inflate and bind methods create or attach the concrete binding for the layout
 * resource named in them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import checkout.PaymentViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.payment.PaymentOption;

public abstract class PaymentOptionBinding4 extends ViewDataBinding {
    public ObservableBoolean selectedState;
    public PaymentOption paymentOption;
    public PaymentViewModel optionStyle;
    public final MaterialRadioButton radioButton;
    public final MaterialRadioButton container;

    public PaymentOptionBinding4(final Object o, final View view, final MaterialRadioButton radioButton) {
        // The 2 passed to super is the number of observable local fields the concrete binding may
        // register.
        super(o, view, 2);
        this.radioButton = radioButton;
        // container and radioButton refer to the same MaterialRadioButton.
        this.container = this.radioButton;
    }

    public abstract void setOptionStyle(final PaymentViewModel optionStyle);

    public abstract void setPaymentOption(final PaymentOption paymentOption);

    public abstract void setSelectedState(final ObservableBoolean selectedState);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    public static PaymentOptionBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.payment_type_radio_choice_item, root, attachToRoot, null);
    }

    public static PaymentOptionBinding4 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.payment_type_radio_choice_item, null, false, null);
    }

    public static PaymentOptionBinding4 bind(View view) {
        return (PaymentOptionBinding4) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.payment_type_radio_choice_item);
    }
}
