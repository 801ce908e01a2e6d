/*
 * Same shape as the profile sheet's model but typed on StartVenueTracker. The constructor passes
 * everything to ItemModel, which does all the loading, so only the tracker's type differs.
 */
package venuemodel;

import app.venue.analytics.StartVenueTracker;
import app.common.CurrencyPhoneFormatter;
import app.screen2.PlacePresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * The sheet of a venue in the first-run setup (StartVenueSettingsDialogFragment).
 */
public final class StartVenueSettingsViewModel extends ItemModel {
    public StartVenueSettingsViewModel(PlacePresenter placePresenter, ColorModel colorModel, CurrencyPhoneFormatter formatter, StartVenueTracker tracker) {
        super(placePresenter, colorModel, formatter, tracker);
    }
}
