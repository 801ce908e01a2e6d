/*
 * Exposes the numPeople field of a PersonsCountController as a FieldValue, boxing it as an Integer
 * on each read and write.
 */
package app.checkout;

import ui.field.FieldValue;

public final class IntValueHolder implements FieldValue {
    public final PersonsCountController holder;

    @Override
    public final void setValue(Object obj) {
        // A null value fails on unboxing.
        this.holder.numPeople = ((Integer) obj).intValue();
    }

    public IntValueHolder(PersonsCountController instance) {
        this.holder = instance;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(this.holder.numPeople);
    }

    @Override
    public final boolean isValid() {
        // Valid when the field is optional, or when it holds at least one person; for example,
        // required with 0 is invalid.
        return !this.holder.isRequired || this.holder.numPeople > 0;
    }
}
