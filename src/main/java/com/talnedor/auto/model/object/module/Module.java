/*
 * Holds the path and on/off state of a module that Gson reads. The typed modules inherit both
 * fields and toString.
 */
package com.talnedor.auto.model.object.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One company module as the modules reply gives it: its path and whether it is switched on.
 * Modules that carry settings extend this class.
 */
public class Module {

    @Expose
    @SerializedName("path")
    protected String path;

    /**
     * A primitive, so a module listed without activated reads as switched off.
     */
    @Expose
    @SerializedName("activated")
    protected boolean activated;

    public Module() {
    }

    public Module(String path, boolean activated) {
        this.path = path;
        this.activated = activated;
    }

    public String getPath() {
        return path;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    @Override
    public String toString() {
        // getClass gives the runtime type, so a CashChangeModule prints as
        // CashChangeModule{path='...', activated=true} rather than as Module.
        return getClass().getSimpleName() + "{path='" + path + "', activated=" + activated + '}';
    }
}
