/*
 * Pairs a Modules value with card settings in one result object.
 */
package com.talnedor.auto.model.object.about_company;

import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.iiko.IikoCardSettings;

import com.google.gson.annotations.Expose;

public class ModulesRequestChainResult {

    @Expose
    private Modules modules;

    @Expose
    private IikoCardSettings iikoCardSettings;

    public ModulesRequestChainResult(Modules modules) {
        this.modules = modules;
    }

    /**
     * Sets the card settings and returns this same object, so the call can be chained after the
     * constructor; until it runs, getIikoCardSettings returns null.
     */
    public ModulesRequestChainResult addIikoCardSettings(IikoCardSettings iikoCardSettings) {
        setIikoCardSettings(iikoCardSettings);
        return this;
    }

    public IikoCardSettings getIikoCardSettings() {
        return iikoCardSettings;
    }

    public Modules getModules() {
        return modules;
    }

    public void setIikoCardSettings(IikoCardSettings iikoCardSettings) {
        this.iikoCardSettings = iikoCardSettings;
    }

    public void setModules(Modules modules) {
        this.modules = modules;
    }
}
