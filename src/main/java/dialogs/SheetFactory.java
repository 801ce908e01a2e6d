/*
 * A Cicerone Creator whose create reads neither kind nor the fragment factory it gets. It returns
 * a new PopupOrderRateSheet on every call, so each navigation shows a fresh sheet.
 */
package dialogs;

import com.github.terrakok.cicerone.androidx.Creator;

import app.orderrate.PopupOrderRateSheet;

/**
 * Creates the popup order-rate sheet (kind 20, the only one in use).
 */
public final class SheetFactory implements Creator {
    public final int kind;

    public SheetFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object fragmentFactory) {
        switch (kind) {
            default:
                return new PopupOrderRateSheet();
        }
    }
}
