/*
 * Holds one venue record as Gson fills it from JSON and answers the Place questions about it:
 * title, address, coordinates, phone and opening hours. The three opening-hours methods parse the
 * workTime string the same way. They split it on commas and trim each entry, then take the text
 * before the first space as the day field and the text after it as a time range. Today's day
 * number, mapped so Monday is 1 and Sunday is 7, is matched against the day field through t_2.U,
 * and the time range goes to the other t_2 helpers. Nothing is cached, so each call re-parses the
 * current workTime, and parse failures end in an empty string or false instead of an exception.
 */
package com.talnedor.auto.model.object.iiko;

import com.google.android.play.core.appupdate.t_2;
import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Organization extends Place {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("averageCheque")
    @Expose
    private String averageCheque;
    @SerializedName("contact")
    @Expose
    private Contact contact;
    @SerializedName("currencyIsoName")
    @Expose
    private String currencyIsoName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("homePage")
    @Expose
    private String homePage;
    /**
     * The only field hashCode uses; equals compares it together with name and the two coordinates.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Reported by both isIsActive and isOpen, so isOpen follows this flag and not the opening
     * hours.
     */
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    /**
     * Used with longitude by equals, getCoordinates and getDistance.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("logoImage")
    @Expose
    private String logoImage;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("maxBonus")
    @Expose
    private int maxBonus;
    @SerializedName("minBonus")
    @Expose
    private int minBonus;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("networkId")
    @Expose
    private String networkId;
    @SerializedName("organizationType")
    @Expose
    private int organizationType;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * Comma-separated schedule entries, each a day field, a space, then a time range whose part
     * before the first '-' is the opening time.
     */
    @SerializedName("workTime")
    @Expose
    private String workTime;

    /**
     * Gson can build the object through this constructor before setting the fields.
     */
    public Organization() {
    }

    /**
     * Equal only when both coordinates compare as identical through Double.compare (so 0.0 and
     * -0.0 differ while NaN matches NaN), and name and id are equal with nulls counted as equal;
     * equal objects therefore share the id that hashCode hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Organization)) return false;
        Organization that = (Organization) o;
        return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0 && Objects.equals(name, that.name) && Objects.equals(id, that.id);
    }

    /**
     * Returns the time range of the first entry that matches today and passes t_2.S for the
     * current moment, with t_2.L and t_2.I each derived from that range. If nothing matches it
     * returns the localized close string; a null workTime or any parse exception gives an empty
     * string.
     */
    @Override
    public String getCurrentDayWorkTime() {
        String workTimeStr = workTime;
        if (workTimeStr == null) {
            return "";
        }

        Calendar now = Calendar.getInstance();
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so subtracting 1 and mapping 0 to 7 gives
        // Monday=1 through Sunday=7; e.g. Sunday 1 becomes 0 then 7, and Wednesday 4 becomes 3.
        int currentDay = now.get(Calendar.DAY_OF_WEEK) - 1;
        if (currentDay == 0) {
            currentDay = 7;
        }

        try {
            String workDays[] = workTimeStr.split(",");
            for (String workTime : workDays) {
                // Trimming drops the space after each comma; without it " B 10:00-20:00".split("
                // ")[0] would be an empty string instead of the day field.
                workTime = workTime.trim();
                String daysOfWeek = workTime.split(" ")[0];
                // An entry with no space throws ArrayIndexOutOfBoundsException here, and the catch
                // then ends the whole call with an empty string even if a later entry would have
                // matched.
                String openTime = workTime.split(" ")[1];
                int finalCurrentDay = currentDay;
                if (t_2.U(finalCurrentDay, daysOfWeek)) {
                    if (t_2.S(now.getTime(), t_2.L(openTime), t_2.I(openTime))) {
                        return openTime;
                    }
                }
            }
        } catch (Exception ignored) {
            return "";
        }

        // Reached when no entry matched today or none passed the time check.
        return AutoApplication.getResourceString(R.string.close);
    }

    @Override
    public String getNextOpeningTime() {
        String workTimeStr = workTime;
        Calendar now = Calendar.getInstance();
        // Returned when no day of the week has a matching entry.
        final String closed = "\u2013";

        try {
            int currentDay = now.get(Calendar.DAY_OF_WEEK) - 1;
            if (currentDay == 0) {
                currentDay = 7;
            }
            String workDays[] = workTimeStr.split(",");
            int finalCurrentDay = currentDay;
            boolean closedAfterTime = false;
            String closedString = closed;
            for (String workTime : workDays) {
                workTime = workTime.trim();
                String daysOfWeek = workTime.split(" ")[0];
                String openTime = workTime.split(" ")[1];
                if (t_2.U(finalCurrentDay, daysOfWeek)) {
                    if (!t_2.b0(now.getTime(), t_2.L(openTime), t_2.I(openTime))) {
                        // Only the part before the first '-' is kept, e.g. a range 09:00-21:00
                        // gives 09:00.
                        return openTime.split("-")[0];
                    } else {
                        // Used only if no later day in the week matches, so another day's opening
                        // time takes precedence over today's.
                        closedString = openTime.split("-")[0]
                                + " (" + t_2.M(currentDay) + ")";
                        closedAfterTime = true;
                        // Either branch stops at the first entry matching today, so later entries
                        // for today are never examined.
                        break;
                    }
                }
            }
            // Starts from tomorrow, wrapping Sunday to Monday: Saturday 6 gives 6 then 7, and
            // Sunday 7 gives 0 then 1.
            int startingDay = currentDay % 7;
            currentDay = startingDay + 1;
            // Stops on returning to today, so at most six days are tried; from Wednesday 3 the
            // order is 4, 5, 6, 7, 1, 2.
            while (currentDay != finalCurrentDay) {
                for (String workTime : workDays) {
                    workTime = workTime.trim();
                    String daysOfWeek = workTime.split(" ")[0];
                    String openTime = workTime.split(" ")[1];
                    if (t_2.U(currentDay, daysOfWeek)) {
                        return openTime.split("-")[0]
                                + " (" + t_2.M(currentDay) + ")";
                    }
                }
                currentDay = currentDay % 7 + 1;
            }

            // When a later day matched, the method has already returned, so this only reports
            // today's fallback or the closed marker.
            return closedAfterTime ? closedString : closed;
        } catch (Exception ignored) {
        }

        return "";
    }

    @Override
    public int hashCode() {
        // Hashes id alone, which stays consistent with equals because equal organizations always
        // share an id.
        return Objects.hash(id);
    }

    @Override
    public boolean isCurrentlyOpen() {
        String workTimeStr = workTime;

        Calendar now = Calendar.getInstance();
        int currentDay = now.get(Calendar.DAY_OF_WEEK) - 1;
        if (currentDay == 0) {
            currentDay = 7;
        }

        try {
            String workDays[] = workTimeStr.split(",");
            for (String workTime : workDays) {
                workTime = workTime.trim();
                String daysOfWeek = workTime.split(" ")[0];
                String openTime = workTime.split(" ")[1];
                int finalCurrentDay = currentDay;
                if (t_2.U(finalCurrentDay, daysOfWeek)) {
                    if (t_2.S(now.getTime(), t_2.L(openTime), t_2.I(openTime))) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    @Override
    public String toString() {
        // Shows only the address.
        return "OrganizationsItem{" +
                " address = " + address +
                "}";
    }

    @Override
    public String getAddress() {
        return address;
    }

    public String getAverageCheque() {
        return averageCheque;
    }

    public Contact getContact() {
        return contact;
    }

    @Override
    public Coordinates getCoordinates() {
        // A new Coordinates is built on every call from the stored latitude and longitude.
        return new Coordinates(latitude, longitude);
    }

    public String getCurrencyIsoName() {
        return currencyIsoName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Plain Euclidean distance in raw degree units with no spherical correction; e.g. offsets of 3
     * in latitude and 4 in longitude give 5. The result compares relative nearness and is not in
     * meters.
     */
    public double getDistance(Coordinates coordinates) {
        return Math.sqrt(Math.pow(latitude - coordinates.getLat(), 2)
                + Math.pow(longitude - coordinates.getLon(), 2));
    }

    public String getHomePage() {
        return homePage;
    }

    @Override
    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    @Override
    public String getLogoImage() {
        return logoImage;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMaxBonus() {
        return maxBonus;
    }

    public int getMinBonus() {
        return minBonus;
    }

    public String getName() {
        return name;
    }

    public String getNetworkId() {
        return networkId;
    }

    public int getOrganizationType() {
        return organizationType;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public List<String> getScheduleList() {
        // Splits on commas without trimming, so entries after the first keep their leading space.
        // It returns null, not an empty list, when workTime is null, and Arrays.asList gives a
        // fixed-size list backed by the split array.
        return workTime != null ? Arrays.asList(workTime.split(",")) : null;
    }

    @Override
    public String getScheduleStr() {
        return workTime;
    }

    public String getTimezone() {
        return timezone;
    }

    @Override
    public String getTitle() {
        // The Place title is the organization name.
        return name;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isIsActive() {
        return isActive;
    }

    @Override
    public boolean isOpen() {
        return isActive;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAverageCheque(String averageCheque) {
        this.averageCheque = averageCheque;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setCurrencyIsoName(String currencyIsoName) {
        this.currencyIsoName = currencyIsoName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMaxBonus(int maxBonus) {
        this.maxBonus = maxBonus;
    }

    public void setMinBonus(int minBonus) {
        this.minBonus = minBonus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setOrganizationType(int organizationType) {
        this.organizationType = organizationType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Every opening-hours method re-parses this value on each call, so a new schedule takes effect
     * immediately.
     */
    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
