/*
 * Binds a text field to BaseFormViewModel.digits, keeping only the characters 0-9 and turning null
 * into an empty string. formatValue returns the cleaned text without storing it, setValue stores
 * it, getValue reads it back, and isValid checks its length.
 */
package app.form;

import app.common.CurrencyPhoneFormatter;
import ui.field.FieldValue;

public final class DigitsFieldBinding implements FieldValue {

    public final BaseFormViewModel formViewModel;

    public DigitsFieldBinding(BaseFormViewModel formViewModel) {
        this.formViewModel = formViewModel;
    }

    @Override
    public final Object formatValue(Object source) {
        String text = (String) source;
        // For example, " +7 (912) 345 " becomes "7912345".
        return text != null ? text.trim().replaceAll("[^0-9]", "") : "";
    }

    @Override
    public final void setValue(Object value) {
        String text = (String) value;
        String cleaned = text != null ? text.trim().replaceAll("[^0-9]", "") : "";
        formViewModel.digits = cleaned;
    }

    @Override
    public final Object getValue() {
        return formViewModel.digits;
    }

    @Override
    public final boolean isValid() {
        CurrencyPhoneFormatter formatter = formViewModel.formatter;
        String digits = formViewModel.digits;
        // With a phoneDigitCount of 10, "9123456789" passes and "912345678" fails, and a null
        // digits value always fails.
        return digits != null && digits.length() == formatter.phoneDigitCount;
    }
}
