/*
 * A base view model for the check-in screen that mirrors the current client, the company's logo
 * and a list of news banners into bindable fields, and turns taps into navigation requests. load()
 * has to run first: it reads the current values at once and then subscribes to the client and news
 * sources, keeping both subscriptions until onCleared(). Navigation goes through router's
 * dispatcher, while the banner sheet goes through bannerState's dispatcher after the tapped banner
 * is stored there. CardSettings reads this object's bitmap, so it always reflects the barcode
 * image currently set.
 */
package app.checkin;

import androidx.lifecycle.MutableLiveData;

import com.talnedor.auto.model.object.PromoBanner;
import com.talnedor.auto.model.object.VideoState;
import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.analytics2.EventSink;
import app.checkout.ClientRegistration;
import app.checkout.NewsSource;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.screen2.BannerHost;
import app.viewmodel2.BaseColorViewModel;
import auth.container.CheckinAuthContainerFragment;
import client.fragment.CheckinClientFragment;
import io.reactivex.disposables.Disposable;
import lordalix.LordaLixDialog;
import promo.banner.CheckinPromoBannerDialogFragment;
import scope.HostScope;
import ui.banner.viewmodel.PromoBannerView;

/**
 * The check-in main screen: the client, the company's logo and phone, and the news banners. From
 * here the client signs in, fills the profile, enters a check-in code or opens a banner.
 */
public abstract class ImageItem extends BaseColorViewModel implements PromoBannerView {
    public final HostScope router;
    /**
     * The scope of the banner sheets; the screen registers there to pause its banners while a
     * sheet is open.
     */
    public final BannerHost bannerState;
    public final ClientRegistration clientRepository;
    public final NewsSource newsSource;
    public final EventSink tracker;
    /**
     * Starts as an empty list and is replaced on every showNews call; it holds null if the news
     * source delivers a null list.
     */
    public final MutableLiveData<List<? extends PromoBanner>> banners = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<VideoState> videoState = new MutableLiveData<>();
    public Client client;
    public CompanyInfo company;
    public String logoUrl;
    /**
     * True only while the last news list was non-null and non-empty.
     */
    public boolean promoBannerVisible;
    public Disposable clientSubscription;
    public Disposable newsSubscription;
    /**
     * The client's card as a barcode image on the check-in screen's card (property 11); null while
     * the screen has no barcode to show.
     */
    public android.graphics.Bitmap bitmap;
    /** Which ways of checking in the screen offers. */
    public final CardSettings cardSettings = new CardSettings();

    /**
     * The card part (the barcode) shows once there is a barcode image; the code part opens the
     * check-in code dialog and is offered unless switched off.
     */
    public final class CardSettings {
        /**
         * Only the code part can be switched off; whether the barcode part shows depends on the
         * image alone.
         */
        public boolean codeEnabled = true;

        public boolean hasBar() {
            return bitmap != null;
        }

        public boolean hasCode() {
            return codeEnabled;
        }
    }

    public ImageItem(HostScope router, BannerHost bannerState, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                     ClientRegistration clientRepository, NewsSource newsSource, EventSink tracker) {
        super(router, colorModel, formatter);
        this.router = router;
        this.bannerState = bannerState;
        this.clientRepository = clientRepository;
        this.newsSource = newsSource;
        this.tracker = tracker;
    }

    /**
     * Takes the current client, company and news, then follows the client and the news.
     */
    public final void load() {
        // With no app settings yet, company and logoUrl both stay null instead of failing.
        company = AutoApplication.settings != null ? AutoApplication.settings.getCompanyInfo() : null;
        logoUrl = company != null ? company.getLogoUrl() : null;
        // The client is read synchronously before subscribing, so the screen has a value even
        // before the repository emits.
        client = clientRepository.currentClient();
        notifyPropertyChanged(0);
        disposeQuietly(clientSubscription);
        clientSubscription = clientRepository.observeClient(value -> {
            // An absent client becomes Client.Empty, so after the first emission client is never
            // null.
            client = value.orElse(Client.Empty);
            notifyPropertyChanged(0);
        });
        // The current venue and news list are filtered once right away, and observeNews then
        // delivers later changes through the same showNews.
        showNews(NewsSource.filterByFields(newsSource.venue.getOptional(), newsSource.newsList.getOptional()));
        disposeQuietly(newsSubscription);
        newsSubscription = newsSource.observeNews(this::showNews);
    }

    /**
     * Accepts either an Optional of a list, where absent counts as an empty list, or a bare list;
     * any other type fails the cast.
     */
    public final void showNews(Object news) {
        List<? extends PromoBanner> list = news instanceof Optional
                ? (List<? extends PromoBanner>) ((Optional) news).orElse(new ArrayList<>())
                : (List<? extends PromoBanner>) news;
        promoBannerVisible = list != null && !list.isEmpty();
        // The visibility flag is announced before the new list is posted to banners.
        notifyPropertyChanged(0);
        banners.setValue(list);
    }

    /**
     * Opens the check-in sign-in screen; like the other navigation methods, it needs router's
     * dispatcher to be an ActionDispatcher, or the cast throws.
     */
    public final void authorize() {
        ((ActionDispatcher) router.dispatcher).navigateTo(CheckinAuthContainerFragment.CHECKIN_TAG);
    }

    public final void fillProfile() {
        ((ActionDispatcher) router.dispatcher).navigateTo(CheckinClientFragment.logger);
    }

    /**
     * The code dialog is added with addUpdate rather than opened with navigateTo as sign-in and
     * profile are.
     */
    public final void onEnterCodeClick() {
        ((ActionDispatcher) router.dispatcher).addUpdate(LordaLixDialog.logger);
    }

    @Override
    public final MutableLiveData getBannerLiveData() {
        // The banner view is handed videoState as its live data.
        return videoState;
    }

    @Override
    public final void showBanner(PromoBanner banner) {
        // The banner is stored before the sheet is asked for, since the sheet reads it from there.
        bannerState.banner = banner;
        ((ActionDispatcher) bannerState.dispatcher).addUpdate(CheckinPromoBannerDialogFragment.CHECKIN_TAG);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Both subscriptions are ended, so neither the client nor the news source keeps calling
        // into this object.
        disposeQuietly(clientSubscription);
        disposeQuietly(newsSubscription);
    }
}
