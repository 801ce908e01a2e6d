package app.orderrate;

import android.text.Editable;
import android.text.TextWatcher;

import app.feedback.OrderFeedbackViewModel;

/**
 * A {@link TextWatcher} of the comment field of an {@link OrderRateBaseSheet} which updates
 * {@link OrderFeedbackViewModel#feedbackEnabled} with whether the comment is empty.
 */
public final class RatingTextWatcher implements TextWatcher {

	/**
	 * Owner fragment.
	 */
	public final OrderRateBaseSheet owner;

	public RatingTextWatcher(OrderRateBaseSheet owner) {
		this.owner = owner;
	}

	/**
	 * A no-op {@code #beforeTextChanged(CharSequence, int, int, int)} implementation.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	/**
	 * A no-op {@code #afterTextChanged(Editable)} implementation.
	 */
	@Override
	public final void afterTextChanged(Editable s) {}

	@Override
	public final void onTextChanged (CharSequence editable, int start, int before, int count) {
		final OrderFeedbackViewModel viewModel = owner.viewModel;
		// Runs on every edit: feedbackEnabled is true exactly when the comment is empty, so typing
		// one character sets it false.
		viewModel.feedbackEnabled.set(editable.length() == 0);
	}
}
