package com.talnedor.auto.model.object.module.orderfields;

import qa.a_2;
import qa.c_2;

/**
 * Module carrying person-count settings. info stays null until set, so callers must check it.
 */
public class PersonsCountModule extends com.talnedor.auto.model.object.module.Module {
    @a_2
    @c_2("info")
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
