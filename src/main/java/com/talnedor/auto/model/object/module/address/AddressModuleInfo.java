package com.talnedor.auto.model.object.module.address;

import java.util.List;

import qa.a_2;
import qa.c_2;

/**
 * Address module settings. Both flags default to false until set, and fields stays null until
 * setFields is called.
 */
public class AddressModuleInfo {
    @a_2
    @c_2("skip_address_validation")
    private boolean skipAddressValidation;
    @a_2
    @c_2("show_map")
    private boolean showMap;
    @a_2
    @c_2("fields")
    private List<AddressField> fields;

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
