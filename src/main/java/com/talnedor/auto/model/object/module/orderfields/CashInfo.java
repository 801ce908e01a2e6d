/*
 * Holds one flag read from the "required" key. The field is package-private, so classes in this
 * package can also set it directly.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashInfo {
    @Expose
    @SerializedName("required")
    boolean required;

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

}
