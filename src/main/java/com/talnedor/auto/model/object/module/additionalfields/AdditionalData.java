/*
 * Holds the values of configurable extra fields keyed by field ID and keeps that map in step with
 * a field list. initiate and initiateWith rebuild the map from the given fields: they keep stored
 * values by ID, create missing ones and drop entries for fields no longer listed, and initiateWith
 * also lays values from profile extra fields over them. serialize groups the non-empty values by
 * group name into JSON, and clone deep-copies each value.
 */
package com.talnedor.auto.model.object.module.additionalfields;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.talnedor.auto.model.object.client.ExtraProfileField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AdditionalData implements Cloneable {
    @Expose
    @SerializedName("datamap")
    public HashMap<String, FieldData<?>> data = new HashMap<>();

    public AdditionalData() {
    }

    /**
     * Copy constructor: each FieldData is cloned, so edits to the copy's values leave the source
     * untouched.
     */
    public AdditionalData(AdditionalData data) {
        data.data.forEach((key, fieldData) -> {
            this.data.put(key, (FieldData<?>) fieldData.clone());
        });
    }

    public void initiate(List<? extends Field> fields) {
        // A null list leaves the current map as it is, while an empty list clears it.
        if (fields == null) return;
        HashMap<String, FieldData<?>> validData = new HashMap<>();
        fields.forEach(field -> {
            // getOrDefault evaluates FieldData.create first, so a new value is built for every
            // field even when a stored one is kept. Example: a stored map {a, b} with fields [b,
            // c] gives {b kept, c new}, and a is dropped.
            FieldData<?> fieldData = data.getOrDefault(field.getId(), FieldData.create(field));
            validData.put(field.getId(), fieldData);
        });
        setData(validData);
    }

    public void initiateWith(List<? extends Field> fields, List<ExtraProfileField> extraProfileFields) {
        if (fields == null) return;
        HashMap<String, FieldData<?>> validData = new HashMap<>();
        fields.forEach(field -> {
            FieldData<?> fieldData = data.getOrDefault(field.getId(),
                    FieldData.create(field));
            // Each profile field whose ID matches is parsed into the value in list order, so
            // extraProfileFields must not be null; a null profile value reaches parseValue as the
            // text "null" through String.valueOf.
            for (ExtraProfileField extraFieldModel : extraProfileFields) {
                if (extraFieldModel.getFieldId().equals(field.getId())) {
                    Object value = extraFieldModel.getValue();
                    if (fieldData != null) {
                        fieldData.parseValue(String.valueOf(value));
                    }
                }
            }
            validData.put(field.getId(), fieldData);
        });
        setData(validData);
    }

    public JsonObject serialize(List<FieldData<?>> fields) {
        JsonObject jsonFields = new JsonObject();
        // Empty values are skipped, and each remaining one is written as a JSON string under its
        // ID, whatever its type.
        fields.stream().filter(data -> !data.isEmpty()).forEach(fieldData -> {
            jsonFields.add(fieldData.getID(), new JsonPrimitive(fieldData.serialize()));
        });
        return jsonFields;
    }

    // Only fields that belong to a group are serialized, one JSON object per group name.
    public JsonElement serialize() {
        // Values with no group are left out, and a group whose values are all empty still appears
        // as an empty object. Example: x and y in group g, with only x filled, gives {g: {x:
        // ...}}.
        Map<String, List<FieldData<?>>> groupFields = data.values().stream()
                .filter(fieldData -> fieldData.getGroupName() != null)
                .collect(Collectors.groupingBy(FieldData::getGroupName));
        JsonObject jsonFields = new JsonObject();
        groupFields.forEach((groupName, fields) -> jsonFields.add(groupName, serialize(fields)));
        return jsonFields;
    }

    public HashMap<String, FieldData<?>> getData() {
        return data;
    }

    public void setData(HashMap<String, FieldData<?>> data) {
        // Stores the given map itself, not a copy.
        this.data = data;
    }

    public FieldData<?> getData(String id) {
        return data.getOrDefault(id, null);
    }

    public void setData(String id, FieldData<?> field) {
        this.data.put(id, field);
    }

    public boolean isValid() {
        // An empty map counts as valid, because allMatch is true when there are no elements.
        return data.values().stream().allMatch(FieldData::isValid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdditionalData)) return false;
        AdditionalData that = (AdditionalData) o;
        return Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }

    @Override
    public Object clone() {
        return new AdditionalData(this);
    }

    /**
     * The body of initiate for one field: keeps its value by ID, or creates a new one, in the
     * rebuilt map.
     */
    public static void initiateField(AdditionalData data, HashMap validData, Field field) {
        FieldData<?> fieldData = data.data.getOrDefault(field.getId(), FieldData.create(field));
        validData.put(field.getId(), fieldData);
    }

    /**
     * The body of the copy constructor for one entry: stores a clone of the value.
     */
    public static void putDataCopy(AdditionalData data, String key, FieldData fieldData) {
        data.data.put(key, (FieldData<?>) fieldData.clone());
    }

    /**
     * The filter of serialize: only fields that hold a value are sent.
     */
    public static boolean isNotEmpty(FieldData fieldData) {
        return !fieldData.isEmpty();
    }

    /**
     * The body of serialize for one field: adds its serialized value under its ID.
     */
    public static void writeSerialized(JsonObject jsonFields, FieldData fieldData) {
        jsonFields.add(fieldData.getID(), new JsonPrimitive(fieldData.serialize()));
    }
}
