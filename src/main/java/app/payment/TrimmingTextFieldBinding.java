package app.payment;

import ui.field.FieldValue;

/**
 * Two-way field value for the view model's text: setValue stores a trimmed copy, and formatValue
 * applies the same rule without storing it.
 */
public final class TrimmingTextFieldBinding implements FieldValue {

	public final PaymentBaseViewModel viewModel;

	public TrimmingTextFieldBinding(PaymentBaseViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object getValue() {
		return viewModel.text;
	}

	@Override
	public final void setValue(Object value) {
		String str = (String)value;
		// A null value becomes "" and anything else is trimmed, so "  ABC " is stored as "ABC". A
		// value that is not a String makes the cast throw.
		if(str == null)
			str = "";
		else
			str = str.trim();
		viewModel.text = str;
	}

	@Override
	public final Object formatValue(Object value) {
		String str = (String)value;
		if(str == null)
			return "";
		else
			return str.trim();
	}
}
