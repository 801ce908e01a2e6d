/*
 * Base Gson-mapped status with a success flag and a description, which it exposes as the
 * DataStatus error flag and error text.
 */
package com.talnedor.auto.model.response.success;

import com.talnedor.auto.model.response.DataStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessResponse  implements DataStatus {
    @Expose
    @SerializedName("success")
    protected boolean success;

    @Expose
    @SerializedName("description")
    protected String description;

    public SuccessResponse(boolean success) {
        this.success = success;
        // Sets description to null so a result built from the flag alone carries no text.
        this.description = null;
    }

    @Override
    public String toString() {
        return "SuccessStatus{" +
                "success=" + success +
                ", description='" + description + '\'' +
                '}';
    }

    public SuccessResponse(boolean success, String description) {
        this.success = success;
        this.description = description;
    }

    /**
     * No-arg constructor used for deserialization; success starts false and description starts
     * null.
     */
    public SuccessResponse() {
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getErrorString() {
        // The description is returned as the error text, even for a successful response.
        return description;
    }

    @Override
    public boolean isError() {
        // The exact inverse of success, so a false or missing flag reads as an error.
        return !success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
