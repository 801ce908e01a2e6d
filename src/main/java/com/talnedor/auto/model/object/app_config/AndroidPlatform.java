package com.talnedor.auto.model.object.app_config;

import qa.FieldName;
import qa.JsonField;

/**
 * Wraps the Android entry of a per-platform config. The no-argument constructor leaves android
 * null until set.
 */
public class AndroidPlatform {
    @JsonField
    @FieldName("android")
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
        return "AndroidPlatform{" +
                "android = '" + android + '\'' +
                '}';
    }
}
