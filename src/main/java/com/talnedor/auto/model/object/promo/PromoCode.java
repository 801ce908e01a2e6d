/*
 * Models a promo code read from JSON, in which key serves as identity: equals and hashCode both
 * use only key, which getID and getKey both return. equalsID instead compares all four fields, so
 * it is the stricter check of the two. The description field is filled from the JSON key kind, and
 * toString also labels it kind.
 */
package com.talnedor.auto.model.object.promo;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCode {
    /**
     * The Java name is description and the JSON name is kind. Renaming the annotation breaks
     * parsing, and the toString label must be kept in step by hand.
     */
    @SerializedName("kind")
    @Expose
    private String description;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("title")
    @Expose
    private String title;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PromoCode)) return false;
        final PromoCode promoCode = (PromoCode) o;
        // Two codes with the same key but a different status or title are equal here, and two
        // codes whose keys are both null are equal too.
        return Objects.equals(this.getID(), promoCode.getID());
    }

    public boolean equalsID( final Object o) {
        if (this == o) return true;
        if (!(o instanceof PromoCode)) return false;
        final PromoCode promoCode = (PromoCode) o;
        return Objects.equals(this.status, promoCode.status) &&
                Objects.equals(this.key, promoCode.key) &&
                Objects.equals(this.description, promoCode.description) &&
                Objects.equals(this.title, promoCode.title);
    }

    public String getDescription() {
        return description;
    }

    public String getID() {
        return key;
    }

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes only key, matching equals. Changing key after inserting a code into a HashSet
        // leaves the entry in the wrong bucket.
        return Objects.hash(key);
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PromoCode{" +
                "status='" + status + '\'' +
                ", key='" + key + '\'' +
                ", kind='" + description + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
