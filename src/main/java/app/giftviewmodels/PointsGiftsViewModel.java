/*
 * Specializes CartItem for gifts paid with points. Prices render as whole numbers. canAddToBasket
 * rereads the wallet balance and the current charged products from the shared PointsModule on
 * every call, so the answer follows the latest basket. The button text resource is always the
 * not-enough-points string.
 */
package app.giftviewmodels;

import analytics.menu.ProductDialogEvents;

import app.checkout.PointsModule;
import app.common.CurrencyPhoneFormatter;
import app.screen2.BaseCommand;

import cart.CartItem;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;

/**
 * The sheet of a gift paid with points: prices are points, and the gift can be added only while
 * the points balance covers it together with the gifts already in the points basket.
 */
public abstract class PointsGiftsViewModel extends CartItem {
    /**
     * Single source of both the wallet balance and the points basket read by canAddToBasket.
     */
    public final PointsModule points;

    public PointsGiftsViewModel(BaseCommand command, ColorModel colorModel, CurrencyPhoneFormatter formatter, PointsModule points, ProductDialogEvents events) {
        super(command, colorModel, formatter, points, events);
        this.points = points;
    }

    @Override
    public final String formatPrice(double price) {
        // The cast truncates toward zero: 12.9 shows as "12", and -1.5 shows as "-1".
        return String.valueOf((int) price);
    }

    @Override
    public final boolean canAddToBasket() {
        // When no wallet is present the balance counts as 0.0, so any gift with a positive price
        // cannot be added.
        double balance = points.pointsWallet.getOptional().map(PointsWalletBalance::getBalance).orElse(0.0);
        double spent = 0.0;
        for (ChargedProduct gift : points.currentChargedProducts()) {
            // The edited item is counted with its new quantity below, not with the stored one.
            if (editing && gift.getIntermediateProductProperties().getId().equals(properties.getId())) {
                continue;
            }
            spent += gift.getProductTotalPrice();
        }
        // Equality passes. With a balance of 100, other gifts worth 60 and this item at 40, the
        // sum of 100 is allowed; an item at 41 is refused.
        return balance >= spent + properties.getTotalProductPrice();
    }

    @Override
    public final int getButtonTextRes() {
        return R.string.not_enough_points;
    }
}
