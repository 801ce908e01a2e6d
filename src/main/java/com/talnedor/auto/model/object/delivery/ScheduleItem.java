/*
 * Reads an opening window from two dash-separated strings, one for hours and one for minutes, and
 * turns each end into a Date on the current day. getStartDate() takes the numbers before the dash,
 * and getEndDate() takes the numbers after it.
 */
package com.talnedor.auto.model.object.delivery;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleItem {

  @Expose
  @SerializedName("minutes")
  private String minutes;

  @Expose
  @SerializedName("hours")
  private String hours;

  @Expose
  @SerializedName("days")
  private List<Integer> days;

  public Date getEndDate() {
    Calendar cal = Calendar.getInstance();//get calender instance

    String[] minuteSplit = getMinutes().split("-");

    String[] hourSplit = getHours().split("-");
    // Both strings need a dash with a number on each side; otherwise the [1] index or parseInt
    // throws.
    int endHour = Integer.parseInt(hourSplit[1]);
    // An end hour of 0 becomes 24, which the lenient default Calendar rolls into the next day.
    // Hours "9-0" with minutes "30-15" end at 00:15 tomorrow rather than today.
    if (endHour == 0) {
      endHour = 24;
    }

    int endMinute = Integer.parseInt(minuteSplit[1]);

    cal.set(Calendar.HOUR_OF_DAY, endHour);
    cal.set(Calendar.MINUTE, endMinute);
    // Clearing seconds and milliseconds leaves only today's date plus the parsed hour and minute.
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);

    return cal.getTime();
  }

  public Date getStartDate() {
    Calendar cal = Calendar.getInstance();//get calender instance

    String[] minuteSplit = getMinutes().split("-");

    String[] hourSplit = getHours().split("-");
    int startHour = Integer.parseInt(hourSplit[0]);

    int startMinute = Integer.parseInt(minuteSplit[0]);

    cal.set(Calendar.HOUR_OF_DAY, startHour);
    cal.set(Calendar.MINUTE, startMinute);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);

    return cal.getTime();
  }

  public List<Integer> getDays() {
    return days;
  }

  public String getHours() {
    return hours;
  }

  public String getMinutes() {
    return minutes;
  }

  public void setDays(List<Integer> days) {
    this.days = days;
  }

  public void setHours(String hours) {
    this.hours = hours;
  }

  public void setMinutes(String minutes) {
    this.minutes = minutes;
  }

  @Override
  public String toString() {
    return "ScheduleItem{" +
        "hours = '" + hours + '\'' +
        ",minutes = '" + minutes + '\'' +
        ",days = '" + days + '\'' +
        "}";
  }
}
