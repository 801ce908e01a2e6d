/*
 * First-run company choice. Behaviour comes from CompanyListener; this class only fixes the
 * tracker type to StartCompanySettingsLogger and passes the profile, the stores, the basket and
 * the preferences straight through.
 */
package settings;

import android.content.SharedPreferences;

import app.analytics.settings.StartCompanySettingsLogger;
import app.checkout.CheckoutEmptyPresenter;
import app.checkout.CityChoiceBinding;
import app.network.BaseUrlInterceptor;
import app.screen2.ProfilePresenter;

import companylist.CompanyListener;

/**
 * The company choice of the first-run setup (StartCompanySettingsFragment).
 */
public final class SettingsKey extends CompanyListener {
    public SettingsKey(ProfilePresenter profile, CityChoiceBinding searchStore, CheckoutEmptyPresenter basket, BaseUrlInterceptor companyStorage, SharedPreferences preferences, StartCompanySettingsLogger tracker) {
        super(profile, searchStore, basket, companyStorage, preferences, tracker);
    }
}
