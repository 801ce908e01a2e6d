package com.talnedor.auto.model.object.module.orderfields;

import qa.a_2;
import qa.c_2;

/**
 * Person-count limits. min and max default to 0, and nothing here checks that min does not exceed
 * max.
 */
public class PersonsCountInfo {
    @a_2
    @c_2("required")
    boolean required;
    @a_2
    @c_2("min")
    int min;
    @a_2
    @c_2("max")
    int max;
    @a_2
    @c_2("custom_title")
    String customTitle;
    @a_2
    @c_2("custom_title_enabled")
    boolean customTitleEnabled;

    public String getCustomTitle() {
        return customTitle;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public boolean isCustomTitleEnabled() {
        return customTitleEnabled;
    }

    public boolean isRequired() {
        return required;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public void setCustomTitleEnabled(boolean customTitleEnabled) {
        this.customTitleEnabled = customTitleEnabled;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

}
