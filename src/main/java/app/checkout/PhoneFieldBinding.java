/*
 * Binds the cash-change value on a CashChangeController to a form field. Values written in are
 * reduced to digits and stored on the controller, read back from it, and checked for presence when
 * the controller marks the field required.
 */
package app.checkout;

import ui.field.FieldValue;

public final class PhoneFieldBinding
        implements FieldValue {

    public final CashChangeController model;

    public PhoneFieldBinding(CashChangeController model) {
        this.model = model;
    }

    @Override
    public Object getValue() {
        return this.model.cashChangeValue;
    }

    @Override
    public void setValue(Object value) {
        String time = (String) value;
        CashChangeController presenter = this.model;
        String digits;
        if (time != null) {
            String trimmed = time.trim();
            // Every non-digit is stripped after trimming, so " 1 500 " becomes "1500", and null is
            // stored as an empty string.
            digits = trimmed.replaceAll("[^0-9]", "");
        } else {
            digits = "";
        }
        presenter.cashChangeValue = digits;
    }

    @Override
    public boolean isValid() {
        boolean valid = true;
        // An optional field is valid even when empty, while a required one needs a non-null,
        // non-empty value.
        if (this.model.required) {
            String v = model.cashChangeValue;
            return v != null && !v.isEmpty();
        }
        return valid;
    }

    @Override
    public Object formatValue(Object value) {
        // Applies the same digits-only rule as setValue but returns the result without storing it.
        String text = (String) value;

        String digits;
        if (text != null) {
            String trimmed = text.trim();
            digits = trimmed.replaceAll("[^0-9]", "");
        } else {
            digits = "";
        }

        return digits;
    }
}
