/*
 * Lists the product card layouts, which Gson maps from the JSON strings "0" to "3" in declaration
 * order.
 */
package com.talnedor.auto.model.object.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum ProductMode {
    @Expose
    @SerializedName("0")
    CARD_TYPE_NO_PIC,
    @Expose
    @SerializedName("1")
    CARD_TYPE_SMALL_PIC,
    @Expose
    @SerializedName("2")
    CARD_TYPE_LARGE_PIC,
    @Expose
    @SerializedName("3")
    CARD_TYPE_BOX_PIC
}
