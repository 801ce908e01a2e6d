/*
 * A click listener that hides the order-rate success sheet held in target. The switch has only a
 * default branch, so every kind does this.
 */
package callbacks;

import android.view.View;

import app.orderrate.OrderRateSuccessBaseSheet;

/**
 * Click listener of a sheet's closing button; kind 6 (the only one in use) closes the order-rate
 * success sheet.
 */
public final class CallbackClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CallbackClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be an OrderRateSuccessBaseSheet, or the click throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                ((OrderRateSuccessBaseSheet) target).hideSheet();
        }
    }
}
