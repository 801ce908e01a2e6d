/*
 * Free-text field value, where null or empty text counts as empty.
 */
package com.talnedor.auto.model.object.module.additionalfields;

public class DataString extends FieldData<String> {
    @Override
    public String deserialize(String s) {
        return s;
    }

    @Override
    public String getDefaultValue(Field field) {
        // Passes the field's default through as it is, which may be null; serialize then writes
        // null as "".
        return field.getDefaultValue();
    }

    @Override
    public String serialize() {
        if (fieldValue == null) return "";
        return fieldValue;
    }

    @Override
    public boolean isEmpty() {
        return fieldValue == null || fieldValue.isEmpty();
    }

    @Override
    public String formatValue(String value) {
        return value;
    }

}
