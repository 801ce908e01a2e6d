package com.talnedor.auto.model.object;

/**
 * Each constant carries its own string code, so the declaration order can change without changing
 * the codes.
 */
public enum NeedSmsType {
    @qa.c_2("0")
    @qa.a_2
    NO,
    @qa.c_2("1")
    @qa.a_2
    SMS_REBORN,
    @qa.c_2("2")
    @qa.a_2
    SMS_IIKOCARD

}
