package com.talnedor.auto.model.object.menu;

import java.util.List;

import qa.a_2;
import qa.c_2;

/**
 * The category list for one city id. The menu stays null when unset, and toString leaves out the
 * city.
 */
public class Menu {

    @c_2("cityId")
    @a_2
    private String cityId;

    @c_2("menu")
    @a_2
    private List<Category> menu;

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
