/*
 * Binds the check-in code text field to SearchViewModel.code. A read returns the stored code. A
 * write stores it trimmed, with null stored as an empty string. The field is valid only while the
 * stored code is non-empty.
 */
package checkin;

import ui.field.FieldValue;

/**
 * The check-in code field of the code dialog over SearchViewModel.code: the typed code is kept
 * trimmed, and the submit button is enabled once some code is typed.
 */
public final class CheckinCodeAction implements FieldValue<String> {
    public final SearchViewModel viewModel;

    public CheckinCodeAction(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final String getValue() {
        return viewModel.code;
    }

    @Override
    public final void setValue(String value) {
        viewModel.code = formatValue(value);
    }

    @Override
    public final String formatValue(String value) {
        // Because writes pass through here, a code of only spaces is stored as "" and so fails
        // isValid.
        return value == null ? "" : value.trim();
    }

    @Override
    public final boolean isValid() {
        return viewModel.code != null && !viewModel.code.isEmpty();
    }
}
