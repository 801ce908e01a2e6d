/*
 * Delivery type codes that Gson reads from the strings "0" to "3"; toString() returns the numeric
 * code.
 */
package com.talnedor.auto.model.object.delivery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum DeliveryTypeId {

  @Expose
  @SerializedName("0")
  TAKE_AWAY(0),

  @Expose
  @SerializedName("1")
  PLACE(1),

  @Expose
  @SerializedName("2")
  DELIVERY(2),

  @Expose
  @SerializedName("3")
  PICKUP(3);

  DeliveryTypeId(int value) {
    this.value = value;
  }

  DeliveryTypeId() {

  }

  /**
   * Mutable state on a shared constant: Delivery.getType() sets it, so it holds the flag of the
   * Delivery whose getType() ran last.
   */
  public boolean isDefault = false;
  public int value;

  public int getValue() {
    return value;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public boolean isDelivery() {
    return equals(DELIVERY);
  }

  public boolean isValue(int checkValue) {
    return value == checkValue;
  }

  public void setDefault(boolean aDefault) {
    isDefault = aDefault;
  }

  @Override
  public String toString() {
    return Integer.toString(value);
  }
}
