/*
 * Builds one of three objects, chosen by index, from eight other providers. Index 0 gives a
 * CategoryItemBindingBase, 1 a NeedSmsPresenter, and any other value a DefaultAddressViewModel.
 * Each get() reads the slots in order, casts them, passes them in the chosen constructor's own
 * order and returns a new instance on every call.
 */
package app.checkout;

import android.content.SharedPreferences;

import analytics.addressmap.BasketAddressMapSettingsTracker;
import app.ui.address.DefaultAddressViewModel;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import com.talnedor.auto.model.object.NeedSmsType;
import com.talnedor.auto.model.object.app_config.ColorModel;
import app.address.ClearAddressCommand;
import app.common.CurrencyPhoneFormatter;
import map.AddressSearchService;
import app.network.ApiService;
import app.network.HeaderInterceptor;

import analytics2.ErrorReporter;
import javax.inject.Provider;

public final class RepositoryProvider implements Provider {
    /**
     * Final for this instance. Any value other than 0 or 1 takes the default branch.
     */
    public final int index;
    /**
     * Slot meanings change with index. For 0 and 1 the first slot is an ApiService; for the
     * default it is a ClearAddressCommand. A wrong wiring fails with ClassCastException in get().
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;

    public RepositoryProvider(Provider firstProvider,
                              Provider secondProvider,
                              Provider thirdProvider,
                              Provider fourthProvider,
                              Provider fifthProvider,
                              Provider sixthProvider,
                              Provider seventhProvider,
                              Provider eighthProvider,
                              int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                // Slots are read into locals one by one so the constructor below can take them in
                // its own order (preferences, reporter, api, interceptor, type, list, client)
                // rather than in slot order.
                ApiService api = (ApiService) firstProvider.get();
                // fetched but not passed to the constructor
                BaseRepository secondRepository = (BaseRepository) secondProvider.get();
                // For index 0, the third slot holds the HeaderInterceptor, the fourth the client
                // BaseRepository and the fifth the ListRepository.
                HeaderInterceptor headerInterceptor = (HeaderInterceptor) thirdProvider.get();
                BaseRepository clientRepository = (BaseRepository) fourthProvider.get();
                ListRepository listRepository = (ListRepository) fifthProvider.get();
                SharedPreferences preferences = (SharedPreferences) sixthProvider.get();
                NeedSmsType type = (NeedSmsType) seventhProvider.get();
                ErrorReporter errorReporter = (ErrorReporter) eighthProvider.get();
                return new CategoryItemBindingBase(preferences, errorReporter, api, headerInterceptor,
                        type, listRepository, clientRepository);
            }
            case 1: {
                ApiService api = (ApiService) firstProvider.get();
                // fetched but not passed to the constructor
                BaseRepository secondRepository = (BaseRepository) secondProvider.get();
                // Index 1 uses a different layout: the ListRepository is third, the
                // HeaderInterceptor fourth and the client BaseRepository fifth. The same eight
                // providers can't serve indexes 0 and 1 unchanged.
                ListRepository listRepository = (ListRepository) thirdProvider.get();
                HeaderInterceptor headerInterceptor = (HeaderInterceptor) fourthProvider.get();
                BaseRepository clientRepository = (BaseRepository) fifthProvider.get();
                SharedPreferences preferences = (SharedPreferences) sixthProvider.get();
                NeedSmsType type = (NeedSmsType) seventhProvider.get();
                ErrorReporter errorReporter = (ErrorReporter) eighthProvider.get();
                // Takes the same constructor argument order as CategoryItemBindingBase above.
                return new NeedSmsPresenter(preferences, errorReporter, api, headerInterceptor,
                        type, listRepository, clientRepository);
            }
            default:
                // All eight slots are passed straight through in slot order.
                return new DefaultAddressViewModel((ClearAddressCommand) firstProvider.get(),
                        ((ColorModel) secondProvider.get()),
                        ((CurrencyPhoneFormatter) thirdProvider.get()),
                        ((LocationProvider) fourthProvider.get()),
                        ((AddressRepository) fifthProvider.get()),
                        ((ErrorReporter) sixthProvider.get()),
                        ((BasketAddressMapSettingsTracker) seventhProvider.get()),
                        ((AddressSearchService) eighthProvider.get()));
        }
    }
}
