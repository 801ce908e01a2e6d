/*
 * The title and URL of one profile link. Gson fills it through the empty constructor, or code
 * builds it directly with the two-argument constructor. SectionModule holds a list of these.
 */
package com.talnedor.auto.model.object.module.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A link shown in the profile (terms, privacy policy and the like): its title and the page it
 * opens.
 */
public class Section {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("url")
    private String url;

    public Section() {
    }

    /**
     * Stores both values as given and does not check the URL.
     */
    public Section(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
