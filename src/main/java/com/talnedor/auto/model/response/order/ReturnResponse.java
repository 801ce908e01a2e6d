/*
 * Gson-mapped result of a return request; an integer error code and a description are exposed
 * through the DataStatus contract.
 */
package com.talnedor.auto.model.response.order;

import com.talnedor.auto.model.response.DataStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnResponse implements DataStatus{

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("error")
    private int error;

    @Override
    public String toString(){
        return
                "ReturnResponse{" +
                        "description = '" + description + '\'' +
                        ",error = '" + error + '\'' +
                        "}";
    }

    public String getDescription() {
        return description;
    }

    public int getError() {
        return error;
    }

    @Override
    public String getErrorString() {
        // The description doubles as the error text, whether or not isError() is true.
        return description;
    }

    @Override
    public boolean isError() {
        // Only positive codes count as errors, so 0 and negative values read as success.
        return error > 0;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setError(int error) {
        this.error = error;
    }
}
