/*
 * A Cicerone Creator whose create reads neither kind nor the fragment factory it gets. It returns
 * a new OrderRateSuccessSheet on every call, so each navigation shows a fresh sheet.
 */
package dialogs;

import com.github.terrakok.cicerone.androidx.Creator;

import app.orderrate.OrderRateSuccessSheet;

/**
 * Creates the order-rate success sheet (kind 19, the only one in use).
 */
public final class DialogFactory implements Creator {
    public final int kind;

    public DialogFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object fragmentFactory) {
        switch (kind) {
            default:
                return new OrderRateSuccessSheet();
        }
    }
}
