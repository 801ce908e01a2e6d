/*
 * Points-gift sheet for the menu: it passes a StopCommand and the menu product-dialog tracker to
 * PointsGiftsViewModel. Pricing and the balance check are inherited unchanged.
 */
package app.giftviewmodels;

import app.analytics.productdialog.MenuProductDialogTracker;
import app.checkout.PointsModule;
import app.command.StopCommand;
import app.common.CurrencyPhoneFormatter;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * The gifts list's sheet (MenuPointsGiftsProductDialogFragment); logs as
 * menu_brimerex_product_dialog.
 */
public final class MenuPointsGiftsViewModel extends PointsGiftsViewModel {
    /**
     * Mirrors the basket variant except for the command and tracker types.
     */
    public MenuPointsGiftsViewModel(StopCommand command, ColorModel colorModel, CurrencyPhoneFormatter formatter, PointsModule points, MenuProductDialogTracker events) {
        super(command, colorModel, formatter, points, events);
    }
}
