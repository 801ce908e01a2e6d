/*
 * Handles a tap on one order-cancel reason row. It reports the reason's id and the row label's
 * text to the cancel view model, records that text as the selected reason, then has the row's
 * holder mark the reason as selected.
 */
package app.ui.list;

import android.view.View;

import app.binding.CancelReasonBinding;
import app.profile.ordercancel2.BaseOrderCancelViewModel;
import com.talnedor.auto.model.object.order.CancelReason;

public final class CancelReasonClickListener implements View.OnClickListener {
    public final CancelReasonAdapter.CancelReasonViewHolder presenter;
    public final BaseOrderCancelViewModel interactor;
    public final CancelReason reason;

    public CancelReasonClickListener(final CancelReasonAdapter.CancelReasonViewHolder presenter,
                                     final BaseOrderCancelViewModel interactor,
                                     final CancelReason reason) {
        this.presenter = presenter;
        this.interactor = interactor;
        this.reason = reason;
    }

    @Override
    public void onClick(final View view) {
        // The comment sent with the id is the label's text at click time, not a value stored on
        // the reason. The same text is then kept in selectedReason. Only after both steps does the
        // holder select the item.
        final int id = reason.getId();
        final String comment = ((CancelReasonBinding) presenter.binding).label.getText().toString();
        interactor.onReasonSelected(id, comment);
        interactor.selectedReason = ((CancelReasonBinding) presenter.binding).label.getText().toString();
        presenter.selectItem(reason);
    }
}
