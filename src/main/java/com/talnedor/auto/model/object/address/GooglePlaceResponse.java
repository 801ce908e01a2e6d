/*
 * Mirrors a place search response as Gson maps it: a status string, an optional error_message, the
 * html_attributions array and a list of GooglePlaceResult entries. The no-arg constructor is the
 * one Gson uses, and the full one builds instances directly. Getters return the stored lists
 * themselves, so changes a caller makes to them show in this object.
 */
package com.talnedor.auto.model.object.address;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class GooglePlaceResponse {
    @Expose
    @SerializedName("error_message")
    private String errorMessage;
    @Expose
    @SerializedName("html_attributions")
    private ArrayList<Object> htmlAttr;
    @Expose
    @SerializedName("results")
    private ArrayList<GooglePlaceResult> results;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Stores the given lists as they are, without copying, and accepts null for any argument.
     */
    public GooglePlaceResponse(ArrayList<Object> htmlAttr, ArrayList<GooglePlaceResult> results, String status, String errorMessage) {
        this.htmlAttr = htmlAttr;
        this.results = results;
        this.status = status;
        this.errorMessage = errorMessage;
    }

    public GooglePlaceResponse() {
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public ArrayList<Object> getHtmlAttr() {
        return this.htmlAttr;
    }

    public ArrayList<GooglePlaceResult> getResults() {
        return this.results;
    }

    public String getStatus() {
        return this.status;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHtmlAttr(ArrayList<Object> htmlAttr) {
        this.htmlAttr = htmlAttr;
    }

    public void setResults(ArrayList<GooglePlaceResult> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
