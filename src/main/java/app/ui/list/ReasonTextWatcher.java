/*
 * Copies the free-text cancel reason into the view model's selectedReason on every text change, so
 * it always holds the field's full current text; the other two callbacks do nothing.
 */
package app.ui.list;

import android.text.Editable;
import android.text.TextWatcher;

import app.profile.ordercancel2.BaseOrderCancelViewModel;

public final class ReasonTextWatcher implements TextWatcher {
	public final BaseOrderCancelViewModel presenter;

	public ReasonTextWatcher(BaseOrderCancelViewModel pres) {
		this.presenter  = pres;
	}

	@Override public void afterTextChanged(Editable s) { }
	@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
	@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Takes the whole current text, not just the changed range given by start and count.
		String reason = s.toString();
		presenter.selectedReason = reason;
	}
}
