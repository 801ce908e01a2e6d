/*
 * Holds the Android platform settings that Gson reads from the "android" key; getPlatform and
 * setPlatform read and replace that one field.
 */
package com.talnedor.auto.model.object.about_company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Behavior {

	@Expose
	@SerializedName("android")
	private Platform android;

	public Platform getPlatform() {
		return android;
	}

	public void setPlatform(Platform android) {
		this.android = android;
	}

	@Override
	public String toString() {
		return "Behavior{" +
				"android = '" + android + '\'' +
				"}";
	}
}
