/*
 * Holds the currency symbol and two formatting patterns, one per platform, read from JSON. The
 * class has only getters and setters, so values arrive as given, and any key missing from the
 * payload stays null.
 */
package com.talnedor.auto.model.object.about_company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Currency{

	@Expose
	@SerializedName("pattern_ios")
	private String patternIos;

	@Expose
	@SerializedName("currency_symbol")
	private String currencySymbol;

	@Expose
	@SerializedName("pattern_android")
	private String patternAndroid;

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public String getPatternAndroid() {
		return patternAndroid;
	}

	public String getPatternIos() {
		return patternIos;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public void setPatternAndroid(String patternAndroid) {
		this.patternAndroid = patternAndroid;
	}

	public void setPatternIos(String patternIos) {
		this.patternIos = patternIos;
	}
}
