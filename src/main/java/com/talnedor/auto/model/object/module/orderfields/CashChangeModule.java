/*
 * Cash-change module whose "info" key maps to a CashInfo holding a single required flag. Path and
 * activation come from the base Module.
 */
package com.talnedor.auto.model.object.module.orderfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashChangeModule extends com.talnedor.auto.model.object.module.Module {
    @Expose
    @SerializedName("info")
    private CashInfo info;

    public CashChangeModule(String path, boolean activated) {
        super(path, activated);
    }

    public CashInfo getInfo() {
        return info;
    }

    public void setInfo(CashInfo info) {
        this.info = info;
    }
}
