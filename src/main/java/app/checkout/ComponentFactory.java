/*
 * Dependency-injection provider that builds one of three objects, chosen by kind, and takes the
 * constructor arguments from six providers. Each get call asks each provider once and constructs a
 * new object, so nothing is cached here. What each provider slot must hold depends on kind. Every
 * value is cast without checks, so a provider of the wrong type for the kind fails with
 * ClassCastException only when get runs.
 */
package app.checkout;

import com.talnedor.auto.model.object.app_config.ColorModel;

import app.payment2.ProfilePaymentCardSettingsTracker;
import app.common.CurrencyPhoneFormatter;
import app.welvilio.ProfileWelviLioTracker;
import app.network.BaseUrlSource;
import app.network.ApiService;
import app.network.NamespaceProvider;
import app.payment3.CardPaymentViewModel;
import app.legal.viewmodel.AddressKey;
import data.cache.BaseRepository;
import data.cache.ListRepository;
import app.screen2.AppContext;
import app.screen2.CommentPresenter;
import app.splash.SplashTracker;

import javax.inject.Provider;

import analytics2.ErrorReporter;

public final class ComponentFactory implements Provider {
    @Override
    public final Object get() {
        // Kind 0 builds a NewsSource, kind 1 a CardPaymentViewModel, and any other value, negative
        // ones included, an AddressKey.
        switch (this.kind) {
            case 0:
                // For kind 0, slots B to G must yield, in order, the API service, the news-by-id
                // list store, the news list store, the venue store, the splash tracker and the
                // error reporter. NewsSource subscribes to the venue and news stores as soon as it
                // is built.
                ApiService service = (ApiService) this.providerB.get();
                ListRepository newsById = (ListRepository) this.providerC.get();
                BaseRepository newsList = (BaseRepository) this.providerD.get();
                BaseRepository venue = (BaseRepository) this.providerE.get();
                SplashTracker splashTracker = (SplashTracker) this.providerF.get();
                ErrorReporter errorReporter = (ErrorReporter) this.providerG.get();
                return new NewsSource(service, newsById, newsList, venue, splashTracker, errorReporter);
            case 1:
                // For kind 1, the slots hold the screen host, card color model, formatter, payment
                // options presenter, base URL source and card settings tracker.
                CommentPresenter screenHost = (CommentPresenter) this.providerB.get();
                ColorModel cardColorModel = (ColorModel) this.providerC.get();
                CurrencyPhoneFormatter cardFormatter = (CurrencyPhoneFormatter) this.providerD.get();
                PaymentOptionsPresenter presenter = (PaymentOptionsPresenter) this.providerE.get();
                BaseUrlSource cardApiClient = (BaseUrlSource) this.providerF.get();
                ProfilePaymentCardSettingsTracker cardTracker = (ProfilePaymentCardSettingsTracker) this.providerG.get();
                return new CardPaymentViewModel(screenHost, cardColorModel, cardFormatter, presenter, cardApiClient, cardTracker);
            default:
                // Default slots hold the app context, color model, formatter, base URL source,
                // namespace provider and tracker.
                AppContext appContext = (AppContext) this.providerB.get();
                ColorModel colorModel = (ColorModel) this.providerC.get();
                CurrencyPhoneFormatter formatter = (CurrencyPhoneFormatter) this.providerD.get();
                BaseUrlSource apiClient = (BaseUrlSource) this.providerE.get();
                NamespaceProvider namespaceProvider = (NamespaceProvider) this.providerF.get();
                ProfileWelviLioTracker webTracker = (ProfileWelviLioTracker) this.providerG.get();
                return new AddressKey(appContext, colorModel, formatter, apiClient, namespaceProvider, webTracker);
        }
    }

    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;
    public final Provider providerG;
    public final int kind;

    public ComponentFactory(Provider providerB, Provider providerC, Provider providerD, Provider providerE, Provider providerF, Provider providerG, int kind) {
        this.kind = kind;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
    }
}
