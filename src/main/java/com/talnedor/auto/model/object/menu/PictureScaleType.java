/*
 * Maps the JSON codes "0" and "1" to Android ImageView scale types, which
 * CategoryInfo.getPicScaleType returns through the type field.
 */
package com.talnedor.auto.model.object.menu;

import android.widget.ImageView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum PictureScaleType {
    @SerializedName("0")
    @Expose
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    @SerializedName("1")
    @Expose
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER);

    public ImageView.ScaleType type;

    PictureScaleType(ImageView.ScaleType type) {
        this.type = type;
    }
}
