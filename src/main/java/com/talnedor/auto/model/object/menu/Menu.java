/*
 * Holds a city's menu as Gson reads it: a city id and a list of Category trees.
 */
package com.talnedor.auto.model.object.menu;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Menu {

    @SerializedName("cityId")
    @Expose
    private String cityId;

    @SerializedName("menu")
    @Expose
    private List<Category> menu;

    /**
     * Leaves out cityId and prints each category through Category.toString, which walks its whole
     * subtree.
     */
    @Override
    public String toString() {
        return "Menu{menu=" + menu + '}';
    }

    public String getCityId() {
        return cityId;
    }

    public List<Category> getMenu() {
        return menu;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setMenu(List<Category> menu) {
        this.menu = menu;
    }
}
