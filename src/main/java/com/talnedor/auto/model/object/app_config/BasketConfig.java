package com.talnedor.auto.model.object.app_config;

import qa.FieldName;
import qa.JsonField;

public class BasketConfig {
    @JsonField
    @FieldName(value = "show_asap_option")
    private boolean showAsapOption;

    /**
     * Starts true, so the option shows unless something sets it to false.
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
