/*
 * Describes a product label read from JSON, with a title, color, icon and display flags, and
 * tracks at run time which category ids contain it and whether it is activated. Product.getTags
 * feeds the category set, and callers read color strings built by cutting off the stored color's
 * first two characters. Equality rests on color, icon and title only.
 */
package com.talnedor.auto.model.object.menu;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductTag {
    @Expose
    @SerializedName("visible")
    private boolean visible;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("icon_only_in_product_card")
    private boolean iconOnlyInProductCard;
    /**
     * Every new tag starts with "menu" and grows through addContainingCategoryId; Set.of is
     * immutable, so its contents are copied into a HashSet to allow adds.
     */
    private Set<String> categoriesThatContainTheseTags = new HashSet<>(Set.of("menu"));
    private boolean isActivated;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Visibility, activation and category membership are ignored, so tags with the same color,
        // icon and title are equal even if gathered from different categories.
        ProductTag that = (ProductTag) o;

        if (color != null ? !color.equals(that.color) : that.color != null)
            return false;
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) return false;
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined with the usual 31 multiplier; a null
        // field contributes 0.
        int result = color != null ? color.hashCode() : 0;
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void addContainingCategoryId(String categoryId) {
        categoriesThatContainTheseTags.add(categoryId);
    }

    public Set<String> getCategoriesThatContainThisTag() {
        return categoriesThatContainTheseTags;
    }

    public String getColor() {
        // Drops the first two characters and prefixes "#", e.g. "AA112233" becomes "#112233";
        // color must be set and at least two characters long.
        return  "#" + color.substring(2);
    }

    /**
     * Тот же цвет с альфа-каналом 0x26 (полупрозрачный).
     */
    public String getColorOpaque() {
        // For example, "AA112233" becomes "#26112233".
        return "#26" +  color.substring(2);
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getVisible() {
        return visible;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public boolean isIconOnlyInProductCard() {
        return iconOnlyInProductCard;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public void setCategoriesThatContainTheseTags(Set<String> categoriesThatContainTheseTags) {
        this.categoriesThatContainTheseTags = categoriesThatContainTheseTags;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconOnlyInProductCard(boolean iconOnlyInProductCard) {
        this.iconOnlyInProductCard = iconOnlyInProductCard;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
