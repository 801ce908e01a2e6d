/*
 * Additional-address-fields presenter that also keeps a boolean flag fixed at construction.
 */
package app.address;

import com.talnedor.auto.model.object.module.address.AdditionalAddressFieldsModule;

import app.navigation2.ActionDispatcher;

//有标识的地址填充
public final class AddressFieldsWithFlag extends AddressFieldsBase {
    public final boolean flag;

    public AddressFieldsWithFlag(ActionDispatcher dispatcher,
                                 Boolean flag,
                                 AdditionalAddressFieldsModule module) {
        super(dispatcher, module);
        // Unboxing here means a null Boolean argument throws NullPointerException.
        this.flag = flag;
    }
}
