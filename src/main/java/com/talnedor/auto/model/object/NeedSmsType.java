/*
 * Three SMS modes, written to and read from JSON by Gson as the strings "0", "1" and "2".
 */
package com.talnedor.auto.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum NeedSmsType {
    @SerializedName("0")
    @Expose
    NO,
    @SerializedName("1")
    @Expose
    SMS_REBORN,
    @SerializedName("2")
    @Expose
    SMS_IIKOCARD

}
