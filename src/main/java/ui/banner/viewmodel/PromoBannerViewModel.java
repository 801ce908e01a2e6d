/*
 * Promo banner view model: loadContent subscribes to the NewsSource news stream through a
 * MultiCallback bound to this model, keeping one live Disposable that onCleared releases. Start
 * and stop go to the NewsPopupTracker through the base class, then to host.promoListeners.
 */
package ui.banner.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.checkout.NewsSource;
import app.common.CurrencyPhoneFormatter;
import app.crashlytics.MultiCallback;
import app.news.popup.NewsPopupTracker;
import app.screen2.BannerHost;
import io.reactivex.disposables.Disposable;
import app.viewmodel2.BaseColorViewModel;
import com.talnedor.auto.model.object.PromoBanner;
import com.talnedor.auto.model.object.app_config.ColorModel;

import java.util.ArrayList;
import java.util.List;

public final class PromoBannerViewModel extends BaseBannerViewModel implements PromoBannerScreen {

    public final NewsSource repository;
    public final NewsPopupTracker settings;

    public final MutableLiveData<List<? extends PromoBanner>> banners;
    public Disposable subscription;

    public PromoBannerViewModel(BannerHost screen, NewsSource repository, ColorModel colorModel, CurrencyPhoneFormatter currencyPhoneFormatter, NewsPopupTracker settings) {
        // The settings tracker is also the base class's lifecycle tracker, so both fields point to
        // the same object.
        super(screen, colorModel, currencyPhoneFormatter, settings);
        this.repository = repository;
        this.settings = settings;
        this.banners = new MutableLiveData<>();
    }

    @Override
    public final void loadContent() {
        MultiCallback callback = new MultiCallback(25, this);
        // The new subscription is opened before the previous one is disposed and then replaces it,
        // so repeated calls leave exactly one active.
        Disposable subscription = repository.observeNews(callback);
        Disposable previous = this.subscription;
        if (previous != null) {
            previous.dispose();
        }
        this.subscription = subscription;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Releases the subscription stored by the latest loadContent when the view model is
        // cleared.
        BaseColorViewModel.disposeQuietly(subscription);
    }

    @Override
    public final void onStart() {
        super.onStart();
        for (BannerHost.Listener listener : (ArrayList<BannerHost.Listener>) host.promoListeners) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        for (BannerHost.Listener listener : (ArrayList<BannerHost.Listener>) host.promoListeners) {
            listener.onStop();
        }
    }
}
