/*
 * Kinds of extra field, read by Gson from the numeric strings given in @SerializedName; no
 * constant uses "2".
 */
package com.talnedor.auto.model.object.module.additionalfields;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public enum AdditionalFieldType {
    @Expose @SerializedName("0")
    TYPE_EDIT_TEXT,
    @Expose @SerializedName("1")
    TYPE_PLUS_MINUS,
    @Expose @SerializedName("3")
    TYPE_DATE_PICKER,
    @Expose @SerializedName("4")
    TYPE_CHOICE,
    @Expose @SerializedName("5")
    TYPE_CHECK_BOX
}
