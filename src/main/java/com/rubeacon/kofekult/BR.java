/*
 * Gives generated bindings one shared constant to compare property ids against.
 */
package com.rubeacon.kofekult;

/**
 * Data binding's property ids. 0 stands for a change of the whole object; the bindings name the
 * other ids by their numbers.
 */
public class BR {
    public static final int _all = 0;
}
