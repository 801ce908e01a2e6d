package com.talnedor.auto.model.object.module.orderfields;

import qa.a_2;
import qa.c_2;

/**
 * Each constant carries its own fixed string, "0" to "2". Reordering constants does not change
 * which string goes with which.
 */
public enum RestrictionType {
    @a_2
    @c_2("0")
    PAYMENT_TYPE,
    @a_2
    @c_2("1")
    DELIVERY_TYPE,
    @a_2
    @c_2("2")
    VENUE_ID,
}
