/*
 * Reacts to focus changes on the free-text cancel reason field. Gaining focus selects the
 * free-text reason in the view model with the current text, logs a focus event, stores the text as
 * the selected reason and marks the row selected in the list. Losing focus only logs an unfocus
 * event carrying the text typed so far.
 */
package app.ui.list;

import android.text.Editable;
import android.util.ArrayMap;
import android.view.View;

import app.analytics.profile.ProfileOrderCancelLogger;
import app.binding.CancelReasonBinding3;
import app.profile.ordercancel2.BaseOrderCancelViewModel;
import com.talnedor.auto.model.object.order.CancelReason;

public final class CancelReasonFocusListener implements View.OnFocusChangeListener {
	public final CancelReasonAdapter.OtherReasonViewHolder viewHolder;
	public final BaseOrderCancelViewModel       presenter;
	public final CancelReason               reason;

	public CancelReasonFocusListener(CancelReasonAdapter.OtherReasonViewHolder vh, BaseOrderCancelViewModel pres, CancelReason reason) {
		this.viewHolder = vh;
		this.presenter  = pres;
		this.reason     = reason;
	}

	@Override public void onFocusChange(View v, boolean hasFocus) {
		CancelReasonBinding3 binding = (CancelReasonBinding3) viewHolder.binding;
		Editable               editable = binding.reasonInput.getText();
		// Null when the field has no Editable; every use below then passes null in place of text.
		CharSequence             text     = editable == null? null :editable.toString();

		if (hasFocus) {
			presenter.onReasonSelected(reason.getId(), text != null? text.toString() : null);
			// The cast requires the view model's analytics object to be a
			// ProfileOrderCancelLogger; any other type throws ClassCastException.
			ProfileOrderCancelLogger logger = (ProfileOrderCancelLogger) presenter.analytics;
			// The capacity matches the three parameters put below.
			ArrayMap params = new ArrayMap<>(3);
			params.put("meta_tag", "dialog_order_cancel");
			params.put("order_id", presenter.orderId);
			params.put("reason_text", text != null? text.toString() : null);
			logger.tracker.logEvent("profile_order_cancel_dialog_custom_text_focused", params);
			presenter.selectedReason = text != null? text.toString() : null;
			// Runs last, after the view model has been told, and moves the list's selection to
			// this row.
			viewHolder.selectItem(reason);
		} else {
			CharSequence newReason = text != null? text.toString() : null;
			ProfileOrderCancelLogger logger = (ProfileOrderCancelLogger) presenter.analytics;
			ArrayMap params = new ArrayMap<>(3);
			params.put("meta_tag", "dialog_order_cancel");
			params.put("order_id", presenter.orderId);
			params.put("reason_text", newReason);
			logger.tracker.logEvent("profile_order_cancel_dialog_custom_text_unfocused", params);
		}
	}
}
