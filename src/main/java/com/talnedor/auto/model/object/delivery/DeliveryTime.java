/*
 * Holds one delivery time choice, which is a timestamp, a slot or a date with a slot, along with
 * what a picker needs to show it. The static factories set the starting choice, either the first
 * slot or a chosen time of 0, and Delivery then overwrites it through the setters. For
 * DATE_AND_SLOTS the constructor also builds seven per-day slot lists and a list of formatted
 * picker dates. getTimestampChosenOrMin() raises the stored choice to the earliest allowed moment,
 * and getTitle() and getTime() format that result.
 */
package com.talnedor.auto.model.object.delivery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.Expose;

import app.common.DateFormats;

public class DeliveryTime {

  @Expose
  private int delay;           //time from now on
  @Expose
  private int interval;        //given in seconds
  @Expose
  private long chosenTime;    //selected by user (timestamp)
  @Expose
  private boolean asap;
  @Expose
  private TimeType timeType;
  @Expose
  private Slot chosenSlot;    //selected by user
  @Expose
  private List<Slot> slots;
  @Expose
  private List<List<Slot>> slotsForDates;
  @Expose
  private List<String> pickerDates;

  public DeliveryTime(int delay, int interval, long selectedTime, TimeType timeType, Slot selectedSlot, List<Slot> slots) {
    this.delay = delay;
    this.interval = interval;
    this.chosenTime = selectedTime;
    this.timeType = timeType;
    this.chosenSlot = selectedSlot;
    this.slots = slots;
    // Only this mode builds the per-day data, so slots must be non-null here. The other modes
    // leave slotsForDates and pickerDates null.
    if (timeType == TimeType.DATE_AND_SLOTS) {
      initSlotsForDates();
      initPickerDates();
    }
    // asap starts off; setAsap(true) later makes getTimestampChosenOrMin() ignore the chosen time
    // outside DATE_AND_SLOTS.
    asap = false;
  }

  private void initPickerDates() {
    pickerDates = new ArrayList<>();

    Calendar cal = Calendar.getInstance();
    // One date for each whole day in the interval, plus today. An interval of 172800 seconds gives
    // 3 dates starting today, and anything under 86400 gives only today.
    int daysDifference = (interval / (60 * 60 * 24)) + 1;

    //add days
    for (int i = 0; i < daysDifference; i++) {
      String weekdayDateFormat = DateFormats.weekdayDateFormat.format(cal.getTime());
      pickerDates.add(weekdayDateFormat);
      cal.add(Calendar.DAY_OF_MONTH, 1);
    }
  }

  //here we check all slots to know which ones to use when a user selects day of a specific weekday
  private void initSlotsForDates() {
    slotsForDates = new ArrayList<>();

    Calendar calendar = Calendar.getInstance();

    //get current day
    int startDay = calendar.get(Calendar.DAY_OF_WEEK);
    // Shifts Calendar's Sunday=1..Saturday=7 so that, after floorMod and +1, Monday becomes 1 and
    // Sunday 7. On a Sunday, startDay 1 gives -1, then floorMod gives 6, then weekday 7.
    int startWeekday = startDay - 2;

    // Always builds seven lists, index 0 for today, each holding the slots offered on that
    // weekday.
    for (int i = 0; i < 7; i++) {
      List<Slot> listForDate = new ArrayList<>();
      int currentWeekday = startWeekday + i;

      int currentDay = Math.floorMod(currentWeekday, 7);
      int correctWeekday = currentDay + 1;

      for (Slot s : slots) {
        if (s.getWeekdays().contains(correctWeekday)) {
          listForDate.add(s);
        }
      }
      // Sorted by each slot's order value so the picker shows them in that order.
      listForDate.sort(Comparator.comparingInt(Slot::getOrder));
      slotsForDates.add(listForDate);
    }
  }

