/*
 * Adapts a getter/setter pair on an address into a FieldValue known by its field id. Text is
 * trimmed when set and when formatted. Validity depends only on whether the field is required and
 * whether its current value is non-empty.
 */
package app.editor;

import ui.field.FieldValue;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class AddressFieldValue implements FieldValue {
    public final boolean required;
    public final String fieldId;
    public final Supplier<String> valueSupplier;
    public final Consumer<String> valueSetter;

    public AddressFieldValue(Boolean pRequiredWrapper, String pFieldId, Supplier<String> pValueSupplier, Consumer<String> pValueSetter) {
        // A null flag, such as a field id the module's map has no entry for, counts as not
        // required.
        this.required = pRequiredWrapper != null && pRequiredWrapper;
        this.fieldId = pFieldId;
        this.valueSupplier = pValueSupplier;
        this.valueSetter = pValueSetter;
    }

    @Override
    public final String getFieldValueId() {
        return fieldId;
    }

    @Override
    public final Object getValue() {
        return this.valueSupplier.get();
    }

    @Override
    public final void setValue(Object pValue) {
        String valueNew = (String) pValue;
        if (valueNew != null) {
            // Input of "  12 " is stored as "12". A null input is passed through to the setter
            // unchanged.
            valueNew = valueNew.trim();
        }
        this.valueSetter.accept(valueNew);
    }

    @Override
    public final Object formatValue(Object pValue) {
        String valueNew = (String) pValue;
        if (valueNew != null) {
            return valueNew.trim();
        }
        return valueNew;
    }

    @Override
    public final boolean isValid() {
        String fieldValue = this.valueSupplier.get();
        // An optional field is always valid. A required one fails on null or "". Only setValue
        // trims, so text of only spaces read from the supplier counts as filled.
        return !this.required || (fieldValue != null && !fieldValue.isEmpty());
    }
}
