package com.talnedor.auto.model.response;

import qa.a_2;
import qa.c_2;

/**
 * Error title and description from the "title" and "description" keys. The no-argument constructor
 * leaves both null.
 */
public class ErrorData {
    @a_2
    @c_2("description")
    private String description;
    @a_2
    @c_2("title")
    private String title;

    public ErrorData(final String title, final String description) {
        this.description = description;
        this.title = title;
    }

    public ErrorData() {
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * False for both a null and an empty description.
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