  public long getTimestampChosenOrMin() {
    // For dated slots the delay is not added; the chosen time is only raised to now.
    if (timeType == TimeType.DATE_AND_SLOTS) {
      long now = System.currentTimeMillis();
      //never return a time in the past
      return now <= chosenTime ? chosenTime : now;
    }

    // The earliest allowed moment is now plus delay seconds. With delay 1800 and chosenTime 0, the
    // result is now plus 1,800,000 ms.
    long timestamp = System.currentTimeMillis() + delay * 1000L;
    // When asap is set, the earliest moment is returned even if a later time was chosen.
    if (!asap) {
      timestamp = timestamp > chosenTime ? timestamp : chosenTime;
    }

    return timestamp;
  }

  public String getTitle() {
    // A null type falls back to the full date-time text.
    if (timeType == null) {
      return DateFormats.shortDateTimeFormat.format(new Date(getTimestampChosenOrMin()));
    }

    // SLOTS and DATE_AND_SLOTS need a chosen slot; DATE_AND_SLOTS joins the date and the slot name
    // with no separator, and every other type shows date and time.
    switch (timeType) {
      case SLOTS:
        return chosenSlot.getName();
      case DATE_AND_SLOTS:
        String date = DateFormats.shortDateFormat.format(new Date(getTimestampChosenOrMin()));
        return date + chosenSlot.getName();
      default:
        return DateFormats.shortDateTimeFormat.format(new Date(getTimestampChosenOrMin()));
    }
  }

  public static DeliveryTime createDateAndSlot(int delay, int interval, List<Slot> slots, TimeType timeType) {
    // Starts with the first slot, so the list must not be empty; chosenTime 0 means no time has
    // been chosen yet.
    return new DeliveryTime(delay, interval, 0L, timeType, slots.get(0), slots);
  }

  public static DeliveryTime createSlot(List<Slot> slots, TimeType timeType) {
    return new DeliveryTime(0, 0, 0L, timeType, slots.get(0), slots);
  }

  public static DeliveryTime createTime(int delay, int interval, TimeType timeType) {
    // Keeps no slot list and no chosen slot, so only the timestamp path carries a value.
    return new DeliveryTime(delay, interval, 0L, timeType, null, null);
  }

  public Slot getChosenSlot() {
    return chosenSlot;
  }

  public int getDelay() {
    return delay;
  }

  public int getInterval() {
    return interval;
  }

  public List<String> getPickerDates() {
    return pickerDates;
  }

  public long getSelectedTimeUnprocessed() {
    // Returns the stored choice without the clamping done by getTimestampChosenOrMin().
    return chosenTime;
  }

  public List<Slot> getSlots() {
    return slots;
  }

  public List<List<Slot>> getSlotsForDates() {
    return slotsForDates;
  }

  public String getTime() {
    return DateFormats.dateTimeFormat.format(new Date(getTimestampChosenOrMin()));
  }

  public TimeType getTimeType() {
    return timeType;
  }

  public boolean isAsap() {
    return asap;
  }

  public void setAsap(boolean asap) {
    this.asap = asap;
  }

  public void setChosenSlot(Slot chosenSlot) {
    this.chosenSlot = chosenSlot;
  }

  public void setChosenTime(long chosenTime) {
    this.chosenTime = chosenTime;
  }

  @Override
  public String toString() {
    return "DeliveryTime{" +
        "delay=" + delay +
        ", interval=" + interval +
        ", selectedTime=" + chosenTime +
        ", asap=" + asap +
        ", timeType=" + timeType +
        ", selectedSlot=" + chosenSlot +
        ", slots=" + slots +
        ", slotsForDates=" + slotsForDates +
        ", pickerDates=" + pickerDates +
        '}';
  }

  /**
   * The day picked in the date picker, as an index into getSlotsForDates() (0 is today).
   */
  private int dayIndex;

  public void setChosenDay(int dayIndex) {
    this.dayIndex = dayIndex;
  }

  public int getDayIndex() {
    return dayIndex;
  }
}
