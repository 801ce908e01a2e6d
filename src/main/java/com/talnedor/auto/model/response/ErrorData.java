/*
 * Gson-mapped error payload holding a title and a description, with a helper that tells whether
 * the description has any text.
 */
package com.talnedor.auto.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorData {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("title")
    private String title;

    public ErrorData(final String title, final String description) {
        this.description = description;
        this.title = title;
    }

    /**
     * No-arg constructor used for deserialization; both fields stay null until set.
     */
    public ErrorData() {
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Both null and "" count as no description.
     */
    public boolean hasDescription() {
        return description != null && !description.isEmpty();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
