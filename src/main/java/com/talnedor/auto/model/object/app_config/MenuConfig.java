/*
 * Holds the menu display modes read by Gson: one category mode, two menu modes for the overall
 * menu and the starting screen, and one product mode, each an enum defined elsewhere. Gson maps
 * JSON strings onto those enums, and a value it does not recognize leaves the field null.
 */
package com.talnedor.auto.model.object.app_config;

import com.talnedor.auto.model.object.menu.CategoryMode;
import com.talnedor.auto.model.object.menu.MenuMode;
import com.talnedor.auto.model.object.menu.ProductMode;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class MenuConfig {
    /**
     * The JSON key categories_item_mode fills a field named for the screen, so search by the key
     * when tracing the payload.
     */
    @Expose
    @SerializedName(value = "categories_item_mode")
    private CategoryMode categoriesScreenMode;
    @Expose
    @SerializedName(value = "menu_mode")
    private MenuMode menuMode;
    @Expose
    @SerializedName(value = "start_mode")
    private MenuMode startMode;
    /**
     * Likewise filled from positions_item_mode.
     */
    @Expose
    @SerializedName(value = "positions_item_mode")
    private ProductMode productScreenMode;

    public CategoryMode getCategoriesScreenMode() {
        return categoriesScreenMode;
    }

    public MenuMode getMenuMode() {
        return menuMode;
    }

    public ProductMode getProductScreenMode() {
        return productScreenMode;
    }

    public MenuMode getStartMode() {
        return startMode;
    }

    public void setCategoriesScreenMode(CategoryMode categoriesScreenMode) {
        this.categoriesScreenMode = categoriesScreenMode;
    }

    public void setMenuMode(MenuMode menuMode) {
        this.menuMode = menuMode;
    }

    public void setProductScreenMode(ProductMode productScreenMode) {
        this.productScreenMode = productScreenMode;
    }

    public void setStartMode(MenuMode startMode) {
        this.startMode = startMode;
    }

    @Override
    public String toString() {
        // The logged labels follow the positions_screen_mode and categories_screen_mode spelling,
        // not the JSON keys.
        return "Menu{" +
                "positions_screen_mode = '" + productScreenMode + '\'' +
                ",categories_screen_mode = '" + categoriesScreenMode + '\'' +
                ",start_mode = '" + startMode + '\'' +
                ",menu_mode = '" + menuMode + '\'' +
                "}";
    }
}
