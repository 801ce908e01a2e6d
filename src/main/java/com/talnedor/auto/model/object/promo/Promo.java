/*
 * Represents one promo as the PromoBanner interface exposes it, with each field bound to a JSON
 * key for Gson. Identity comes in two strengths. equals and hashCode compare all seven fields,
 * while equalsID matches any PromoBanner by id alone. So two banners with the same id but
 * different text are equalsID-equal but not equals-equal. Dates stay as the raw strings from
 * start_date_str and end_date_str and are never parsed here.
 */
package com.talnedor.auto.model.object.promo;

import com.talnedor.auto.model.object.PromoBanner;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promo implements PromoBanner {

    /**
     * description and title start as empty strings, so an object built by the no-arg constructor
     * has non-null values for them until a setter or parsed value replaces them. The other five
     * fields start null.
     */
    @SerializedName("description")
    @Expose
    private String description = "";
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title="";
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("start_date_str")
    @Expose
    private String startDate;
    @SerializedName("end_date_str")
    @Expose
    private String endDate;

    public Promo() {
    }

    /**
     * Takes id first, although the fields declare description first. All seven parameters are
     * Strings, so a swapped argument compiles silently.
     */
    public Promo(final String id,
                 final String description,
                 final String title,
                 final String icon,
                 final String img,
                 final String startDate,
                 final String endDate) {
        this.description = description;
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.img = img;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so an instance of a Promo subclass
        // never equals a plain Promo, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        final Promo promo = (Promo) o;
        return Objects.equals(this.description, promo.description) &&
                Objects.equals(this.id, promo.id) &&
                Objects.equals(this.title, promo.title) &&
                Objects.equals(this.icon, promo.icon) &&
                Objects.equals(this.img, promo.img) &&
                Objects.equals(this.startDate, promo.startDate) &&
                Objects.equals(this.endDate, promo.endDate);
    }

    @Override
    public boolean equalsID(final PromoBanner promo) {
        if (this == promo)
            return true;
        if (promo == null)
            return false;
        // Calls getId on both sides, so the other banner may be any PromoBanner implementation;
        // two null ids count as a match.
        return Objects.equals(this.getId(), promo.getId());
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getImg() {
        return img;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping equal objects on equal
        // hashes. equalsID has no matching hash, so hash-based collections deduplicate by full
        // content, not by id.
        return Objects.hash(description, id, title, icon, img, startDate, endDate);
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setImg(final String img) {
        this.img = img;
    }

    public void setStartDate(final String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Promo{" +
                "description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", img='" + img + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
