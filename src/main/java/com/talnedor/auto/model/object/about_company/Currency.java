package com.talnedor.auto.model.object.about_company;

import qa.a_2;
import qa.c_2;

/**
 * Keeps both the iOS and Android patterns alongside the symbol. Nothing here checks the patterns
 * or picks one of them.
 */
public class Currency{

	@a_2
	@c_2("pattern_ios")
	private String patternIos;

	@a_2
	@c_2("currency_symbol")
	private String currencySymbol;

	@a_2
	@c_2("pattern_android")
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
