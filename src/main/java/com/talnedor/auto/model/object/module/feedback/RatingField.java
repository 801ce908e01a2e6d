/*
 * Holds a rating field read from JSON by id and name, and compares fields in two ways. equalsID
 * matches on id alone, and equalsContent matches on id and name. equals delegates to
 * equalsContent, so it agrees with hashCode, which is built from the same two fields.
 */
package com.talnedor.auto.model.object.module.feedback;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One thing the client can rate after an order (food, service, ...), shown as a rating bar.
 */
public class RatingField {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public RatingField() {
    }

    public RatingField(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null argument gives false. Two fields whose ids are both null count as the same id.
     */
    public boolean equalsID(RatingField other) {
        return other != null && Objects.equals(id, other.id);
    }

    public boolean equalsContent(RatingField other) {
        return other != null && Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This compares the exact class rather than using instanceof, so a subclass instance never
        // equals a RatingField and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        return equalsContent((RatingField) o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
