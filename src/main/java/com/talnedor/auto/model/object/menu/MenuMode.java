/*
 * Two menu layout modes, read by Gson from the JSON codes "0" and "1".
 */
package com.talnedor.auto.model.object.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum MenuMode {
    @SerializedName("0")@Expose TYPE_STRAIGHT,
    @SerializedName("1")@Expose TYPE_MIXED;
}
