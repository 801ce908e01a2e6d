/*
 * Points-gift sheet for the basket: it passes a StartCommand and the basket product-dialog tracker
 * to PointsGiftsViewModel. Whole-number pricing and the points-balance check are inherited
 * unchanged.
 */
package app.giftviewmodels;

import app.analytics.productdialog.BasketProductDialogTracker;
import app.checkout.PointsModule;
import app.command.StartCommand;
import app.common.CurrencyPhoneFormatter;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * The sheet of a gift in the basket (BasketPointsGiftsProductDialogFragment); logs as
 * basket_brimerex_product_dialog.
 */
public final class BasketPointsGiftsViewModel extends PointsGiftsViewModel {
    /**
     * Only the argument types differ from the menu variant; all arguments go straight to the base
     * constructor.
     */
    public BasketPointsGiftsViewModel(StartCommand command, ColorModel colorModel, CurrencyPhoneFormatter formatter, PointsModule points, BasketProductDialogTracker events) {
        super(command, colorModel, formatter, points, events);
    }
}
