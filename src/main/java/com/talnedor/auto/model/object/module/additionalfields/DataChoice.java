/*
 * Choice field value, stored as the text of the chosen variant.
 */
package com.talnedor.auto.model.object.module.additionalfields;

public class DataChoice extends FieldData<String> {
    @Override
    public String deserialize(String s) {
        return s;
    }

    @Override
    public String getDefaultValue(Field field) {
        Option option = field.getOptions();
        // Falls back to "" when there are no variants or the default index lies outside them; with
        // 3 variants, for example, index 3 or -1 gives "" and index 2 gives the last variant.
        if (option.getVariants() == null || option.getDefaultVariant() < 0
                || option.getDefaultVariant() >= option.getVariants().size()) return "";
        return option.getVariants().get(option.getDefaultVariant());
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
