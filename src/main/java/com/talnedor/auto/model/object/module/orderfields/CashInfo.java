package com.talnedor.auto.model.object.module.orderfields;

import qa.a_2;
import qa.c_2;

/**
 * required is package-private and defaults to false.
 */
public class CashInfo {
    @a_2
    @c_2("required")
    boolean required;

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

}
