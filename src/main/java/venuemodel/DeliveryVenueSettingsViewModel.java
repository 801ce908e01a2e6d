/*
 * Model of a venue's sheet in the basket's venue choice: an ItemModel with a BasketVenueTracker.
 * It adds no behaviour and passes all four dependencies straight to ItemModel.
 */
package venuemodel;

import app.venue.analytics.BasketVenueTracker;
import app.common.CurrencyPhoneFormatter;
import app.screen2.PlacePresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * The sheet of a venue in the basket's venue choice (DeliveryVenueSettingsDialogFragment).
 */
public final class DeliveryVenueSettingsViewModel extends ItemModel {
    public DeliveryVenueSettingsViewModel(PlacePresenter placePresenter, ColorModel colorModel, CurrencyPhoneFormatter formatter, BasketVenueTracker tracker) {
        super(placePresenter, colorModel, formatter, tracker);
    }
}
