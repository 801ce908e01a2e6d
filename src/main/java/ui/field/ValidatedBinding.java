package ui.field;

import androidx.databinding.ObservableBoolean;

public final class ValidatedBinding<T> extends ValueBinding<T> {

    public final ObservableBoolean validState = new ObservableBoolean();
    public boolean dirtyFlag = false;

    /**
     * No validity refresh here, because field is still null.
     */
    public ValidatedBinding(String valueId) {
        super(valueId);
    }

    public ValidatedBinding(FieldValue<T> fieldValue) {
        super(fieldValue);

        refreshValidity();
    }

    @Override
    public final void setField(FieldValue<T> data) {
        super.setField(data);
        refreshValidity();
    }

    /**
     * Requires field to be set. errorVisible is the inverse of validity, so an invalid field always
     * shows its error.
     */
    public final void refreshValidity() {
        boolean valid = field.isValid();
        errorVisible.set(!valid);
        validState.set(valid);
    }

    @Override
    public final void setValue(final T value) {
        super.setValue(value);
        refreshValidity();
    }
}
