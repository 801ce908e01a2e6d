/*
 * Gson reads each section from the string key named in its SerializedName, "0" for PROFILE through
 * "4" for VENUES.
 */
package com.talnedor.auto.model.object.about_company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum AppSection {
	@Expose @SerializedName("0") PROFILE,
	@Expose @SerializedName("1") CHECKIN,
	@Expose @SerializedName("2") MENU,
	@Expose @SerializedName("3") BASKET,
	@Expose @SerializedName("4") VENUES
}
