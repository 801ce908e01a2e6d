package com.talnedor.auto.model.object.about_company;

import qa.a_2;
import qa.c_2;

/**
 * Each constant carries a string from "0" to "4" that equals its ordinal, so reordering or
 * inserting constants needs both kept in step.
 */
public enum AppSection {
	@a_2 @c_2("0") PROFILE,
	@a_2 @c_2("1") CHECKIN,
	@a_2 @c_2("2") MENU,
	@a_2 @c_2("3") BASKET,
	@a_2 @c_2("4") VENUES
}
