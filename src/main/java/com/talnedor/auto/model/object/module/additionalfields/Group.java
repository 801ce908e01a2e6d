/*
 * Groups field definitions under a shared key and title, as mapped by Gson, and hands that key to
 * each field as its group name whenever the fields are read through getFields.
 */
package com.talnedor.auto.model.object.module.additionalfields;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Group<T extends Field> {

    @Expose
    @SerializedName("fields")
    private List<T> fields;

    @Expose
    @SerializedName("group_field")
    private String groupField;

    @Expose
    @SerializedName("group_title")
    private String groupTitle;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Group)) return false;
        Group<?> group = (Group<?>) o;
        // The fields list is neither compared nor hashed, so groups with the same key and title
        // are equal whatever fields they hold.
        return Objects.equals(groupTitle, group.groupTitle) &&
                Objects.equals(groupField, group.groupField);
    }

    public List<T> getFields() {
        // Mutates every field on each call before returning the same list; it throws
        // NullPointerException if fields was never set.
        fields.forEach(field -> field.setGroupName(groupField));
        return fields;
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupTitle, groupField);
    }

    public String getGroupField() {
        return groupField;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setFields(List<T> fields) {
        this.fields = fields;
    }

    public void setGroupField(String groupField) {
        this.groupField = groupField;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    /**
     * The body of getFields for one field: stamps it with the group's key.
     */
    public static void applyGroupField(Group group, Field field) {
        field.setGroupName(group.groupField);
    }
}
