/*
 * Wraps one color string, main, that Gson reads and that is turned into an Android color int on
 * request.
 */
package com.talnedor.auto.model.object.app_config;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Colors {

    @Expose
    @SerializedName(value = "main")
    private String main;

    public Colors() {
        this.main = " ";
    }

    public Colors(String main) {
        this.main = main;
    }

    public int getMain() {
        // Expects hex digits without the leading "#", which this line adds, so "1c4a65" becomes
        // "#1c4a65"; the default " " gives "# ", which Color.parseColor rejects with
        // IllegalArgumentException.
        return Color.parseColor("#" + main);
    }

    public void setMain(String main) {
        this.main = main;
    }

    @Override
    public String toString() {
        return "Colors{" +
                "main = '" + main + '\'' +
                "}";
    }
}
