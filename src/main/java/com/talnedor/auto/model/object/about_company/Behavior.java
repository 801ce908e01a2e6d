package com.talnedor.auto.model.object.about_company;

import qa.a_2;
import qa.c_2;

public class Behavior {

	@a_2
	@c_2("android")
	private Platform android;

	/**
	 * Despite the name, this reads and writes the single field keyed "android". No other platform
	 * is held.
	 */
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
