/*
 * Reports focus changes on the rating sheet's comment field. Each change tracks the current
 * comment text with the order id and sets the view model's feedbackLoading to match whether the
 * field has focus.
 */
package app.orderrate;

import android.text.Editable;
import android.view.View;

import app.feedback.OrderFeedbackViewModel;

/**
 * A {@link View.OnFocusChangeListener} of the comment field of an {@link OrderRateBaseSheet}
 * which reports the comment to the {@link OrderFeedbackViewModel}.
 */
public final class RatingFocusListener implements View.OnFocusChangeListener {

	/**
	 * Read on every callback for its binding and view model, so the binding must be set whenever
	 * focus can change.
	 */
	public final OrderRateBaseSheet owner;

	public RatingFocusListener(OrderRateBaseSheet owner) {
		this.owner = owner;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		final Editable text = owner.binding.inputField.getText();
		// A missing text is reported as the literal string "null" rather than as an empty string.
		final String text2 = text != null ? text.toString() : "null";

		if (hasFocus) {
			final OrderFeedbackViewModel viewModel = owner.viewModel;
			viewModel.navigator5.trackCommentFocused(viewModel.orderId, text2);
			viewModel.feedbackLoading.set(true);
		} else {
			final OrderFeedbackViewModel viewModel = owner.viewModel;
			viewModel.navigator5.trackCommentUnfocused(viewModel.orderId, text2);
			viewModel.feedbackLoading.set(false);
		}
	}
}
