/*
 * Gson-mapped module that keeps its address settings under the "info" key. It exposes their field
 * list through the shared additional-fields contract, and only while the module is activated.
 */
package com.talnedor.auto.model.object.module.address;

import com.talnedor.auto.model.object.module.additionalfields.AdditionalFieldsModule;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalAddressFieldsModule extends AdditionalFieldsModule {

    @Expose
    @SerializedName("info")
    public AddressModuleInfo addressModuleInfo;

    public AdditionalAddressFieldsModule(String path, boolean activated) {
        super(path, activated);
    }

    public AddressModuleInfo getAddressModuleInfo() {
        return addressModuleInfo;
    }

    @Override
    public List<AddressField> getFields() {
        // An inactive module yields null rather than an empty list. An active one delegates to
        // addressModuleInfo, which must already be set by Gson or the setter.
        return activated ? addressModuleInfo.getFields() : null;
    }

    public void setAddressModuleInfo(AddressModuleInfo addressModuleInfo) {
        this.addressModuleInfo = addressModuleInfo;
    }

}
