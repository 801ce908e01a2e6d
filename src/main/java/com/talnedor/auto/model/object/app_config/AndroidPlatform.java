/*
 * Wraps the platform settings stored under the "android" key of its parent JSON object; Gson fills
 * the field through the empty constructor.
 */
package com.talnedor.auto.model.object.app_config;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AndroidPlatform {
    @Expose
    @SerializedName("android")
    private Platform android;

    public AndroidPlatform(){
        //work of Json Parser
    }

    public Platform getAndroid() {
        return android;
    }

    public void setAndroid(Platform android) {
        this.android = android;
    }

    @Override
    public String toString() {
        // Uses Platform's own toString for the nested value.
        return "AndroidPlatform{" +
                "android = '" + android + '\'' +
                '}';
    }
}
