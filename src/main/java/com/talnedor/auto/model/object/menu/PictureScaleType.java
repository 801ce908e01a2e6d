package com.talnedor.auto.model.object.menu;

import android.widget.ImageView;

import qa.a_2;
import qa.c_2;

/**
 * Code "0" crops and "1" fits. Here type is the ImageView scale type each code maps to.
 */
public enum PictureScaleType {
    @c_2("0")
    @a_2
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    @c_2("1")
    @a_2
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER);

    public ImageView.ScaleType type;

    PictureScaleType(ImageView.ScaleType type) {
        this.type = type;
    }
}
