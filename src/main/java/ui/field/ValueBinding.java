/*
 * This binding connects a FieldValue to data-binding views and Rx observers. A new field or a
 * changed value is published through a BehaviorSubject, along with a property-change notification.
 * Subclasses such as ValidatedBinding extend setField and setValue.
 */
package ui.field;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Wraps a FieldValue with enabled, errorVisible and visible flags for data binding.
 */
public class ValueBinding<T> extends BaseObservable {

    public FieldValue<T> field;
    /**
     * A BehaviorSubject gives late subscribers the latest field at once, and with the String
     * constructor it stays empty until setField runs.
     */
    public final BehaviorSubject<FieldValue<T>> observers;
    public String valueId;

    public final ObservableBoolean enabled;
    public final ObservableBoolean errorVisible;
    public final ObservableBoolean visible;

    /**
     * This constructor leaves field null, so getValue and setValue need setField to have been
     * called first.
     */
    public ValueBinding(String valueId) {
        this.valueId = valueId;
        observers = BehaviorSubject.create();
        enabled = new ObservableBoolean(true);
        errorVisible = new ObservableBoolean(false);
        visible = new ObservableBoolean(true);
    }

    public ValueBinding(FieldValue<T> field) {
        this.valueId = field.getFieldValueId();
        this.field = field;
        observers = BehaviorSubject.createDefault(field);
        enabled = new ObservableBoolean(true);
        errorVisible = new ObservableBoolean(false);
        visible = new ObservableBoolean(true);
    }

    public final T getValue() {
        return field.getValue();
    }

    public void setField(FieldValue<T> field) {
        // Setting the same field again emits nothing, but the property notification below still
        // fires.
        if (this.field != field) {
            this.field = field;
            this.valueId = field.getFieldValueId();
            observers.onNext(field);
        }
        notifyPropertyChanged(166);
    }

    public void setValue(final T value) {
        // A candidate equal to the current value after formatValue causes no write and no
        // notification. Otherwise the raw value is stored, not the formatted one.
        if (!field.isFormattedValueEqualToCurrentValue(value)) {
            field.setValue(value);
            observers.onNext(field);
            notifyPropertyChanged(166);
        }
    }
}
