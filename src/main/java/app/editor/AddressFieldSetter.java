/*
 * A Consumer that writes one text field of an AddressData. Kind 0 sets the city and every other
 * kind sets the flat. The input is cast to String, so any other type fails with
 * ClassCastException. AddressFormViewModel pairs it with the AddressFieldGetter of the same kind,
 * so reads and writes reach the same field.
 */
package app.editor;

import com.talnedor.auto.model.object.address.AddressData;

import java.util.function.Consumer;

public final class AddressFieldSetter implements Consumer {
    public final int kind;
    public final AddressData address;

    public AddressFieldSetter(AddressData addressData, int i) {
        this.kind = i;
        this.address = addressData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        AddressData addressData = this.address;
        String str = (String) obj;
        switch (i) {
            case 0:
                addressData.setCity(str);
                return;
            default:
                addressData.setFlat(str);
                return;
        }
    }
}
