/*
 * Validates and binds the profile email. It reads and writes the email of the client held by the
 * given view model, and checks it against the view model's shared pattern. Whether the field is
 * required comes from the repository once, at construction.
 */
package form.profile;

import ui.field.FieldValue;

public final class EmailFieldValidator implements FieldValue {

    public final ProfileFormViewModel viewModel;
    public final boolean required;

    /**
     * @param viewModel a hierarchical link to control/controller
     */
    public EmailFieldValidator(final ProfileFormViewModel viewModel) {
        this.viewModel = viewModel;
        // Read only once, so a later change in the repository reaches only validators built after
        // it, such as those that loadContent creates on each call.
        this.required = viewModel.repository.requiresEmail();
    }

    @Override
    public final String getFieldValueId() {
        return "EMAIL_ID";
    }

    @Override
    public final boolean isValid() {
        boolean valid = true;

        final String email = viewModel.client.getEmail();
        final boolean isEmpty = ((email == null) || (email.isEmpty()));

        boolean match = false;

        if (!isEmpty && ProfileFormViewModel.emailPattern.matcher(email).find()) {
            match = true;
        }

        // Required means only a match passes. Optional also lets null or "" pass, so "" is valid
        // but "a@b" is not.
        if (required) {
            valid = match;
        } else {
            valid = isEmpty || match;
        }

        return valid;
    }

    @Override
    public final Object formatValue(final Object value) {
        return (String) value;
    }

    @Override
    public final Object getValue() {
        return viewModel.client.getEmail();
    }

    @Override
    public final void setValue(final Object value) {
        // Any value other than a String or null throws ClassCastException here; null reaches the
        // client unchanged.
        final String emailAddress = (String) value;
        viewModel.client.setEmail(emailAddress);
    }
}
