/*
 * Stepper amount interceptor holding the field event tracker, the field and its value binding, as
 * created by PlusMinusFieldView for its stepper.
 */
package app.fields;

import app.analytics.event.AnalyticsEventSink;
import app.analytics.address.FieldEventTracker;

import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.view.custom.StepperWithEditTextView;

import ui.field.ValueBinding;

public final class StepperInterceptor implements StepperWithEditTextView.AmountInterceptor {

    /**
     * The tracker is kept as an AnalyticsEventSink, the type that the constructor's
     * FieldEventTracker argument is assigned to.
     */
    public final AnalyticsEventSink presenter;
    public final Field field;
    public final ValueBinding fieldValue;

    public StepperInterceptor(FieldEventTracker presenter, Field field, ValueBinding fieldValue) {
        this.presenter = presenter;
        this.field = field;
        this.fieldValue = fieldValue;
    }

}
