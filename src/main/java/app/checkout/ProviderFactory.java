/*
 * Builds one of three objects, chosen by index, from seven other providers that are read in order
 * on each get(). Index 0 gives an AddressRepository, 1 a TertiaryFormViewModel, and any other
 * value a ProfileFormVariantA. Every call returns a new instance, and the casts tie each slot to
 * the type the chosen constructor needs.
 */
package app.checkout;

import android.content.SharedPreferences;

import analytics2.ClientListener;
import app.analytics.authcode.ProfileAuthCodeAnalytics;
import analytics.AuthEventLogger;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import app.analytics.clientdata.AuthClientDataTracker;
import com.talnedor.auto.model.object.app_config.ColorModel;
import app.common.CurrencyPhoneFormatter;
import form.TertiaryFormViewModel;
import app.network.ApiService;
import form.profile.ProfileFormVariantA;
import app.screen2.HostActivity;

import analytics2.ErrorReporter;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    /**
     * Final, so each factory always yields the same kind of object.
     */
    public final int index;
    /**
     * Slot types depend on index. For index 0 the first slot must supply an ApiService; for the
     * others it must supply a HostActivity.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;

    public ProviderFactory(Provider firstProvider,
                           Provider secondProvider,
                           Provider thirdProvider,
                           Provider fourthProvider,
                           Provider fifthProvider,
                           Provider sixthProvider,
                           Provider seventhProvider,
                           int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return new AddressRepository(((ApiService) firstProvider.get()),
                        ((ListRepository) secondProvider.get()),
                        ((BaseRepository) thirdProvider.get()),
                        ((BaseRepository) fourthProvider.get()),
                        ((BaseRepository) fifthProvider.get()),
                        ((SharedPreferences) sixthProvider.get()),
                        ((ErrorReporter) seventhProvider.get()));
            case 1:
                // The fourth slot is cast to AuthenticatedApi, so it accepts a subclass such as
                // CategoryItemBindingBase, which RepositoryProvider builds for its index 0.
                // ClientRegistration sits in the fifth slot here but in the fourth slot for the
                // default case, so the two indexes need different wiring.
                return new TertiaryFormViewModel(((HostActivity) firstProvider.get()),
                        ((ColorModel) secondProvider.get()),
                        ((CurrencyPhoneFormatter) thirdProvider.get()),
                        ((AuthenticatedApi) fourthProvider.get()),
                        ((ClientRegistration) fifthProvider.get()),
                        ((ProfileAuthCodeAnalytics) sixthProvider.get()),
                        ((ClientListener) seventhProvider.get()));
            default:
                return new ProfileFormVariantA(((HostActivity) firstProvider.get()),
                        ((ColorModel) secondProvider.get()),
                        ((CurrencyPhoneFormatter) thirdProvider.get()),
                        ((ClientRegistration) fourthProvider.get()),
                        ((AuthEventLogger) fifthProvider.get()),
                        ((AuthClientDataTracker) sixthProvider.get()),
                        ((ClientListener) seventhProvider.get()));
        }
    }
}
