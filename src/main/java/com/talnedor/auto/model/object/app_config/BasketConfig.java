/*
 * Holds the single show_asap_option flag of the basket settings.
 */
package com.talnedor.auto.model.object.app_config;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class BasketConfig {
    @Expose
    @SerializedName(value = "show_asap_option")
    private boolean showAsapOption;

    /**
     * Gson calls this no-argument constructor, so a config without the key keeps true instead of
     * false.
     */
    public BasketConfig() {
        this.showAsapOption = true;
    }

    public boolean isShowAsapOption() {
        return showAsapOption;
    }

    public void setShowAsapOption(boolean showAsapOption) {
        this.showAsapOption = showAsapOption;
    }
}
