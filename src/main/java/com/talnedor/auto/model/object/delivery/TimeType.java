/*
 * Ways a delivery time is picked, read by Gson from "0" to "3"; DeliveryTime branches on them.
 */
package com.talnedor.auto.model.object.delivery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum TimeType {
  @Expose
  @SerializedName("0")
  SLOTS,

  @Expose
  @SerializedName("1")
  TIME,

  @Expose
  @SerializedName("2")
  DATE_AND_SLOTS,

  @Expose
  @SerializedName("3")
  DUAL
}
