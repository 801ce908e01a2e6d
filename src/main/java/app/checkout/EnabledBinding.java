/*
 * Form field binding that reads and writes the enabled flag of a WalletBalance directly.
 */
package app.checkout;

import ui.field.FieldValue;

public final class EnabledBinding implements FieldValue {
    public final WalletBalance wallet;

    public EnabledBinding(WalletBalance wallet) { this.wallet = wallet; }

    /**
     * setValue unboxes the value, so it must be a non-null Boolean.
     */
    @Override
    public final void setValue(Object value) { wallet.enabled = (Boolean) value;}
    @Override
    public final Object getValue() { return wallet.enabled; }
}
