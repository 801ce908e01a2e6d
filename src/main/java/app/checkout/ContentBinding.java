/*
 * Adapts CashChangeController's cashChangeValue field to a text input, reading and writing the
 * field directly.
 */
package app.checkout;

import ui.field.FieldValue;

/**
 * The cash change amount as an input field: it reads and writes the controller's value, and a
 * required field is valid only when something is entered.
 */
public final class ContentBinding implements FieldValue<String> {
    public final CashChangeController controller;

    public ContentBinding(CashChangeController controller) {
        this.controller = controller;
    }

    @Override
    public final String getValue() {
        return this.controller.cashChangeValue;
    }

    @Override
    public final void setValue(String value) {
        this.controller.cashChangeValue = value;
    }

    @Override
    public final boolean isValid() {
        String value = this.controller.cashChangeValue;
        // An optional field is always valid; a required one needs some non-blank text, so null, ""
        // and "   " fail while "500" passes.
        return !this.controller.required || (value != null && !value.trim().isEmpty());
    }
}
