package com.talnedor.auto.model.object.menu;

import qa.a_2;
import qa.c_2;

/**
 * Code "0" is straight and "1" is mixed. Codes must stay unique when a constant is added.
 */
public enum MenuMode {
    @c_2("0")@a_2 TYPE_STRAIGHT,
    @c_2("1")@a_2 TYPE_MIXED;
}
