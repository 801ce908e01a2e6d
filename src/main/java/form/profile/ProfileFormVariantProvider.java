/*
 * Builds the profile variant of the form view model for injection. Seven providers are kept from
 * construction. Each get() call asks every one of them for a value and passes the results, in
 * constructor order, to a new ProfileFormVariantD.
 */
package form.profile;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics.ProfileEventLogger;
import analytics2.ClientListener;
import app.analytics.clientdata.ProfileClientDataTracker;
import app.checkout.ClientRegistration;
import app.common.CurrencyPhoneFormatter;
import javax.inject.Provider;
import app.screen2.HostActivity;

/**
 * Provides a {@link ProfileFormVariantD} built from the injected dependencies.
 */
public final class ProfileFormVariantProvider implements Provider {

    /**
     * Each field's generic type, not its name, tells what it yields; settingsProvider, for
     * example, supplies the CurrencyPhoneFormatter.
     */
    public final Provider<HostActivity> sessionProvider;
    public final Provider<ColorModel> colorModelProvider;
    public final Provider<CurrencyPhoneFormatter> settingsProvider;
    public final Provider<ClientRegistration> profileProvider;
    public final Provider<ProfileEventLogger> sourceProvider;
    public final Provider<ProfileClientDataTracker> clientProvider;
    public final Provider<ClientListener> helperProvider;

    /**
     * The providers are only stored, not called, so no dependency is obtained until get() runs.
     */
    public ProfileFormVariantProvider(final Provider<HostActivity> sessionProvider, final Provider<ColorModel> colorModelProvider, final Provider<CurrencyPhoneFormatter> settingsProvider, final Provider<ClientRegistration> profileProvider, final Provider<ProfileEventLogger> sourceProvider, final Provider<ProfileClientDataTracker> clientProvider, final Provider<ClientListener> helperProvider) {
        this.sessionProvider = sessionProvider;
        this.colorModelProvider = colorModelProvider;
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
        this.sourceProvider = sourceProvider;
        this.clientProvider = clientProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * @return a new {@link ProfileFormVariantD}.
     * @see Provider#get()
     */
    @Override
    public final Object get() {
        // Every call builds a new view model; whether the dependencies themselves are new or
        // shared depends on how each provider was bound.
        final HostActivity sessionLocator = sessionProvider.get();
        final ColorModel colorModel = colorModelProvider.get();
        final CurrencyPhoneFormatter currencyPhoneFormatter = settingsProvider.get();
        final ClientRegistration profileRepository = profileProvider.get();
        final ProfileEventLogger profileFragmentSource = sourceProvider.get();
        final ProfileClientDataTracker profileClientDataTracker = clientProvider.get();
        final ClientListener profileFieldsFactory = helperProvider.get();
        // Returned as Object because the class implements the raw Provider type, so callers must
        // cast the result to ProfileFormVariantD or one of its supertypes.
        return new ProfileFormVariantD(sessionLocator, colorModel, currencyPhoneFormatter, profileRepository, profileFragmentSource, profileClientDataTracker, profileFieldsFactory);
    }
}
