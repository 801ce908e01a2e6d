package com.talnedor.auto.model.object.menu;

import qa.a_2;
import qa.c_2;

/**
 * Each constant carries its numeric code, "0" to "2". Codes must stay unique when a constant is
 * added.
 */
public enum CategoryMode{
    @c_2("0")
    @a_2
    TYPE_REGULAR, @c_2("1")
    @a_2 TYPE_BOX,
    @c_2("2")@a_2 TYPE_SMALL;
}
