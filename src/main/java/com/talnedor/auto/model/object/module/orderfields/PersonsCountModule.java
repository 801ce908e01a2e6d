/*
 * Persons-count module whose "info" key maps to PersonsCountInfo. Path and activation come from
 * the base Module, and info stays null until set.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonsCountModule extends com.talnedor.auto.model.object.module.Module {
    @Expose
    @SerializedName("info")
    private PersonsCountInfo info;

    public PersonsCountModule(String path, boolean activated) {
        super(path, activated);
    }

    public PersonsCountInfo getInfo() {
        return info;
    }

    public void setInfo(PersonsCountInfo info) {
        this.info = info;
    }
}
