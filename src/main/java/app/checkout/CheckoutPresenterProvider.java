/*
 * A javax.inject Provider that builds a new checkout object on each get() call, chosen by index.
 * Index 0 builds a ChargedBasketPresenter, and any other index builds a SmsCodeRequester. The
 * eight providers are read by position, so a field's name does not say what it supplies in each
 * case. Each provider's get() is called once per call that reaches its branch.
 */
package app.checkout;

import android.content.SharedPreferences;

import com.talnedor.auto.model.object.NeedSmsType;

import analytics2.ErrorReporter;
import app.network.ApiService;
import app.network.HeaderInterceptor;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import javax.inject.Provider;

public final class CheckoutPresenterProvider implements Provider {
    /**
     * Chooses the product of get(): 0 gives a ChargedBasketPresenter, and any other value gives a
     * SmsCodeRequester.
     */
    public final int index;
    public final Provider sessionProvider;
    public final Provider paymentProvider;
    public final Provider itemMapperProvider;
    public final Provider paymentLoaderProvider;
    public final Provider preferencesProvider;
    public final Provider venueProvider;
    public final Provider needSmsProvider;
    public final Provider handlerProvider;

    /**
     * Providers are stored by position, and one slot supplies different types depending on index.
     * For example, paymentProvider yields a BaseRepository for the SMS requester but a
     * ListRepository for the basket presenter.
     */
    public CheckoutPresenterProvider(Provider sessionProvider, Provider paymentProvider, Provider itemMapperProvider, Provider paymentLoaderProvider, Provider preferencesProvider, Provider venueProvider, Provider needSmsProvider, Provider handlerProvider, int index) {
        this.index = index;
        this.sessionProvider = sessionProvider;
        this.paymentProvider = paymentProvider;
        this.itemMapperProvider = itemMapperProvider;
        this.paymentLoaderProvider = paymentLoaderProvider;
        this.preferencesProvider = preferencesProvider;
        this.venueProvider = venueProvider;
        this.needSmsProvider = needSmsProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            default: {
                // Each cast fixes the type expected from that slot; a provider that returns
                // another type fails here with ClassCastException.
                ApiService sessionStore = (ApiService)this.sessionProvider.get();
                BaseRepository stopListStore = (BaseRepository)this.paymentProvider.get();
                ListRepository basketItemKey = (ListRepository)this.itemMapperProvider.get();
                HeaderInterceptor sessionHandler = (HeaderInterceptor)this.paymentLoaderProvider.get();
                SharedPreferences preferences = (SharedPreferences)this.preferencesProvider.get();
                BaseRepository addressCache = (BaseRepository)this.venueProvider.get();
                NeedSmsType needSmsType = (NeedSmsType)this.needSmsProvider.get();
                ErrorReporter errorHandler = (ErrorReporter)this.handlerProvider.get();
                return new SmsCodeRequester(preferences, errorHandler, (ApiService)sessionStore, sessionHandler, needSmsType, basketItemKey, addressCache);
            }
            case 0: 
        }
        // Reached only for index 0: the empty case 0 leaves the switch, while default returns from
        // inside it.
        ApiService sessionStore2 = (ApiService)this.sessionProvider.get();
        ListRepository basketItemKey2 = (ListRepository)this.paymentProvider.get();
        BaseRepository stopListStore2 = (BaseRepository)this.itemMapperProvider.get();
        BaseRepository venueStore = (BaseRepository)this.paymentLoaderProvider.get();
        // In this branch preferencesProvider supplies the basket key as a String, not
        // SharedPreferences.
        String key = (String)this.preferencesProvider.get();
        BaseRepository productStore = (BaseRepository)this.venueProvider.get();
        ListRepository basketStore = (ListRepository)this.needSmsProvider.get();
        ErrorReporter errorHandler2 = (ErrorReporter)this.handlerProvider.get();
        // The argument order matches ChargedBasketPresenter's constructor: session, basketItemKey,
        // stop list, venue, key, products, basket store, error reporter.
        return new ChargedBasketPresenter((ApiService)sessionStore2, (ListRepository)basketItemKey2, stopListStore2, venueStore, key, (BaseRepository)productStore, basketStore, errorHandler2);
    }
}
