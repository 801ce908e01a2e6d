/*
 * Represents one venue read from JSON through Gson annotations and exposed to the rest of the app
 * through the Place overrides. Most members are plain accessors. The schedule list of ScheduleItem
 * drives getCurrentDayWorkTime, getNextOpeningTime and getScheduleList, which number days
 * Monday-first from 1 to 7 and pass items, days and dates to static methods of t_2. The deliveries
 * list backs hasDelivery and setDeliveryTime, and equals and hashCode rest on the id field alone.
 */
package com.talnedor.auto.model.object.position;

import android.icu.text.SimpleDateFormat;

import com.google.android.play.core.appupdate.t_2;
import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.delivery.Delivery;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.delivery.ScheduleItem;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Venue extends Place {

    @Expose
    @SerializedName("is_open")
    public boolean is_open;

    @Expose
    @SerializedName("called_phone")
    public String calledPhone = "";

    @Expose
    @SerializedName("address")
    public String address;

    /**
     * Starts as an empty list, so reading it before any assignment never gives null.
     */
    @Expose
    @SerializedName("time_breaks_str")
    public List<String> timeBreaksStr = new ArrayList<>();
    @Expose
    @SerializedName("time_breaks")
    private List<Object> timeBreaks = new ArrayList<>();

    @Expose
    @SerializedName("schedule_str")
    public String scheduleString = "";

    @Expose
    @SerializedName("city_id")
    public String cityParentId;

    @Expose
    @SerializedName("pictures")
    public List<String> pictures;

    @Expose
    @SerializedName("takeout_only")
    public boolean takeout_only;

    @Expose
    @SerializedName("lat")
    public double lat;

    @Expose
    @SerializedName("pic")
    public String pic;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("lon")
    public double lon;

    /**
     * The only value compared by equals and equalsID and hashed by hashCode; two venues whose ids
     * are both null count as equal.
     */
    @Expose
    @SerializedName("id")
    public String id = null;

    /**
     * Kept as a raw string and not read by getCoordinates, which builds its result from lat and
     * lon.
     */
    @Expose
    @SerializedName("coordinates")
    public String coordinates;

    @Expose
    @SerializedName("extra_info")
    public String extraInfo;

    @Expose
    @SerializedName("company_namespace")
    public String companyNamespace;

    /**
     * May be null; hasDelivery and setDeliveryTime check for that before streaming it.
     */
    @Expose
    @SerializedName("deliveries")
    private List<Delivery> deliveries;

    @Expose
    @SerializedName("company_id")
    private String companyId;

    @Expose
    @SerializedName("schedule")
    private List<ScheduleItem> schedule;

    @Expose
    @SerializedName("text_color")
    private String textColor;

    @Override
    public String getAddress() {
        return address;
    }

    public String getCalledPhone() {
        return calledPhone;
    }

    public String getCityParentId() {
        return cityParentId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyNamespace() {
        return companyNamespace;
    }

    /**
     * Creates a new Coordinates object from lat and lon on each call.
     */
    @Override
    public Coordinates getCoordinates() {
        return new Coordinates(this.lat, this.lon);
    }

    public List<Delivery> getDeliveries() {
        return deliveries;
    }

    public String getExtraInfo() {
        return extraInfo;
    }


    @Override
    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    @Override
    public String getLogoImage() {
        return pic;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Returns the same field as getCalledPhone, under the name Place declares.
     */
    @Override
    public String getPhone() {
        return calledPhone;
    }

    public String getPic() {
        return pic;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public List<ScheduleItem> getSchedule() {
        return schedule;
    }

    @Override
    public String getScheduleStr() {
        return scheduleString;
    }

    /**
     * Reads the same field as getScheduleStr.
     */
    public String getScheduleString() {
        return scheduleString;
    }

    public String getTextColor() {
        return textColor;
    }

    public List<Object> getTimeBreaks() {
        return timeBreaks;
    }

    public List<String> getTimeBreaksStr() {
        return timeBreaksStr;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<String> getVenuePics() {
        return this.getPictures();
    }

    /**
     * A null cityId matches every venue, so null means no city filter; otherwise the id must equal
     * cityParentId exactly.
     */
    public boolean inCity(String cityId) {
        return (cityId == null || cityId.equals(this.cityParentId));
    }

    /**
     * Unlike isOpen, which returns the stored is_open flag, this passes the schedule list to t_2.R
     * and returns its result.
     */
    @Override
    public boolean isCurrentlyOpen() {
        return t_2.R(schedule);
    }

    public boolean isIs_open() {
        return is_open;
    }

    @Override
    public boolean isOpen() {
        return is_open;
    }

    public boolean isTakeout_only() {
        return takeout_only;
    }

    /**
     * Starts from the close string resource and scans schedule for the first item that t_2.T
     * accepts for today. That item alone decides the result: t_2.N(item) when t_2.S accepts the
     * current time with the item's start and end dates, else the close string. An empty list
     * leaves the close string.
     */
    @Override
    public String getCurrentDayWorkTime() {
        List<ScheduleItem> places = this.schedule;
        String workTime = AutoApplication.getResourceString(R.string.close);
        Calendar calendar = Calendar.getInstance();
        // Monday = 1 ... Sunday = 7
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar numbers Sunday as 1, so after subtracting one Sunday is 0 and is moved to 7;
        // Wednesday, 4, becomes 3.
        if (day == 0) day = 7;

        for (ScheduleItem item : places) {
            if (t_2.T(day, item)) {
                workTime = t_2.S(calendar.getTime(), item.getStartDate(), item.getEndDate())
                        ? t_2.N(item)
                        : AutoApplication.getResourceString(R.string.close);
                // Stops at the first accepted item, so later items accepted for the same day are
                // ignored.
                break;
            } else workTime = AutoApplication.getResourceString(R.string.close);
        }
        return workTime;
    }

    /**
     * Returns a start time. If today's accepted item fails the t_2.b0 check, that time is returned
     * without a day label. Otherwise the result is the first later day with an accepted item,
     * labelled with t_2.M of that day. If no later day matches, today's labelled time stays, and
     * if today had no item either the result is a dash.
     */
    @Override
    public String getNextOpeningTime() {
        List<ScheduleItem> places = this.schedule;
        String nextOpeningTime = "";

        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);

        boolean found = false;

        try {
            int startDay = currentDay - 1;
            if (startDay == 0) startDay = 7;

            for (ScheduleItem item : places) {
                if (t_2.T(startDay, item)) {
                    found = true;
                    if (!t_2.b0(
                            calendar.getTime(),
                            item.getStartDate(),
                            item.getEndDate()
                    )) {
                        String timeRange = t_2.N(item);
                        // Keeps only the text before the first hyphen of t_2.N's result, so a
                        // value of 10:00-22:00 gives 10:00, and returns at once.
                        nextOpeningTime = timeRange.split("-")[0];
                        return nextOpeningTime;
                    } else {
                        // Fallback if no other day of the week has a schedule
                        String timeRange = t_2.N(item);
                        nextOpeningTime = timeRange.split("-")[0] + " (" +
                                t_2.M(startDay) + ")";
                        // Breaking does not return: the loop below can still replace this value
                        // with a later day's time.
                        break;
                    }
                }
            }

            int nextDay = startDay;
            // Visits the six other days in order after startDay, wrapping from 7 to 1; from
            // startDay 6 the sequence is 7, 1, 2, 3, 4, 5.
            for (int i = 1; i < 7; i++) {
                nextDay = (nextDay % 7) + 1;

                for (ScheduleItem item : places) {
                    if (t_2.T(nextDay, item)) {
                        String timeRange = t_2.N(item);
                        String firstTime = timeRange.split("-")[0];
                        nextOpeningTime = firstTime + " (" + t_2.M(nextDay) + ")";
                        return nextOpeningTime;
                    }
                }
            }

            // Reached only when no later day matched; a match today keeps the labelled time set
            // above, and otherwise the dash is used.
            if (!found) {
                nextOpeningTime = "–";
            }

        } catch (Exception e) {
            // Any exception, such as one from a null schedule list or a null result from t_2.N,
            // ends in an empty string.
            nextOpeningTime = "";
        }

        return nextOpeningTime;
    }

    /**
     * Builds seven lines, Monday to Sunday, each as the day name, a colon and the time text; days
     * with no item show the close string, and a null schedule gives an empty list.
     */
    @Override
    public List<String> getScheduleList() {
        List<ScheduleItem> places = this.schedule;
        if (places == null) return new ArrayList<>();

        String[] weekSchedule = new String[7];

        for (ScheduleItem item : places) {
            String workTime = t_2.N(item);

            // Each day number must be 1 to 7 or the array index is out of range; when several
            // items name the same day, the last one wins.
            for (int day : item.getDays()) {
                weekSchedule[day - 1] = workTime;
            }
        }
        List<String> scheduleList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The EEEE pattern gives the full day name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.getDefault());

        for (int i = 0; i < 7; i++) {
            // Maps index i to Calendar's Sunday-first numbering: i 0 gives 2 (Monday), i 5 gives 7
            // (Saturday) and i 6 gives (7 % 7) + 1 = 1 (Sunday), which matches the Monday-first
            // slots of weekSchedule.
            calendar.set(Calendar.DAY_OF_WEEK, ((i + 1) % 7) + 1);
            String dayName = sdf.format(calendar.getTime());
            String timeRange = weekSchedule[i];
            if (timeRange == null) timeRange = AutoApplication.getResourceString(R.string.close);
            scheduleList.add(String.format("%s: %s", dayName, timeRange));
        }

        return scheduleList;
    }

    /**
     * A null type accepts every venue; otherwise at least one delivery must have a type equal to
     * the one asked for, and a null deliveries list means no match.
     */
    public boolean hasDelivery(DeliveryTypeId type) {
        if (type == null) return true;
        if (getDeliveries() == null) return false;

        return getDeliveries().stream()
                .map(Delivery::getType)
                .anyMatch(typeId ->
                        matchesDeliveryType(type, typeId)
                );
    }

    /**
     * Used by setDeliveryTime to pick the deliveries whose type reports isDelivery.
     */
    public static boolean isDeliveryType(Delivery d) {
        return d.getType().isDelivery();
    }

    /**
     * Equality is decided by currentType.equals, so currentType must not be null; a null
     * requiredType yields false.
     */
    public static boolean matchesDeliveryType(
            DeliveryTypeId requiredType,
            DeliveryTypeId currentType
    ) {
        return currentType.equals(requiredType);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCalledPhone(String calledPhone) {
        this.calledPhone = calledPhone;
    }

    public void setCityParentId(String cityParentId) {
        this.cityParentId = cityParentId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyNamespace(String companyNamespace) {
        this.companyNamespace = companyNamespace;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public void setDeliveries(List<Delivery> deliveries) {
        this.deliveries = deliveries;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setSchedule(List<ScheduleItem> schedule) {
        this.schedule = schedule;
    }

    public void setScheduleString(String scheduleString) {
        this.scheduleString = scheduleString;
    }

    public void setTakeout_only(boolean takeout_only) {
        this.takeout_only = takeout_only;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTimeBreaks(List<Object> timeBreaks) {
        this.timeBreaks = timeBreaks;
    }

    public void setTimeBreaksStr(List<String> timeBreaksStr) {
        this.timeBreaksStr = timeBreaksStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Venue{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * A time of 0 or a null deliveries list changes nothing; otherwise each delivery whose type
     * isDelivery gets time as its time picker minimum, and other delivery types stay as they were.
     */
    public void setDeliveryTime(int time) {
        if (getDeliveries() == null) return;

        if (time != 0) getDeliveries().stream().filter(Venue::isDeliveryType)
                .forEach(d -> d.setTimePickerMin(time));
    }

    /**
     * Same test as equals: the runtime classes must match exactly, and only ids are compared.
     */
    @Override
    public boolean equalsID(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Venue venue = (Venue) o;
        return Objects.equals(this.id, venue.id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Venue venue = (Venue) o;
        return Objects.equals(this.id, venue.id);
    }

    /**
     * Hashes only id so it stays consistent with equals; changing id after a venue is put in a
     * hash set or used as a map key leaves it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id);
    }

    /**
     * Compares titles only, after the same exact-class check, so two venues with different ids can
     * match by title.
     */
    public boolean equalsTitle(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Venue venue = (Venue) o;
        return Objects.equals(this.title, venue.title);
    }


}
