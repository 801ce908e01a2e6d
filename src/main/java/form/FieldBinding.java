/*
 * Binds a form field to FormViewModel.text. Writes and formatted values are trimmed, with null
 * becoming an empty string.
 */
package form;

import ui.field.FieldValue;

public final class FieldBinding implements FieldValue
{
    public final FormViewModel viewModel;

    @Override
    public final Object formatValue(final Object newValue)
    {
        final String s = (String) newValue;
        return (s == null) ? "" : s.trim();
    }

    @Override
    public final boolean isValid()
    {
        final String s = viewModel.text;
        // Valid only at exactly four characters: "1234" passes, while "123" and "12345" fail.
        return s != null && s.length() == 4;
    }

    @Override
    public final void setValue(final Object newValue)
    {
        final String s = (String) newValue;
        viewModel.text = (s == null) ? "" : s.trim();
    }

    @Override
    public final Object getValue()
    {
        return viewModel.text;
    }

    public FieldBinding(final FormViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
}
