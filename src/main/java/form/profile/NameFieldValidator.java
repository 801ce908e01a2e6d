/*
 * Validates and binds the client name through the view model in the same way as the email field,
 * but it checks only for emptiness.
 */
package form.profile;

import ui.field.FieldValue;

public final class NameFieldValidator implements FieldValue {

    public final ProfileFormViewModel viewModel;
    public final boolean required;

    /**
     * @param viewModel a hierarchical link to control/controller
     */
    public NameFieldValidator(final ProfileFormViewModel viewModel) {
        this.viewModel = viewModel;
        // Fixed for the life of this instance, so repository changes show up only in validators
        // built later.
        this.required = viewModel.repository.requiresName();
    }

    @Override
    public final String getFieldValueId() {
        return "NAME_ID";
    }

    @Override
    public final boolean isValid() {
        boolean valid = true;

        final String name = viewModel.client.getName();
        final boolean isEmpty = ((name == null) || (name.isEmpty()));

        if (required) {
            // Only null and "" fail, and only when the field is required; a name made of spaces
            // such as " " passes.
            valid = !isEmpty;
        }

        return valid;
    }

    @Override
    public final Object formatValue(final Object value) {
        return (String) value;
    }

    @Override
    public final Object getValue() {
        return viewModel.client.getName();
    }

    @Override
    public final void setValue(final Object value) {
        final String name = (String) value;
        viewModel.client.setName(name);
    }
}
