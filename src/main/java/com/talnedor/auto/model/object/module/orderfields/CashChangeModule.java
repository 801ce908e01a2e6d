package com.talnedor.auto.model.object.module.orderfields;

import qa.a_2;
import qa.c_2;

/**
 * Module carrying cash-change settings. info stays null until set, so check it before reading
 * required.
 */
public class CashChangeModule extends com.talnedor.auto.model.object.module.Module {
    @a_2
    @c_2("info")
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
