/*
 * Lists four cancellation reasons, each pairing a string resource id with a numeric id;
 * defaultList returns all four in declaration order.
 */
package com.talnedor.auto.model.object.order;

import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.List;

public enum CancelReason
{
    CONFUSED_TIME (R.string.confused_time, 0),
    CONFUSED_VENUE (R.string.confused_venue, 1),
    CONFUSED_SELF (R.string.confused_self, 2),
    CONFUSED_OTHER (R.string.confused_other, 3);
    /**
     * Each call builds a new ArrayList, so a caller can change its copy without affecting other
     * callers.
     */
    public static List<CancelReason> defaultList() {
        List<CancelReason> list = new ArrayList<>();
        list.add(CONFUSED_TIME);
        list.add(CONFUSED_VENUE);
        list.add(CONFUSED_SELF);
        list.add(CONFUSED_OTHER);
        return (list);
    }
    public int id;
    public int resid;

    /**
     * Arguments come as (resid, id), the reverse of the order the fields are declared in.
     */
    CancelReason(int resid, int id) {
        this.resid = resid;
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
