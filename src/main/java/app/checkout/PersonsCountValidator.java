/*
 * Bridges PersonsCountController's numPeople to a numeric input field and checks the value against
 * the module's range.
 */
package app.checkout;

import com.talnedor.auto.model.object.module.orderfields.PersonsCountInfo;

import ui.field.FieldValue;

/**
 * The number of people as an input field: it reads and writes the controller's numPeople, and is
 * valid inside the module's min..max range, or left at 0 when not required (any count when the
 * module gives no range, at least one when the field is required).
 */
public final class PersonsCountValidator implements FieldValue<Integer> {
    public final PersonsCountController controller;

    public PersonsCountValidator(PersonsCountController controller) {
        this.controller = controller;
    }

    @Override
    public final Integer getValue() {
        return this.controller.numPeople;
    }

    @Override
    public final void setValue(Integer value) {
        // A cleared field is stored as 0, so numPeople never holds null.
        this.controller.numPeople = value == null ? 0 : value;
    }

    @Override
    public final boolean isValid() {
        int count = this.controller.numPeople;
        // With min 2 and max 6, a count of 0 passes only when the field is not required, 1 and 7
        // fail, and 4 passes; without a range, a required field needs at least 1.
        PersonsCountInfo info = this.controller.module.getInfo();
        // A missing info or a max of 0 or less counts as no range.
        if (info == null || info.getMax() <= 0) {
            return !this.controller.isRequired || count > 0;
        }
        // An optional count that was left at 0 is not checked against the range.
        return count == 0 && !this.controller.isRequired || count >= info.getMin() && count <= info.getMax();
    }
}
