/*
 * Builds one of four checkout objects, chosen by index, from six other providers. Each get() reads
 * every provider once, casts each result to the type the chosen constructor expects and returns a
 * new object. Index 0 gives a ClientRegistration, 1 a WalletPaymentViewModel, 2 a
 * ResetPaymentViewModel, and any other value a VenueViewModel.
 */
package app.checkout;

import android.content.SharedPreferences;

import data.cache.BaseRepository;
import app.payment2.BasketPaymentCardSettingsTracker;
import com.talnedor.auto.model.object.app_config.ColorModel;
import app.common.CurrencyPhoneFormatter;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import app.network.BaseUrlSource;
import app.payment.ResetPaymentViewModel;
import promocode.analytics.BasketPromocodeDialogTracker;
import app.screen2.ActionRouter;
import app.screen2.CommentPresenter;
import app.screen2.PaymentPresenter;
import app.venue2.VenueViewModel;
import app.venue.VenueDialogEvents;
import app.payment3.WalletPaymentViewModel;

import analytics2.ErrorReporter;
import javax.inject.Provider;

public final class InputTextBindingBase implements Provider {
    /**
     * Selects the constructor in get(). It is final, so one instance always builds the same kind
     * of object.
     */
    public final int index;
    /**
     * The six providers are slots whose meaning depends on index. For example, the first is an
     * ApiService for index 0 but a CommentPresenter, PaymentPresenter or ActionRouter for the
     * others. The wiring must match the chosen index, or the casts in get() throw
     * ClassCastException.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    public InputTextBindingBase(Provider firstProvider,
                                Provider secondProvider,
                                Provider thirdProvider,
                                Provider fourthProvider,
                                Provider fifthProvider,
                                Provider sixthProvider,
                                int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            // Java evaluates arguments left to right, so the providers are read first to sixth.
            // The ClientRegistration built here is the type that ProviderFactory casts some of its
            // own slots to.
            case 0:
                return new ClientRegistration(((ApiService) firstProvider.get()),
                        ((SharedPreferences) secondProvider.get()),
                        ((BaseRepository) thirdProvider.get()),
                        ((BaseRepository) fourthProvider.get()),
                        ((HeaderInterceptor) fifthProvider.get()),
                        ((ErrorReporter) sixthProvider.get()));
            case 1:
                return new WalletPaymentViewModel(((CommentPresenter) firstProvider.get()),
                        ((ColorModel) secondProvider.get()),
                        ((CurrencyPhoneFormatter) thirdProvider.get()),
                        ((PaymentOptionsPresenter) fourthProvider.get()),
                        ((BaseUrlSource) fifthProvider.get()),
                        ((BasketPaymentCardSettingsTracker) sixthProvider.get()));
            case 2:
                return new ResetPaymentViewModel(((PaymentPresenter) firstProvider.get()),
                        ((ColorModel) secondProvider.get()),
                        ((CurrencyPhoneFormatter) thirdProvider.get()),
                        ((PaymentOptionsMapper) fourthProvider.get()),
                        ((BasketPromocodeDialogTracker) fifthProvider.get()),
                        ((ErrorReporter) sixthProvider.get()));
            // Every index other than 0, 1 or 2, including negative ones, ends here.
            default:
                return new VenueViewModel(((ActionRouter) firstProvider.get()),
                        ((ColorModel) secondProvider.get()),
                        ((CurrencyPhoneFormatter) thirdProvider.get()),
                        ((VenueRepository) fourthProvider.get()),
                        ((CheckoutOrder) fifthProvider.get()),
                        ((VenueDialogEvents) sixthProvider.get()));
        }
    }
}
