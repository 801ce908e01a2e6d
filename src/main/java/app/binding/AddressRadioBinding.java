/*
 * Binds one address choice row, a single radio button, to an Address, an observable selected flag
 * and an AddressViewModel handler. The static inflate and bind methods create or attach the
 * binding for the address_radio_choice_item layout. A concrete subclass implements the abstract
 * setters that push values into the views. setViewModel and setSelection are aliases that forward
 * to setHandler and setSelected, so callers may use either name.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.address.Address;

import app.addressmodel.AddressViewModel;

public abstract class AddressRadioBinding extends ViewDataBinding {
    public final MaterialRadioButton radioButton;
    public final MaterialRadioButton container;
    public ObservableBoolean selected;
    public AddressViewModel handler;
    public Address address;

    public AddressRadioBinding(Object component, View root, MaterialRadioButton radioButton) {
        // The last argument tells ViewDataBinding how many observable local fields the subclass
        // may register; two slots are reserved here.
        super(component, root, 2);

        this.radioButton = radioButton;
        // container and radioButton refer to the same view, so code that uses either field acts on
        // one widget.
        this.container = this.radioButton;
    }

    public abstract void setSelected(ObservableBoolean selected);

    public abstract void setHandler(AddressViewModel handler);

    public abstract void setAddress(Address address);

    public static AddressRadioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_radio_choice_item, root, attachToRoot, null);
    }

    public static AddressRadioBinding inflate(android.view.LayoutInflater inflater) {
        // Without a parent the root view gets no parent layout parameters and is not attached
        // anywhere.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.address_radio_choice_item, null, false, null);
    }

    public static AddressRadioBinding bind(View view) {
        return (AddressRadioBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.address_radio_choice_item);
    }

    public void setViewModel(AddressViewModel value) {
        setHandler(value);
    }

    public void setSelection(ObservableBoolean value) {
        setSelected(value);
    }
}
