/*
 * Boolean field value, where false counts as empty.
 */
package com.talnedor.auto.model.object.module.additionalfields;

public class DataBool extends FieldData<Boolean> {
    @Override
    public Boolean deserialize(String s) {
        // Null or empty text gives false; otherwise Boolean.parseBoolean accepts "true" in any
        // letter case and turns every other text into false.
        if (s == null || s.isEmpty()) return false;
        return Boolean.parseBoolean(s);
    }

    @Override
    public Boolean getDefaultValue(Field field) {
        boolean result = false;
        try {
            result = Boolean.parseBoolean(field.getDefaultValue());
        } catch (NumberFormatException ignored) {

        }
        return result;
    }

    @Override
    public String serialize() {
        if (fieldValue == null) return "";
        return Boolean.toString(fieldValue);
    }

    @Override
    public boolean isEmpty() {
        // An unchecked value is empty, so AdditionalData.serialize leaves it out.
        return fieldValue == null || !fieldValue;
    }

    @Override
    public Boolean formatValue(Boolean value) {
        return value;
    }
}
