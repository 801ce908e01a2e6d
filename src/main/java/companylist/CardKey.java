/*
 * The concrete CompanyListener for the profile. It adds no behaviour of its own and passes its
 * ProfileCompanySettingsLogger up as the tracker for screen, search, scroll and click events.
 */
package companylist;

import android.content.SharedPreferences;

import app.analytics.settings.ProfileCompanySettingsLogger;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.CityChoiceBinding;
import app.network.BaseUrlInterceptor;
import app.screen2.ProfilePresenter;

/**
 * The company choice of the profile (ProfileCompanySettingsFragment).
 */
public final class CardKey extends CompanyListener {
    public CardKey(ProfilePresenter profile, CityChoiceBinding searchStore, CheckoutEmptyPresenter basket, BaseUrlInterceptor companyStorage, SharedPreferences preferences, ProfileCompanySettingsLogger tracker) {
        super(profile, searchStore, basket, companyStorage, preferences, tracker);
    }
}
