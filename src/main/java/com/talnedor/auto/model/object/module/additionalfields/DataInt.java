/*
 * Integer field value, where 0 counts as empty.
 */
package com.talnedor.auto.model.object.module.additionalfields;

public class DataInt extends FieldData<Integer> {
    @Override
    public Integer deserialize(String s) {
        if (s == null || s.isEmpty()) return 0;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ignored) {
            // Decimal text is truncated toward zero: "3.7" gives 3 and "-2.9" gives -2. Text that
            // is not a number still throws from parseDouble.
            return (int) Double.parseDouble(s);
        }
    }

    @Override
    public Integer getDefaultValue(Field field) {
        int result = 0;
        try {
            // There is no decimal fallback here: a null default or a default of "1.5" ends as 0.
            result = Integer.parseInt(field.getDefaultValue());
        } catch (NumberFormatException ignored) {

        }
        return result;
    }

    @Override
    public String serialize() {
        if (fieldValue == null) return "";
        return Integer.toString(fieldValue);
    }

    @Override
    public boolean isEmpty() {
        return fieldValue == null || fieldValue == 0;
    }

    @Override
    public Integer formatValue(Integer value) {
        return value;
    }

}
