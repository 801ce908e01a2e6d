/*
 * Gathers one API call's fields as insertion-ordered string pairs; start() records a nanoTime
 * origin in startNanos and puts the wall-clock callTime, while each setter overwrites any earlier
 * value under its key.
 */
package apilog;

import java.util.LinkedHashMap;

public abstract class ApiCallRecord implements ApiRecord {

    public final LinkedHashMap<String, String> params = new LinkedHashMap();
    public long startNanos;

    public final LinkedHashMap<String, String> getParams() {
        return this.params;
    }

    public final void setApiName(String value) {
        this.params.put("apiName", value);
    }

    public final void setErrorMsg(String message) {
        this.params.put("errorMsg", message);
    }

    public final void setStatusCode(int statusCode) {
        this.params.put("statusCode", String.valueOf(statusCode));
    }

    public final void start() {
        this.startNanos = System.nanoTime();
        this.params.put("callTime", String.valueOf(System.currentTimeMillis()));
    }
}
