/*
 * Model of the venues screen's sheet: an ItemModel with a VenueDialogTracker. It adds no behaviour
 * and passes all four dependencies straight to ItemModel.
 */
package venuemodel;

import app.analytics.venue2.VenueDialogTracker;
import app.common.CurrencyPhoneFormatter;
import app.screen2.PlacePresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * The venues screen's sheet (MainVenueItemDialogFragment).
 */
public final class DeliveryTypeKey extends ItemModel {
    public DeliveryTypeKey(PlacePresenter placePresenter, ColorModel colorModel, CurrencyPhoneFormatter formatter, VenueDialogTracker tracker) {
        super(placePresenter, colorModel, formatter, tracker);
    }
}
