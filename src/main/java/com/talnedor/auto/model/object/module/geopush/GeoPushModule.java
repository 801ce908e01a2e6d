/*
 * Module wrapper whose "info" key holds the GeoPushInfo. Path and activation come from the base
 * Module, and the info stays null until Gson or the setter fills it.
 */
package com.talnedor.auto.model.object.module.geopush;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoPushModule extends com.talnedor.auto.model.object.module.Module {

    @Expose
    @SerializedName("info")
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
