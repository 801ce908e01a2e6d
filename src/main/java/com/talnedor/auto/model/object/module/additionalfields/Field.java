/*
 * Holds one additional-field definition, which Gson maps from the JSON keys in the SerializedName
 * annotations. It also has a groupName that carries no annotation and is filled in by a setter,
 * for example through Group.getFields. FieldData.create reads these values to pick the value type
 * and seed a default. There are two notions of identity: equals compares most descriptive
 * attributes, equalsID compares only id, and compareTo defines a sort order.
 */
package com.talnedor.auto.model.object.module.additionalfields;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Field implements Comparable<Field> {

    @Expose
    @SerializedName("title")
    protected String title;

    /**
     * The JSON key "field" maps to id, while "field_id" maps to number.
     */
    @Expose
    @SerializedName("field")
    protected String id;

    @Expose
    @SerializedName("field_id")
    protected int number;

    @Expose
    @SerializedName("type")
    protected AdditionalFieldType type;

    @Expose
    @SerializedName("order")
    protected int order;

    @Expose
    @SerializedName("options")
    protected Option options;

    @Expose
    @SerializedName("required")
    protected boolean required;

    @Expose
    @SerializedName("title_short")
    public String titleShort;

    @Expose
    @SerializedName("default_value")
    public String defaultValue;

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getGroupName() {
        return groupName;
    }

    public String groupName;

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public Option getOptions() {
        return options;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleShort() {
        return titleShort;
    }

    public AdditionalFieldType getType() {
        return type;
    }

    /**
     * True only when number is 1; both sides are boxed to Integer before they are compared.
     */
    public boolean isBirthDate() {
        return Objects.equals(number, 1);
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Lets Gson instantiate the class before it fills the fields; until then every field keeps its
     * Java default.
     */
    public Field() {}

    public Field(String title, String id, int number, AdditionalFieldType type, int order, Option options, boolean required, String titleShort, String defaultValue, String groupName) {
        this.title = title;
        this.id = id;
        this.number = number;
        this.type = type;
        this.order = order;
        this.options = options;
        this.required = required;
        this.titleShort = titleShort;
        this.defaultValue = defaultValue;
        this.groupName = groupName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Field)) return false;
        Field field = (Field) o;
        // defaultValue and groupName are left out, so two definitions that differ only in those
        // count as equal.
        return type == field.type &&
                order == field.order &&
                required == field.required &&
                Objects.equals(title, field.title) &&
                Objects.equals(number, field.number) &&
                Objects.equals(id, field.id) &&
                Objects.equals(options, field.options) &&
                Objects.equals(titleShort, field.titleShort);
    }

    /**
     * Matches on id alone and ignores every other attribute; null ids on both sides count as a
     * match.
     */
    public boolean equalsID(Object o) {
        if (this == o) return true;
        if (!(o instanceof Field)) return false;
        Field field = (Field) o;
        return Objects.equals(id, field.id);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the attributes that equals compares, so equal objects get equal
        // hashes.
        return Objects.hash(title, id, type, order, options, number);
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOptions(Option options) {
        this.options = options;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleShort(String titleShort) {
        this.titleShort = titleShort;
    }

    public void setType(AdditionalFieldType type) {
        this.type = type;
    }

    @Override
    public int compareTo(Field o) {
        // Boolean.compare puts optional fields before required ones, and order ascends within each
        // set. For example, an optional field with order 5 sorts before a required one with order
        // 1.
        int requiredCompare = Boolean.compare(required, o.required);
        if (requiredCompare == 0) return Integer.compare(order, o.order);
        else return requiredCompare;
    }
}
