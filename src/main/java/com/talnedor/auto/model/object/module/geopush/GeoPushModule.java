package com.talnedor.auto.model.object.module.geopush;

import qa.a_2;
import qa.c_2;

/**
 * Module wrapper whose public info field stays null until it is set or assigned directly.
 */
public class GeoPushModule extends com.talnedor.auto.model.object.module.Module {

    @a_2
    @c_2("info")
    public GeoPushInfo geoPushInfo;

    public GeoPushModule(String path, boolean activated) {
        super(path, activated);
    }

    public GeoPushInfo getGeoPushInfo() {
        return geoPushInfo;
    }

    public void setGeoPushInfo(GeoPushInfo geoPushInfo) {
        this.geoPushInfo = geoPushInfo;
    }
}
