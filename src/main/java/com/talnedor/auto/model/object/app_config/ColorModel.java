/*
 * Turns theme color strings from JSON into Android color ints on demand. Each getter parses its
 * string once, uses a built-in fallback when the string is null, and caches the result in a
 * matching int field. Some colors fall back to another getter, and some are blended from two
 * others with MaterialColors. isLightTheme is derived from the background, and
 * getDefaultColorModel builds a model with every string set.
 */
package com.talnedor.auto.model.object.app_config;

import android.graphics.Color;

import com.google.android.material.color.MaterialColors;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ColorModel {

    @Expose
    @SerializedName(value = "primary")
    private String primary;
    @Expose
    @SerializedName(value = "on_primary")
    private String onPrimary;
    @Expose
    @SerializedName(value = "error")
    private String error;
    @Expose
    @SerializedName(value = "on_error")
    private String onError;
    @Expose
    @SerializedName(value = "background")
    private String background;
    @Expose
    @SerializedName(value = "on_background")
    private String onBackground;
    @Expose
    @SerializedName(value = "surface")
    private String surface;
    @Expose
    @SerializedName(value = "on_surface")
    private String onSurface;
    @Expose
    @SerializedName(value = "bottom_navigation_bar")
    private String bottomNavigationBar;
    @Expose
    @SerializedName(value = "bottom_navigation_button")
    private String bottomNavigationButton;
    @Expose
    @SerializedName(value = "product_card_buttons")
    private String productCardButtons;
    /**
     * The JSON key carries a _color suffix that the field name drops.
     */
    @Expose
    @SerializedName(value = "header_section_color")
    private String headerSection;
    @Expose
    @SerializedName(value = "on_header_section_color")
    private String onHeaderSection;
    @Expose
    @SerializedName(value = "on_product_card_buttons")
    private String onProductCardButtons;
    /**
     * Public and nullable: null means not yet computed, and assigning it directly overrides the
     * luminance check in isLightTheme.
     */
    public Boolean light = null;

    // Parsed colors are cached; 0 means the color has not been parsed yet.
    private int
            backgroundColor,
            surfaceColor,
            errorColor,
            primaryColor,
            onBackgroundColor,
            onSurfaceColor,
            onErrorColor,
            onPrimaryColor,
            onBackgroundLabelColor,
            onSurfaceLabelColor,
            bottomNavigationBarColor,
            bottomNavigationButtonColor,
            productCardButtonsColor,
            headerSectionColor,
            onProductCardButtonsColor,
            onHeaderSectionColor;

    public int getBackgroundColor() {
        // A string that parses to 0, such as "#00000000", never stays in the cache and is parsed
        // again on every call.
        if (backgroundColor == 0) {
            // Color.parseColor accepts hex strings such as "#rrggbb" or "#aarrggbb" and throws
            // IllegalArgumentException for anything it cannot read; the exception propagates out
            // of the getter.
            backgroundColor = Color.parseColor(background == null ? "#fafff9" : background);
        }
        return backgroundColor;
    }

    public int getBottomNavigationBarColor() {
        if (bottomNavigationBarColor == 0) {
            bottomNavigationBarColor = Color.parseColor(bottomNavigationBar == null ? "#ffffff" : bottomNavigationBar);
        }
        return bottomNavigationBarColor;
    }

    public int getBottomNavigationButtonColor() {
        if (bottomNavigationButtonColor == 0) {
            bottomNavigationButtonColor = Color.parseColor(bottomNavigationButton == null ? "#1c4a65" : bottomNavigationButton);
        }
        return bottomNavigationButtonColor;
    }

    public int getErrorColor() {
        if (errorColor == 0) errorColor = Color.parseColor(error == null ? "#e76e6e" : error);
        return errorColor;
    }

    public int getHeaderSectionColor() {
        if (headerSectionColor == 0)
            headerSectionColor = headerSection == null ? getPrimaryColor() : Color.parseColor(headerSection);
        return headerSectionColor;
    }

    public int getOnBackgroundColor() {
        if (onBackgroundColor == 0)
            onBackgroundColor = Color.parseColor(onBackground == null ? "#000000" : onBackground);
        return onBackgroundColor;
    }

    public int getOnBackgroundLabelColor() {
        if (onBackgroundLabelColor == 0)
            onBackgroundLabelColor = getLayer(getOnBackgroundColor(), getBackgroundColor(), 0.5f);
        return onBackgroundLabelColor;
    }

    public int getOnErrorColor() {
        if (onErrorColor == 0)
            onErrorColor = Color.parseColor(onError == null ? "#ffffff" : onError);
        return onErrorColor;
    }

    public int getOnHeaderSectionColor() {
        if (onHeaderSectionColor == 0)
            onHeaderSectionColor = onHeaderSection == null ? getPrimaryColor() : Color.parseColor(onHeaderSection);
        return onHeaderSectionColor;
    }

    public int getOnPrimaryColor() {
        if (onPrimaryColor == 0)
            onPrimaryColor = Color.parseColor(onPrimary == null ? "#ffffff" : onPrimary);
        return onPrimaryColor;
    }

    public int getOnProductCardButtonsColor() {
        if (onProductCardButtonsColor == 0)
            onProductCardButtonsColor = onProductCardButtons == null ? getOnPrimaryColor() : Color.parseColor(onProductCardButtons);
        return onProductCardButtonsColor;
    }

    public int getOnSurfaceColor() {
        if (onSurfaceColor == 0)
            onSurfaceColor = Color.parseColor(onSurface == null ? "#555555" : onSurface);
        return onSurfaceColor;
    }

    public int getOnSurfaceLabelColor() {
        if (onSurfaceLabelColor == 0)
            onSurfaceLabelColor = getLayer(getOnSurfaceColor(), getSurfaceColor(), 0.5f);
        return onSurfaceLabelColor;
    }

    public int getPrimaryColor() {
        // Primary's fallback also feeds the header and product card button colors when those are
        // missing.
        if (primaryColor == 0)
            primaryColor = Color.parseColor(primary == null ? "#1c4a65" : primary);
        return primaryColor;
    }

    public int getProductCardButtonsColor() {
        if (productCardButtonsColor == 0)
            productCardButtonsColor = productCardButtons == null ? getPrimaryColor() : Color.parseColor(productCardButtons);
        return productCardButtonsColor;
    }

    public int getSurfaceColor() {
        if (surfaceColor == 0)
            surfaceColor = Color.parseColor(surface == null ? "#f2f1f6" : surface);
        return surfaceColor;
    }

    public boolean isLightTheme() {
        // Luminance above 0.5 counts as light, so the answer depends only on the resolved
        // background color, including its fallback.
        if (light == null) light = isLight(getBackgroundColor());
        return light;
    }

    /**
     * Sets every string, so none of the getters' fallbacks or cross-color defaults apply to this
     * model; the caches start at 0 and fill on first use.
     */
    public static ColorModel getDefaultColorModel() {
        ColorModel defaultColorModel = new ColorModel();
        defaultColorModel.primary = "#ffffff";
        defaultColorModel.onPrimary = "#000000";
        defaultColorModel.error = "#e76e6e";
        defaultColorModel.onError = "#ffffff";
        defaultColorModel.background = "#ffffff";
        defaultColorModel.onBackground = "#000000";
        defaultColorModel.surface = "#ffffff";
        defaultColorModel.onSurface = "#000000";
        defaultColorModel.bottomNavigationBar = "#ffffff";
        defaultColorModel.bottomNavigationButton = "#000000";
        defaultColorModel.productCardButtons = "#ffffff";
        defaultColorModel.headerSection = "#ffffff";
        defaultColorModel.onHeaderSection = "#000000";
        defaultColorModel.onProductCardButtons = "#000000";
        return defaultColorModel;
    }

    /**
     * Applies an alpha given as a fraction from 0 to 1.
     **/
    public static int getWithAlpha(int color, float percent) {
        // Multiplies 255 by the fraction and truncates, so 0.5 gives 127 and 1 gives 255; this
        // method does no clamping of values outside 0 to 1.
        return MaterialColors.compositeARGBWithAlpha(color, (int) (255f * percent));
    }

    public static int getWithAlpha(int color, int alpha) {
        // The given alpha is scaled by the color's own alpha, so an opaque color ends up with
        // exactly this alpha.
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    public static int getLayer(int color, int backgroundColor, float percent) {
        // The arguments are passed in swapped order because MaterialColors.layer takes the
        // background first and the overlay color second; percent is the overlay's alpha fraction.
        return MaterialColors.layer(backgroundColor, color, percent);
    }

    public static boolean isLight(int color) {
        // Color.luminance returns a relative luminance from 0 to 1 and needs API level 24 or
        // newer.
        return Color.luminance(color) > 0.5d;
    }

    @Override
    public String toString() {
        // Prints the cached ints, not the source strings, so colors whose getters have not run yet
        // show as 0.
        return "ColorModel{" +
                "backgroundColor=" + backgroundColor +
                ", surfaceColor=" + surfaceColor +
                ", errorColor=" + errorColor +
                ", primaryColor=" + primaryColor +
                ", onBackgroundColor=" + onBackgroundColor +
                ", onSurfaceColor=" + onSurfaceColor +
                ", onErrorColor=" + onErrorColor +
                ", onPrimaryColor=" + onPrimaryColor +
                ", onBackgroundLabelColor=" + onBackgroundLabelColor +
                ", onSurfaceLabelColor=" + onSurfaceLabelColor +
                ", bottomNavigationBarColor=" + bottomNavigationBarColor +
                ", bottomNavigationButtonColor=" + bottomNavigationButtonColor +
                ", productCardButtonsColor=" + productCardButtonsColor +
                ", headerSectionColor=" + headerSectionColor +
                ", onProductCardButtonsColor=" + onProductCardButtonsColor +
                ", onHeaderSectionColor=" + onHeaderSectionColor +
                '}';
    }
}
