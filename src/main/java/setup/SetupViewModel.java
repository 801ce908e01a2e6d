/*
 * City step of the first-run setup. It is the HeaderPresenter city picker with the setup state as
 * its flow; after the chosen city has been stored it writes a preference flag and then moves the
 * setup to its next page.
 */
package setup;

import android.content.SharedPreferences;

import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.screen2.SetupState;

import com.talnedor.auto.model.object.app_config.ColorModel;

import presenters.HeaderPresenter;

import zalvotra.StartZalvoTraTracker;

/**
 * The city page of the first-run setup (StartZalvoTraFragment): once a city is chosen, the setup
 * goes on to its next page.
 */
public final class SetupViewModel extends HeaderPresenter {
    /**
     * Kept typed as SetupState so the next page can be reached through goNext.
     */
    public final SetupState setupState;
    public final SharedPreferences preferences;

    public SetupViewModel(SetupState setupState, ColorModel colorModel, CurrencyPhoneFormatter formatter, VenueRepository venueRepository, SharedPreferences preferences, StartZalvoTraTracker tracker) {
        super(setupState, colorModel, formatter, venueRepository, tracker);
        this.setupState = setupState;
        this.preferences = preferences;
    }

    /** The city is marked as chosen at start, so later starts skip this page. */
    @Override
    public void onCityChosen() {
        // apply saves in the background, so the next page is not held up; the flag is already in
        // the in-memory preferences when goNext runs.
        preferences.edit().putBoolean("CITY_CHOSEN_AT_START", true).apply();
        setupState.goNext();
    }
}
