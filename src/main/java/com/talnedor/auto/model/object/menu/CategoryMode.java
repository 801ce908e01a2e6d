/*
 * Lists the category display modes, which Gson reads from the JSON codes "0", "1" and "2".
 */
package com.talnedor.auto.model.object.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum CategoryMode{
    @SerializedName("0")
    @Expose
    TYPE_REGULAR, @SerializedName("1")
    @Expose TYPE_BOX,
    @SerializedName("2")@Expose TYPE_SMALL;
}
