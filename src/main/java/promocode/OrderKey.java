/*
 * Profile instance of the promo code list. Loading, display and navigation all live in
 * PromoCodeHost; this class only fixes the router as a ProfilePresenter and the tracker as a
 * TrackerHolder.
 */
package promocode;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.checkout.PaymentOptionsMapper;
import app.common.CurrencyPhoneFormatter;
import app.screen2.ProfilePresenter;
import mirazo.TrackerHolder;

/**
 * The promo code list of the profile; its screen events go through a TrackerHolder.
 */
public final class OrderKey extends PromoCodeHost {
    public OrderKey(ProfilePresenter router, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                    PaymentOptionsMapper promoRepository, TrackerHolder analytics) {
        super(router, colorModel, formatter, promoRepository, analytics);
    }
}
