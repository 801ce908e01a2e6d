/*
 * Profile variant of the city picker: it passes the profile's ScreenPresenter in as the flow, and
 * once the chosen city has been stored it simply moves that flow forward.
 */
package presenters;

import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.screen2.ScreenPresenter;

import com.talnedor.auto.model.object.app_config.ColorModel;


import zalvotra.ProfileZalvoTraTracker;

/**
 * The profile's city screen (ProfileZalvoTraFragment): once a city is chosen, the venue page of that
 * city follows.
 */
public final class ProfileHeaderPresenter extends HeaderPresenter {
    public ProfileHeaderPresenter(ScreenPresenter screen, ColorModel colorModel, CurrencyPhoneFormatter formatter, VenueRepository venueRepository, ProfileZalvoTraTracker tracker) {
        super(screen, colorModel, formatter, venueRepository, tracker);
    }

    @Override
    public void onCityChosen() {
        // flow is the ScreenPresenter given to the constructor and kept by HeaderPresenter.
        flow.goNext();
    }
}
