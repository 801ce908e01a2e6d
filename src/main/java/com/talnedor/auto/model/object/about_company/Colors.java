/*
 * Carries the single "action" color string from JSON; it is null when the key is absent, and
 * toString wraps it in quotes.
 */
package com.talnedor.auto.model.object.about_company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Colors{

	@Expose
	@SerializedName("action")
	private String action;

	@Override
	public String toString(){
		return "Colors{" + 
			"action = '" + action + '\'' + 
			"}";
		}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
