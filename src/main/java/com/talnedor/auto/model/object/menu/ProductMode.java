package com.talnedor.auto.model.object.menu;

import qa.a_2;
import qa.c_2;

/**
 * These are card layouts, each tagged with a code from 0 to 3.
 */
public enum ProductMode {
    @a_2
    @c_2("0")
    CARD_TYPE_NO_PIC,
    @a_2
    @c_2("1")
    CARD_TYPE_SMALL_PIC,
    @a_2
    @c_2("2")
    CARD_TYPE_LARGE_PIC,
    @a_2
    @c_2("3")
    CARD_TYPE_BOX_PIC
}
