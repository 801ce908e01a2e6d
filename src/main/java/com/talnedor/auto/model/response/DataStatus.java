/*
 * Lets reply types share one failure check. Each implementer says whether its body is an error and
 * supplies the error text, and getErrorRes gives a default string resource that implementers may
 * override.
 */
package com.talnedor.auto.model.response;

import com.rubeacon.kofekult.R;

/**
 * A reply that can report a failure in its body: isError tells whether it did, and
 * getErrorString gives the text to show.
 */
public interface DataStatus {

    String getErrorString();

    boolean isError();

    /**
     * The string resource shown when the reply reports a failure without its own text.
     */
    default int getErrorRes() {
        return R.string.error;
    }
}
