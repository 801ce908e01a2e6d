/*
 * Holds the phone settings from the app config: a code plus input patterns for Android and iOS,
 * read by Gson and exposed through getters and setters.
 */
package com.talnedor.auto.model.object.app_config;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Has no explicit constructor, so every field stays null until Gson or a setter fills it.
 */
public class Phone {

    @Expose
    @SerializedName(value = "code")
    private String code;
    @Expose
    @SerializedName(value = "pattern_android")
    private String patternAndroid;
    @Expose
    @SerializedName(value = "pattern_ios")
    private String patternIos;

    @Override
    public String toString() {
        // Prints the code and the Android pattern only.
        return "Phone{" +
                "code = '" + code + '\'' +
                ",pattern_android = '" + patternAndroid + '\'' +
                "}";
    }

    public String getCode() {
        return code;
    }

    public String getPatternAndroid() {
        return patternAndroid;
    }

    public String getPatternIos() {
        return patternIos;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPatternAndroid(String patternAndroid) {
        this.patternAndroid = patternAndroid;
    }

    public void setPatternIos(String patternIos) {
        this.patternIos = patternIos;
    }
}
