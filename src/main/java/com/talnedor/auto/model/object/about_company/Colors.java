package com.talnedor.auto.model.object.about_company;

import qa.a_2;
import qa.c_2;

public class Colors{

	@a_2
	@c_2("action")
	private String action;

	/**
	 * A null action is printed as 'null' in quotes, the same as a real value.
	 */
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
