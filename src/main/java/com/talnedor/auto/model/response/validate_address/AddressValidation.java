/*
 * Maps an address validation response read by Gson, with the checked address under "address" and a
 * server message under "error", onto the DataStatus error contract.
 */
package com.talnedor.auto.model.response.validate_address;

import com.talnedor.auto.model.object.address.AddressValidateData;
import com.talnedor.auto.model.response.DataStatus;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressValidation  implements DataStatus{

    @SerializedName("address")
    @Expose
    private AddressValidateData addressData;


    @Override
    public String getErrorString() {
        // A non-empty server message wins over the invalid-address text; for example, an empty
        // message and an invalid address give the resource string.
        if(error != null && !error.isEmpty())
            return error;
        else if(addressData != null && !addressData.isValid())
            return AutoApplication.getResourceString(R.string.address_invalid);
        return "";
    }

    @Override
    public boolean isError() {
        // A non-null message counts as an error even when it is empty, and so does missing address
        // data.
        return error != null || addressData == null || !addressData.isValid();
    }

    public AddressValidateData getAddressData() {
        return addressData;
    }

    public void setAddressData(AddressValidateData addressData) {
        this.addressData = addressData;
    }

    @SerializedName("error")
    @Expose
    private String error;

    public void setError(String error) {
        this.error = error;
    }
}
