/*
 * Lets product-card screens observe add, click, plus and minus taps. Each method has a default
 * body that only writes a debug log tagged with the implementing class's simple name, so an
 * implementer overrides just the taps it reports and the rest stay harmless no-ops.
 */
package app.analytics.productcard;

import android.util.Log;

public interface ProductCardListener {

    default void onProductCardAddClicked(int count, String productId, String title) {
        Log.d(getClass().getSimpleName(), "NOT IMPLEMENTED: onProductCardAddClicked");
    }

    default void onProductCardClicked(String productId, String productTitle) {
        Log.d(getClass().getSimpleName(), "NOT IMPLEMENTED: onProductCardClicked");
    }

    default void onProductCardPlusClicked(int count, String id, String title) {
        Log.d(getClass().getSimpleName(), "NOT IMPLEMENTED: onProductCardPlusClicked");
    }

    default void onProductCardMinusClicked(int count, String id, String title) {
        Log.d(getClass().getSimpleName(), "NOT IMPLEMENTED: onProductCardMinusClicked");
    }
}
