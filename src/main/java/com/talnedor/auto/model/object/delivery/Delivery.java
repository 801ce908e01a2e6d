/*
 * Models one delivery option read by Gson and turns a requested time or slot into a DeliveryTime.
 * The check methods validate a request in one of two ways. A time is checked against the picker
 * window, which is stored in seconds and compared with the clock in milliseconds. A slot is
 * matched against the slot list by ID. When a check fails, the method falls back to the matching
 * default factory. Equality uses the name and the type, while equalsID compares the type alone.
 */
package com.talnedor.auto.model.object.delivery;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Delivery {

  /**
   * Seconds from now before which a chosen time is rejected; it is also passed to DeliveryTime as
   * its delay.
   */
  @Expose
  @SerializedName("time_picker_min")
  private int timePickerMin;

  /**
   * Seconds from now after which a chosen time is rejected; it is also passed to DeliveryTime as
   * its interval, which sets how many picker dates it lists.
   */
  @Expose
  @SerializedName("time_picker_max")
  private int timePickerMax;

  @Expose
  @SerializedName("time_required")
  private boolean timeRequired;

  @Expose
  @SerializedName("slots")
  private List<Slot> slots;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("id")
  private DeliveryTypeId type;

  @Expose
  @SerializedName("mode")
  private TimeType mode;

  @Expose
  @SerializedName("default")
  private boolean isDefault;

  /**
   * @param timestamp  timestamp in millis
   * @param slotToSync Slot
   */
  public DeliveryTime checkDateAndSlot(long timestamp,
                                       Slot slotToSync) {

    // Both bounds are exclusive: with min 1800 and max 86400, a timestamp is kept only if it lies
    // strictly between now plus 1,800,000 ms and now plus 86,400,000 ms. The long literal makes
    // the multiplication run in long arithmetic.
    long timeMin = System.currentTimeMillis() + getTimePickerMin() * 1000L;
    long timeMax = (System.currentTimeMillis() + getTimePickerMax() * 1000L);
    boolean isTimeCorrect = timestamp > timeMin && timestamp < timeMax;

    Slot fittingSlot = null;
    // The loop has no break, so if several slots share the ID, the last match wins.
    for (Slot slot : getSlots()) {
      if (slot.equalsID(slotToSync)) {
        fittingSlot = slot;
      }
    }

    // Starts from the default, so an invalid time or an unknown slot keeps its default value while
    // the other part is still applied. The default takes the first slot, so the list must not be
    // empty.
    DeliveryTime deliveryTime = defaultDateAndSlot();
    if (isTimeCorrect) {
      deliveryTime.setChosenTime(timestamp);
    }
    if (fittingSlot != null) {
      deliveryTime.setChosenSlot(fittingSlot);
    }

    return deliveryTime;
  }

  public DeliveryTime checkSlot(Slot slotToSync) {
    for (Slot slot : getSlots()) {
      if (slot.equalsID(slotToSync)) {
        // Returns on the first matching slot, replacing the factory's first-slot choice with the
        // match.
        DeliveryTime deliveryTime = DeliveryTime.createSlot(getSlots(), mode);
        deliveryTime.setChosenSlot(slot);
        return deliveryTime;
      }
    }
    return defaultSlot();
  }

  /**
   * @param timestamp timestamp in millis
   * @return DeliveryTime
   */
  public DeliveryTime checkTime(long timestamp) {

    long timeMin = System.currentTimeMillis() + getTimePickerMin() * 1000L;
    long timeMax = (System.currentTimeMillis() + getTimePickerMax() * 1000L);
    boolean isTimeCorrect = timestamp > timeMin && timestamp < timeMax;

    // A time outside the window returns defaultTime(), whose chosen time is 0, so
    // getTimestampChosenOrMin() then yields the earliest allowed moment.
    if (isTimeCorrect) {
      DeliveryTime deliveryTime = DeliveryTime.createTime(getTimePickerMin(), getTimePickerMax(), mode);
      deliveryTime.setChosenTime(timestamp);

      return deliveryTime;
    }
    return defaultTime();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Delivery)) return false;
    Delivery delivery = (Delivery) o;
    // Kept in step with hashCode(), which hashes the same two fields.
    return Objects.equals(name, delivery.name) && Objects.equals(type, delivery.type);
  }

  public boolean equalsID(Object o) {
    if (this == o) return true;
    if (!(o instanceof Delivery)) return false;
    Delivery delivery = (Delivery) o;
    return Objects.equals(type, delivery.type);
  }

  public TimeType getMode() {
    //without an explicit mode, derive it from the slots
    TimeType mode = this.mode;
    // Only this getter derives a mode; the stored field stays null, and the factories
    // read the field directly. Empty or missing slots give TIME, otherwise SLOTS.
    if (mode == null) {
      if (slots == null || slots.isEmpty()) {
        mode = TimeType.TIME;
      } else {
        mode = TimeType.SLOTS;
      }
    }

    return mode;
  }

  public DeliveryTypeId getType() {
    // Enum constants are shared, so this writes the flag onto the single constant used by every
    // Delivery of that type. The most recent call to getType() decides what the constant reports.
    type.setDefault(isDefault);
    return type;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, type);
  }

  public DeliveryTime defaultDateAndSlot() {
    // timePickerMin and timePickerMax become the DeliveryTime delay and interval.
    return DeliveryTime.createDateAndSlot(timePickerMin, timePickerMax, slots, mode);
  }

  public DeliveryTime defaultSlot() {
    return DeliveryTime.createSlot(getSlots(), mode);
  }

  public DeliveryTime defaultTime() {
    return DeliveryTime.createTime(timePickerMin, timePickerMax, mode);
  }

  public String getName() {
    return name;
  }

  public List<Slot> getSlots() {
    return slots;
  }

  /**
   * Returns the same list as getSlots().
   */
  public List<Slot> getSlotsNames() {
    return slots;
  }

  public int getTimePickerMax() {
    return timePickerMax;
  }

  public int getTimePickerMin() {
    return timePickerMin;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public boolean isSlot() {
    // Uses getMode(), so a missing mode is derived from the slots.
    return getMode().equals(TimeType.SLOTS);
  }

  public boolean isTimeRequired() {
    return timeRequired;
  }

  public void setDefault(boolean aDefault) {
    isDefault = aDefault;
  }

  public void setMode(TimeType mode) {
    this.mode = mode;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSlots(List<Slot> slots) {
    this.slots = slots;
  }

  public void setTimePickerMax(int timePickerMax) {
    this.timePickerMax = timePickerMax;
  }

  public void setTimePickerMin(int timePickerMin) {
    this.timePickerMin = timePickerMin;
  }

  public void setTimeRequired(boolean timeRequired) {
    this.timeRequired = timeRequired;
  }

  public void setType(DeliveryTypeId type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return "DeliveryTypesItem{" +
        "mode = '" + mode + '\'' +
        ",default = '" + isDefault + '\'' +
        ",time_picker_min = '" + timePickerMin + '\'' +
        ",slots = '" + slots + '\'' +
        ",time_picker_max = '" + timePickerMax + '\'' +
        ",name = '" + name + '\'' +
        ",time_required = '" + timeRequired + '\'' +
        ",id = '" + type + '\'' +
        "}";
  }
}
