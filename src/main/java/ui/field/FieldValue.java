/*
 * Contract for a field's value, with default hooks for formatting, validity and an id.
 */
package ui.field;

public interface FieldValue<T> {

    T getValue();

    void setValue(final T value);

    default T formatValue(T value) {
        return value;
    }

    default boolean isValid() {
        return true;
    }

    /**
     * The stored value is compared with the formatted candidate, and when it is null, only a null
     * formatted value counts as equal.
     */
    default boolean isFormattedValueEqualToCurrentValue(T value) {
        if (getValue() != null) {
            return getValue().equals(formatValue(value));
        }
        return getValue() == formatValue(value);
    }

    default String getFieldValueId() {
        return "";
    }
}
