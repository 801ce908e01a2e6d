/*
 * Plain Gson-mapped holder for address settings: two flags read from "skip_address_validation" and
 * "show_map", and the list of address fields read from "fields". When a key is absent from the
 * JSON, its flag stays false and the list stays null.
 */
package com.talnedor.auto.model.object.module.address;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressModuleInfo {
    @Expose
    @SerializedName("skip_address_validation")
    private boolean skipAddressValidation;
    @Expose
    @SerializedName("show_map")
    private boolean showMap;
    @Expose
    @SerializedName("fields")
    private List<AddressField> fields;

    /**
     * Returns the stored list itself, so changes a caller makes are seen by this object.
     */
    public List<AddressField> getFields() {
        return fields;
    }

    public boolean isShowMap() {
        return showMap;
    }

    public boolean isSkipAddressValidation() {
        return skipAddressValidation;
    }

    public void setFields(List<AddressField> fields) {
        this.fields = fields;
    }

    public void setShowMap(boolean showMap) {
        this.showMap = showMap;
    }

    public void setSkipAddressValidation(boolean skipAddressValidation) {
        this.skipAddressValidation = skipAddressValidation;
    }
}
