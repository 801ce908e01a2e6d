/*
 * Holds a company picture URL that Gson reads and views bind to, and tells those views when
 * setPictureUrl changes it.
 */
package com.talnedor.auto.model.object.about_company;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A picture of the company shown in the about screen. Observable, so a bound view reloads the
 * image when the URL changes (property 124).
 */
public class CompanyPicture extends BaseObservable {

    @Expose
    @SerializedName("url")
    private String pictureUrl;

    public CompanyPicture() {
    }

    /**
     * Neither this constructor nor Gson goes through setPictureUrl, so a URL set this way sends no
     * change notice.
     */
    public CompanyPicture(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Bindable
    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        // Without this call, bound views keep showing the old image after the URL changes.
        notifyPropertyChanged(124);
    }
}
