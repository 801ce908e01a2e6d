/*
 * Holds a block of app behaviour settings that Gson reads from JSON. It has twelve boolean flags
 * and one AppSection value. Each is bound to a snake_case key through @SerializedName and marked
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still maps it. The class has
 * no logic of its own: callers read the flags through is-getters and may overwrite them through
 * setters. A key missing from the JSON leaves its boolean false and screenAfterLoading null, so no
 * caller can tell an absent flag from one sent as false.
 */
package com.talnedor.auto.model.object.about_company;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Platform {
    /**
     * Boolean fields default to false in Java, so a payload that omits this key reads the same as
     * one that sends false.
     */
    @Expose
    @SerializedName("nested_company_colors_from_main_company")
    private boolean nestedCompanyColorsFromMainCompany;
    @Expose
    @SerializedName("preselect_modifiers_default_values")
    private boolean preselectModifiersDefaultValues;
    @Expose
    @SerializedName("save_user_modifiers_choice")
    private boolean saveUserModifiersChoice;
    /**
     * This is the only non-boolean setting. Its JSON string must match a constant of AppSection as
     * Gson maps it. An unknown string or a missing key leaves the field null, so callers should
     * check for null before switching on it.
     */
    @Expose
    @SerializedName("screen_after_loading")
    private AppSection screenAfterLoading;
    /**
     * This flag and preselect_modifiers_default_values are stored independently, and nothing in
     * this class keeps the two consistent with each other.
     */
    @Expose
    @SerializedName("select_modifiers_default_values_in_order")
    private boolean selectModifiersDefaultValuesInOrder;
    /**
     * The three should_reset_* flags and the two should_set_default_* flags are plain values with
     * no dependency between them here; any precedence between a reset and a default is left to the
     * code that reads them.
     */
    @Expose
    @SerializedName("should_reset_order_type_choice")
    private boolean shouldResetOrderTypeChoice;
    @Expose
    @SerializedName("should_reset_time_choice")
    private boolean shouldResetTimeChoice;
    @Expose
    @SerializedName("should_reset_venue_choice")
    private boolean shouldResetVenueChoice;
    @Expose
    @SerializedName("should_set_default_order_type")
    private boolean shouldSetDefaultOrderType;
    @Expose
    @SerializedName("should_set_default_venue")
    private boolean shouldSetDefaultVenue;
    @Expose
    @SerializedName("show_company_choice_every_enter")
    private boolean showCompanyChoiceEveryEnter;
    @Expose
    @SerializedName("show_modifiers_list_always")
    private boolean showModifiersListAlways;
    @Expose
    @SerializedName("stretch_company_choice")
    private boolean stretchCompanyChoice;

    /**
     * Returns the stored enum reference as it is, which may be null as described for the field.
     */
    public AppSection getScreenAfterLoading() {
        return this.screenAfterLoading;
    }

    public boolean isNestedCompanyColorsFromMainCompany() {
        return this.nestedCompanyColorsFromMainCompany;
    }

    public boolean isPreselectModifiersDefaultValues() {
        return this.preselectModifiersDefaultValues;
    }

    public boolean isSaveUserModifiersChoice() {
        return this.saveUserModifiersChoice;
    }

    public boolean isSelectModifiersDefaultValuesInOrder() {
        return this.selectModifiersDefaultValuesInOrder;
    }

    /**
     * Getter names put is in front of the full field name, giving isShouldResetOrderTypeChoice, so
     * bean-style property lookup sees the property as shouldResetOrderTypeChoice.
     */
    public boolean isShouldResetOrderTypeChoice() {
        return this.shouldResetOrderTypeChoice;
    }

    public boolean isShouldResetTimeChoice() {
        return this.shouldResetTimeChoice;
    }

    public boolean isShouldResetVenueChoice() {
        return this.shouldResetVenueChoice;
    }

    public boolean isShouldSetDefaultOrderType() {
        return this.shouldSetDefaultOrderType;
    }

    public boolean isShouldSetDefaultVenue() {
        return this.shouldSetDefaultVenue;
    }

    public boolean isShowCompanyChoiceEveryEnter() {
        return this.showCompanyChoiceEveryEnter;
    }

    public boolean isShowModifiersListAlways() {
        return this.showModifiersListAlways;
    }

    public boolean isStretchCompanyChoice() {
        return this.stretchCompanyChoice;
    }

    /**
     * Setters only change the in-memory object; nothing in this class writes the values back out
     * or tells other code about the change.
     */
    public void setNestedCompanyColorsFromMainCompany(boolean nestedCompanyColorsFromMainCompany) {
        this.nestedCompanyColorsFromMainCompany = nestedCompanyColorsFromMainCompany;
    }

    public void setPreselectModifiersDefaultValues(boolean preselectModifiersDefaultValues) {
        this.preselectModifiersDefaultValues = preselectModifiersDefaultValues;
    }

    public void setSaveUserModifiersChoice(boolean saveUserModifiersChoice) {
        this.saveUserModifiersChoice = saveUserModifiersChoice;
    }

    /**
     * Accepts null, which getScreenAfterLoading then returns unchanged.
     */
    public void setScreenAfterLoading(AppSection screenAfterLoading) {
        this.screenAfterLoading = screenAfterLoading;
    }

    public void setSelectModifiersDefaultValuesInOrder(boolean selectModifiersDefaultValuesInOrder) {
        this.selectModifiersDefaultValuesInOrder = selectModifiersDefaultValuesInOrder;
    }

    public void setShouldResetOrderTypeChoice(boolean shouldResetOrderTypeChoice) {
        this.shouldResetOrderTypeChoice = shouldResetOrderTypeChoice;
    }

    public void setShouldResetTimeChoice(boolean shouldResetTimeChoice) {
        this.shouldResetTimeChoice = shouldResetTimeChoice;
    }

    public void setShouldResetVenueChoice(boolean shouldResetVenueChoice) {
        this.shouldResetVenueChoice = shouldResetVenueChoice;
    }

    public void setShouldSetDefaultOrderType(boolean shouldSetDefaultOrderType) {
        this.shouldSetDefaultOrderType = shouldSetDefaultOrderType;
    }

    public void setShouldSetDefaultVenue(boolean shouldSetDefaultVenue) {
        this.shouldSetDefaultVenue = shouldSetDefaultVenue;
    }

    public void setShowCompanyChoiceEveryEnter(boolean showCompanyChoiceEveryEnter) {
        this.showCompanyChoiceEveryEnter = showCompanyChoiceEveryEnter;
    }

    public void setShowModifiersListAlways(boolean showModifiersListAlways) {
        this.showModifiersListAlways = showModifiersListAlways;
    }

    public void setStretchCompanyChoice(boolean stretchCompanyChoice) {
        this.stretchCompanyChoice = stretchCompanyChoice;
    }

    /**
     * Builds a text keyed by the JSON names, in an order different from the declarations and with
     * the label Android in front. Gson does not use it, since Gson reads the fields directly when
     * serializing, so changing this string does not affect the JSON form.
     */
    @Override
    public String toString() {
        return "Android{save_user_modifiers_choice = '" + this.saveUserModifiersChoice + "',should_reset_order_type_choice = '" + this.shouldResetOrderTypeChoice + "',show_modifiers_list_always = '" + this.showModifiersListAlways + "',show_company_choice_every_enter = '" + this.showCompanyChoiceEveryEnter + "',select_modifiers_default_values_in_order = '" + this.selectModifiersDefaultValuesInOrder + "',should_set_default_order_type = '" + this.shouldSetDefaultOrderType + "',should_reset_venue_choice = '" + this.shouldResetVenueChoice + "',preselect_modifiers_default_values = '" + this.preselectModifiersDefaultValues + "',should_set_default_venue = '" + this.shouldSetDefaultVenue + "',should_reset_time_choice = '" + this.shouldResetTimeChoice + "',stretch_company_choice = '" + this.stretchCompanyChoice + "'screen_after_loading = '" + this.screenAfterLoading + "'}";
    }
}
