/*
 * Builds one of two objects on each get() call: selector 0 gives an AppDataRepository and any
 * other selector gives a LoadViewModel. Both constructors take twenty-two arguments, drawn from
 * provider1 through provider22 in order. Each is cast to the type its position expects, so most
 * slots hold a different kind of dependency in each branch. No instance is kept: every get()
 * builds a new object and calls all twenty-two providers.
 */
package app.checkout;

import android.content.SharedPreferences;
import analytics2.ErrorReporter;
import analytics2.ScreenState;
import app.network.ApiService;
import app.network.BaseUrlSource;
import app.network.BaseUrlInterceptor;
import app.network.ConfigApiService;
import app.network.HeaderInterceptor;
import app.network.NamespaceProvider;
import app.screen2.BannerPresenter;
import app.screen2.ProfilePresenter;
import app.screen2.PromoListState;
import app.splash.SplashTracker;
import app.storage.ConfigDataSource;
import app.storage.LastDataUpdatesStore;
import app.viewmodel2.LoadViewModel;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import javax.inject.Provider;

public final class SwitchingProvider2
        implements Provider {
    /**
     * 0 selects the AppDataRepository branch. Every other value, negatives included, selects
     * LoadViewModel.
     */
    public final int selector;
    /**
     * Slot 1 must yield a ConfigApiService for selector 0 but an AppDataRepository for other
     * selectors. Only slots 21 and 22 carry the same type in both branches: SplashTracker and
     * ErrorReporter.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;

    @Override
    public final Object get() {
        switch (selector) {
            case 0: {
                // A provider wired into the wrong slot fails only here, with ClassCastException on
                // its cast, because the constructor stores providers without any checks. Slots 17
                // to 20 supply the network pieces: the HeaderInterceptor, SharedPreferences,
                // NamespaceProvider and BaseUrlSource.
                return new AppDataRepository((ConfigApiService)this.provider1.get(), (ApiService)this.provider2.get(), (ConfigDataSource)this.provider3.get(), (LastDataUpdatesStore)this.provider4.get(), (BaseRepository)this.provider5.get(), (ListRepository)this.provider6.get(), (ListRepository)this.provider7.get(), (ListRepository)this.provider8.get(), (BaseRepository)this.provider9.get(), (BaseRepository)this.provider10.get(), (BaseRepository)this.provider11.get(), (ListRepository)this.provider12.get(), (BaseRepository)this.provider13.get(), (ListRepository)this.provider14.get(), (BaseRepository)this.provider15.get(), (BaseRepository)this.provider16.get(), (HeaderInterceptor)this.provider17.get(), (SharedPreferences)this.provider18.get(), (NamespaceProvider)this.provider19.get(), (BaseUrlSource)this.provider20.get(), (SplashTracker)this.provider21.get(), (ErrorReporter)this.provider22.get());
            }
            default: {
                // The slots shift in this branch: slot 17 supplies a PeriodicRefresher, while the
                // HeaderInterceptor moves to slot 19 and a BaseUrlInterceptor takes slot 18. Slot
                // 15 must yield the PointsModule that checkout uses for points payment.
                return new LoadViewModel((AppDataRepository)this.provider1.get(), (ProfilePresenter)this.provider2.get(), (PromoListState)this.provider3.get(), (BannerPresenter)this.provider4.get(), (CityChoiceBinding)this.provider5.get(), (LocationProvider)this.provider6.get(), (VenueRepository)this.provider7.get(), (AddressRepository)this.provider8.get(), (PaymentOptionsPresenter)this.provider9.get(), (DeliveryController)this.provider10.get(), (ClientRegistration)this.provider11.get(), (OrderController)this.provider12.get(), (CheckoutEmptyPresenter)this.provider13.get(), (ChargedBasketPresenter)this.provider14.get(), (PointsModule)this.provider15.get(), (MenuViewModel)this.provider16.get(), (PeriodicRefresher)this.provider17.get(), (BaseUrlInterceptor)this.provider18.get(), (HeaderInterceptor)this.provider19.get(), (ScreenState)this.provider20.get(), (SplashTracker)this.provider21.get(), (ErrorReporter)this.provider22.get());
            }
        }
    }

    /**
     * Argument order is the slot order, and the selector comes last. Adding or removing a
     * dependency means shifting every later slot in both branches of get().
     */
    public SwitchingProvider2(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17, Provider provider18, Provider provider19, Provider provider20, Provider provider21, Provider provider22, int n) {
        this.selector = n;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider17 = provider17;
        this.provider18 = provider18;
        this.provider19 = provider19;
        this.provider20 = provider20;
        this.provider21 = provider21;
        this.provider22 = provider22;
    }
}
