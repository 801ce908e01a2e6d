/*
 * A Supplier that reads one text field of an AddressData on each call. Kind 0 returns the city and
 * every other kind returns the flat. Because it reads the live object, edits made through the
 * matching AddressFieldSetter show on the next get().
 */
package app.editor;

import com.talnedor.auto.model.object.address.AddressData;

import java.util.function.Supplier;

public final class AddressFieldGetter implements Supplier {
    public final int kind;
    public final AddressData address;

    public AddressFieldGetter(AddressData addressData, int i) {
        this.kind = i;
        this.address = addressData;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        AddressData addressData = this.address;
        switch (i) {
            case 0:
                return addressData.getCity();
            default:
                return addressData.getFlat();
        }
    }
}
