/*
 * Fixes ItemModel's tracker to a ProfileVenueTracker, so this sheet can only be built with that
 * tracker. All state and loading come unchanged from ItemModel.
 */
package venuemodel;

import app.venue.analytics.ProfileVenueTracker;
import app.common.CurrencyPhoneFormatter;
import app.screen2.PlacePresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;

/**
 * The sheet of a venue in the profile's venue choice (ProfileVenueSettingsDialogFragment).
 */
public final class ProfileVenueSettingsViewModel extends ItemModel {
    public ProfileVenueSettingsViewModel(PlacePresenter placePresenter, ColorModel colorModel, CurrencyPhoneFormatter formatter, ProfileVenueTracker tracker) {
        super(placePresenter, colorModel, formatter, tracker);
    }
}
