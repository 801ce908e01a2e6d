/*
 * Times the splash screen and the startup requests behind it, then reports the results as
 * analytics events. Paired Started and Finished callbacks start and stop one named timer per
 * request on the shared TimeTracker without logging anything. The two loading-finished reports
 * stop the overall loading timer, read a set of request timers, log each nonzero reading under the
 * timer's own name, and then reset the timers they read. The full report covers twenty timers and
 * the unified one twelve, so which timers are reset depends on which report is called. The splash
 * screen timer is handled separately by the opened and closed reports.
 */
package app.splash;

import app.binding.HmsUtils;

import android.util.ArrayMap;

import androidx.appcompat.widget.q0;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class SplashAnalytics implements SplashTracker {

    private static final String META_TAG = "meta_tag";
    /**
     * Every event this class logs carries META_TAG with this value.
     */
    private static final String META_VALUE = "screen_splash";

    private static final String EVENT_OPEN = "start_splash_screen_opened";
    private static final String EVENT_CLOSE = "start_splash_screen_closed";
    private static final String EVENT_LOADING_FINISHED = "start_splash_loading_finished";
    private static final String EVENT_UNIFIED_LOADING_FINISHED = "start_splash_unified_app_loading_finished";
    private static final String EVENT_REPEAT_LOADING_CLICKED = "start_splash_repeat_loading_clicked";

    /**
     * Used only by the splash opened and closed reports, apart from the loading timers.
     */
    private static final String TIMER_SPLASH_SCREEN = "splash_screen_time_seconds";
    /**
     * The overall loading timer; it is started by onLoadingFirstRequestStarted and stopped inside
     * the two loading-finished reports rather than by a Finished callback.
     */
    private static final String TIMER_LOADING_FROM_FIRST_REQUEST = "loading_from_first_request_time_seconds";
    /**
     * Each request timer name also serves as the parameter key in the loading-finished events, so
     * a base URL reading of 0.4 is sent as get_base_url_time_seconds with value 0.4.
     */
    private static final String TIMER_GET_BASE_URL = "get_base_url_time_seconds";
    private static final String TIMER_GET_APP_CONFIG = "get_app_config_time_seconds";
    private static final String TIMER_GET_COMPANY_INFO = "get_company_info_time_seconds";
    private static final String TIMER_GET_COMPANY_MODULES = "get_company_modules_time_seconds";
    private static final String TIMER_GET_IIKO_CARD_SETTINGS = "get_iiko_card_settings_time_seconds";
    private static final String TIMER_GET_CLIENT_INFO = "get_client_info_time_seconds";
    private static final String TIMER_REFRESH_CLIENT_TOKEN = "refresh_client_token_time_seconds";
    private static final String TIMER_GET_CLIENT_ADDRESSES = "get_client_addresses_time_seconds";
    private static final String TIMER_GET_JWT_TOKEN = "get_jwt_token_time_seconds";
    private static final String TIMER_GET_KEYS = "get_keys_time_seconds";
    private static final String TIMER_REGISTER = "register_time_seconds";
    private static final String TIMER_GET_WALLET_BALANCE = "get_wallet_balance_time_seconds";
    private static final String TIMER_GET_PROMO_GIFT_ITEMS = "get_promo_gift_items_time_seconds";
    private static final String TIMER_GET_PAYMENT_TYPES = "get_payment_types_time_seconds";
    private static final String TIMER_GET_NEWS = "get_news_time_seconds";
    private static final String TIMER_GET_VENUES_FULL = "get_venues_full_time_seconds";
    private static final String TIMER_GET_USER_LOCATION = "get_user_location_time_seconds";
    private static final String TIMER_GET_MENU = "get_menu_time_seconds";
    private static final String TIMER_GET_STOP_LIST_LIGHT = "get_stop_list_light_time_seconds";
    private static final String TIMER_GET_COMPANIES = "get_companies_time_seconds";

    public final EventReporter analytics;
    public final TimeTracker timers;

    public SplashAnalytics(EventReporter analytics, TimeTracker timers) {
        this.analytics = analytics;
        this.timers = timers;
    }

    /**
     * This is the only start for the overall loading timer; both loading-finished reports stop,
     * read and reset it.
     */
    @Override
    public void onLoadingFirstRequestStarted() {
        timers.startTimer(TIMER_LOADING_FROM_FIRST_REQUEST);
    }

    /**
     * Each Started/Finished pair from here on only starts or stops its timer; nothing is logged
     * until one of the loading-finished reports reads the elapsed seconds.
     */
    @Override
    public void onKeysStarted() {
        timers.startTimer(TIMER_GET_KEYS);
    }

    @Override
    public void onKeysFinished() {
        timers.stopTimer(TIMER_GET_KEYS);
    }

    /**
     * The register timer is read by reportLoadingFinished only, not by the unified report.
     */
    @Override
    public void onRegisterStarted() {
        timers.startTimer(TIMER_REGISTER);
    }

    @Override
    public void onRegisterFinished() {
        timers.stopTimer(TIMER_REGISTER);
    }

    /**
     * Base URL and the timers through keys are read by both loading-finished reports, so either
     * report resets them.
     */
    @Override
    public void onBaseUrlStarted() {
        timers.startTimer(TIMER_GET_BASE_URL);
    }

    @Override
    public void onBaseUrlFinished() {
        timers.stopTimer(TIMER_GET_BASE_URL);
    }

    @Override
    public void onAppConfigStarted() {
        timers.startTimer(TIMER_GET_APP_CONFIG);
    }

    @Override
    public void onAppConfigFinished() {
        timers.stopTimer(TIMER_GET_APP_CONFIG);
    }

    @Override
    public void onCompanyInfoStarted() {
        timers.startTimer(TIMER_GET_COMPANY_INFO);
    }

    @Override
    public void onCompanyInfoFinished() {
        timers.stopTimer(TIMER_GET_COMPANY_INFO);
    }

    @Override
    public void onClientInfoStarted() {
        timers.startTimer(TIMER_GET_CLIENT_INFO);
    }

    @Override
    public void onClientInfoFinished() {
        timers.stopTimer(TIMER_GET_CLIENT_INFO);
    }

    @Override
    public void onRefreshClientTokenStarted() {
        timers.startTimer(TIMER_REFRESH_CLIENT_TOKEN);
    }

    @Override
    public void onRefreshClientTokenFinished() {
        timers.stopTimer(TIMER_REFRESH_CLIENT_TOKEN);
    }

    @Override
    public void onClientAddressesStarted() {
        timers.startTimer(TIMER_GET_CLIENT_ADDRESSES);
    }

    @Override
    public void onClientAddressesFinished() {
        timers.stopTimer(TIMER_GET_CLIENT_ADDRESSES);
    }

    @Override
    public void onJwtTokenStarted() {
        timers.startTimer(TIMER_GET_JWT_TOKEN);
    }

    @Override
    public void onJwtTokenFinished() {
        timers.stopTimer(TIMER_GET_JWT_TOKEN);
    }

    @Override
    public void onMenuStarted() {
        timers.startTimer(TIMER_GET_MENU);
    }

    @Override
    public void onMenuFinished() {
        timers.stopTimer(TIMER_GET_MENU);
    }

    @Override
    public void onVenuesFullStarted() {
        timers.startTimer(TIMER_GET_VENUES_FULL);
    }

    @Override
    public void onVenuesFullFinished() {
        timers.stopTimer(TIMER_GET_VENUES_FULL);
    }

    @Override
    public void onNewsStarted() {
        timers.startTimer(TIMER_GET_NEWS);
    }

    @Override
    public void onNewsFinished() {
        timers.stopTimer(TIMER_GET_NEWS);
    }

    /**
     * Wallet balance, like news, venues, menu, stop list, promo gift items and payment types, is
     * read and reset only by reportLoadingFinished.
     */
    @Override
    public void onWalletBalanceStarted() {
        timers.startTimer(TIMER_GET_WALLET_BALANCE);
    }

    @Override
    public void onWalletBalanceFinished() {
        timers.stopTimer(TIMER_GET_WALLET_BALANCE);
    }

    @Override
    public void onStopListLightStarted() {
        timers.startTimer(TIMER_GET_STOP_LIST_LIGHT);
    }

    @Override
    public void onStopListLightFinished() {
        timers.stopTimer(TIMER_GET_STOP_LIST_LIGHT);
    }

    @Override
    public void onPromoGiftItemsStarted() {
        timers.startTimer(TIMER_GET_PROMO_GIFT_ITEMS);
    }

    @Override
    public void onPromoGiftItemsFinished() {
        timers.stopTimer(TIMER_GET_PROMO_GIFT_ITEMS);
    }

    @Override
    public void onPaymentTypesStarted() {
        timers.startTimer(TIMER_GET_PAYMENT_TYPES);
    }

    @Override
    public void onPaymentTypesFinished() {
        timers.stopTimer(TIMER_GET_PAYMENT_TYPES);
    }

    @Override
    public void onCompanyModulesStarted() {
        timers.startTimer(TIMER_GET_COMPANY_MODULES);
    }

    @Override
    public void onCompanyModulesFinished() {
        timers.stopTimer(TIMER_GET_COMPANY_MODULES);
    }

    @Override
    public void onIikoCardSettingsStarted() {
        timers.startTimer(TIMER_GET_IIKO_CARD_SETTINGS);
    }

    @Override
    public void onIikoCardSettingsFinished() {
        timers.stopTimer(TIMER_GET_IIKO_CARD_SETTINGS);
    }

    /**
     * The companies timer is read and reset only by reportUnifiedLoadingFinished.
     */
    @Override
    public void onCompaniesStarted() {
        timers.startTimer(TIMER_GET_COMPANIES);
    }

    @Override
    public void onCompaniesFinished() {
        timers.stopTimer(TIMER_GET_COMPANIES);
    }

    /**
     * Имя события: {@value EVENT_OPEN} (пример: start_splash_screen_opened)
     * Timers: {@value TIMER_SPLASH_SCREEN}
     */
    @Override
    public void reportSplashScreenOpened() {
        // The opened event's map is built with the tracker and the splash timer key, which the
        // closed report later reads and resets.
        ArrayMap meta = android.support.v4.media.a_2.h(timers, TIMER_SPLASH_SCREEN, 1, META_TAG, META_VALUE);
        analytics.logEventWithParams(EVENT_OPEN, meta);
    }

    /**
     * Имя события: {@value EVENT_CLOSE} (пример: start_splash_screen_closed)
     * Timers: {@value TIMER_SPLASH_SCREEN}
     */
    @Override
    public void reportSplashScreenClosed() {
        ArrayMap meta = HmsUtils.createMapWithLog(timers, TIMER_SPLASH_SCREEN, 2, META_TAG, META_VALUE);
        // The splash timer key is passed on both sides of the map, and the same map is logged
        // right after.
        q0.g(timers, TIMER_SPLASH_SCREEN, meta, TIMER_SPLASH_SCREEN);
        analytics.logEventWithParams(EVENT_CLOSE, meta);
        // The reset follows the log call, so the closed event is built before the splash timer is
        // cleared.
        timers.resetTimer(TIMER_SPLASH_SCREEN);
    }

    /**
     * Имя события: {@value EVENT_LOADING_FINISHED} (пример: start_splash_loading_finished)
     */
    @Override
    public void reportLoadingFinished() {
        // Only the overall timer is stopped here, so its reading is fixed before it is read; each
        // request timer is read in whatever state its own Finished callback left it.
        timers.stopTimer(TIMER_LOADING_FROM_FIRST_REQUEST);

        // Twenty readings are taken: the overall timer, the request timers shared with the unified
        // report, and the register, wallet, promo, payment types, news, venues, user location,
        // menu and stop list timers.
        double loading = timers.getElapsedSeconds(TIMER_LOADING_FROM_FIRST_REQUEST);
        double baseUrl = timers.getElapsedSeconds(TIMER_GET_BASE_URL);
        double appConfig = timers.getElapsedSeconds(TIMER_GET_APP_CONFIG);
        double companyInfo = timers.getElapsedSeconds(TIMER_GET_COMPANY_INFO);
        double companyModules = timers.getElapsedSeconds(TIMER_GET_COMPANY_MODULES);
        double iikoCardSettings = timers.getElapsedSeconds(TIMER_GET_IIKO_CARD_SETTINGS);
        double clientInfo = timers.getElapsedSeconds(TIMER_GET_CLIENT_INFO);
        double refreshClientToken = timers.getElapsedSeconds(TIMER_REFRESH_CLIENT_TOKEN);
        double clientAddresses = timers.getElapsedSeconds(TIMER_GET_CLIENT_ADDRESSES);
        double jwtToken = timers.getElapsedSeconds(TIMER_GET_JWT_TOKEN);
        double keys = timers.getElapsedSeconds(TIMER_GET_KEYS);
        double register = timers.getElapsedSeconds(TIMER_REGISTER);
        double walletBalance = timers.getElapsedSeconds(TIMER_GET_WALLET_BALANCE);
        double promoGiftItems = timers.getElapsedSeconds(TIMER_GET_PROMO_GIFT_ITEMS);
        double paymentTypes = timers.getElapsedSeconds(TIMER_GET_PAYMENT_TYPES);
        double news = timers.getElapsedSeconds(TIMER_GET_NEWS);
        double venuesFull = timers.getElapsedSeconds(TIMER_GET_VENUES_FULL);
        double userLocation = timers.getElapsedSeconds(TIMER_GET_USER_LOCATION);
        double menu = timers.getElapsedSeconds(TIMER_GET_MENU);
        double stopListLight = timers.getElapsedSeconds(TIMER_GET_STOP_LIST_LIGHT);

        // The map starts with the screen marker, and each timer is added only when its reading is
        // not exactly 0.0, so a zero reading is left out rather than sent as zero. For example,
        // loading 3.2 and base URL 0.4 with all else 0.0 gives meta_tag plus those two keys.
        ArrayMap meta = android.support.v4.media.a_2.g(18, META_TAG, META_VALUE);
        if (loading != 0.0) meta.put(TIMER_LOADING_FROM_FIRST_REQUEST, loading);
        if (baseUrl != 0.0) meta.put(TIMER_GET_BASE_URL, baseUrl);
        if (appConfig != 0.0) meta.put(TIMER_GET_APP_CONFIG, appConfig);
        if (companyInfo != 0.0) meta.put(TIMER_GET_COMPANY_INFO, companyInfo);
        if (companyModules != 0.0) meta.put(TIMER_GET_COMPANY_MODULES, companyModules);
        if (iikoCardSettings != 0.0) meta.put(TIMER_GET_IIKO_CARD_SETTINGS, iikoCardSettings);
        if (clientInfo != 0.0) meta.put(TIMER_GET_CLIENT_INFO, clientInfo);
        if (refreshClientToken != 0.0) meta.put(TIMER_REFRESH_CLIENT_TOKEN, refreshClientToken);
        if (clientAddresses != 0.0) meta.put(TIMER_GET_CLIENT_ADDRESSES, clientAddresses);
        if (jwtToken != 0.0) meta.put(TIMER_GET_JWT_TOKEN, jwtToken);
        if (keys != 0.0) meta.put(TIMER_GET_KEYS, keys);
        if (register != 0.0) meta.put(TIMER_REGISTER, register);
        if (walletBalance != 0.0) meta.put(TIMER_GET_WALLET_BALANCE, walletBalance);
        if (promoGiftItems != 0.0) meta.put(TIMER_GET_PROMO_GIFT_ITEMS, promoGiftItems);
        if (paymentTypes != 0.0) meta.put(TIMER_GET_PAYMENT_TYPES, paymentTypes);
        if (news != 0.0) meta.put(TIMER_GET_NEWS, news);
        if (venuesFull != 0.0) meta.put(TIMER_GET_VENUES_FULL, venuesFull);
        if (userLocation != 0.0) meta.put(TIMER_GET_USER_LOCATION, userLocation);
        if (menu != 0.0) meta.put(TIMER_GET_MENU, menu);
        if (stopListLight != 0.0) meta.put(TIMER_GET_STOP_LIST_LIGHT, stopListLight);
        // Logged before any reset, because the readings were copied into local variables and the
        // map above.
        analytics.logEventWithParams(EVENT_LOADING_FINISHED, meta);

        // Every timer read above is reset once the event is out, so a later call starts from fresh
        // readings; the splash screen and companies timers are left as they are.
        timers.resetTimer(TIMER_LOADING_FROM_FIRST_REQUEST);
        timers.resetTimer(TIMER_GET_BASE_URL);
        timers.resetTimer(TIMER_GET_APP_CONFIG);
        timers.resetTimer(TIMER_GET_COMPANY_INFO);
        timers.resetTimer(TIMER_GET_COMPANY_MODULES);
        timers.resetTimer(TIMER_GET_IIKO_CARD_SETTINGS);
        timers.resetTimer(TIMER_GET_CLIENT_INFO);
        timers.resetTimer(TIMER_REFRESH_CLIENT_TOKEN);
        timers.resetTimer(TIMER_GET_CLIENT_ADDRESSES);
        timers.resetTimer(TIMER_GET_JWT_TOKEN);
        timers.resetTimer(TIMER_GET_KEYS);
        timers.resetTimer(TIMER_REGISTER);
        timers.resetTimer(TIMER_GET_WALLET_BALANCE);
        timers.resetTimer(TIMER_GET_PROMO_GIFT_ITEMS);
        timers.resetTimer(TIMER_GET_PAYMENT_TYPES);
        timers.resetTimer(TIMER_GET_NEWS);
        timers.resetTimer(TIMER_GET_VENUES_FULL);
        timers.resetTimer(TIMER_GET_USER_LOCATION);
        timers.resetTimer(TIMER_GET_MENU);
        timers.resetTimer(TIMER_GET_STOP_LIST_LIGHT);
    }

    /**
     * Имя события: {@value EVENT_UNIFIED_LOADING_FINISHED} (пример: start_splash_unified_app_loading_finished)
     */
    @Override
    public void reportUnifiedLoadingFinished() {
        // Same sequence as reportLoadingFinished over a smaller set: the overall timer, the ten
        // request timers both reports share, and the companies timer.
        timers.stopTimer(TIMER_LOADING_FROM_FIRST_REQUEST);

        double loading = timers.getElapsedSeconds(TIMER_LOADING_FROM_FIRST_REQUEST);
        double baseUrl = timers.getElapsedSeconds(TIMER_GET_BASE_URL);
        double appConfig = timers.getElapsedSeconds(TIMER_GET_APP_CONFIG);
        double companyInfo = timers.getElapsedSeconds(TIMER_GET_COMPANY_INFO);
        double companyModules = timers.getElapsedSeconds(TIMER_GET_COMPANY_MODULES);
        double iikoCardSettings = timers.getElapsedSeconds(TIMER_GET_IIKO_CARD_SETTINGS);
        double clientInfo = timers.getElapsedSeconds(TIMER_GET_CLIENT_INFO);
        double refreshClientToken = timers.getElapsedSeconds(TIMER_REFRESH_CLIENT_TOKEN);
        double clientAddresses = timers.getElapsedSeconds(TIMER_GET_CLIENT_ADDRESSES);
        double jwtToken = timers.getElapsedSeconds(TIMER_GET_JWT_TOKEN);
        double keys = timers.getElapsedSeconds(TIMER_GET_KEYS);
        double companies = timers.getElapsedSeconds(TIMER_GET_COMPANIES);

        // Zero readings are skipped here too, so the keys in this event depend on which timers
        // hold a nonzero reading.
        ArrayMap meta = android.support.v4.media.a_2.g(10, META_TAG, META_VALUE);
        if (loading != 0.0) meta.put(TIMER_LOADING_FROM_FIRST_REQUEST, loading);
        if (baseUrl != 0.0) meta.put(TIMER_GET_BASE_URL, baseUrl);
        if (appConfig != 0.0) meta.put(TIMER_GET_APP_CONFIG, appConfig);
        if (companyInfo != 0.0) meta.put(TIMER_GET_COMPANY_INFO, companyInfo);
        if (companyModules != 0.0) meta.put(TIMER_GET_COMPANY_MODULES, companyModules);
        if (iikoCardSettings != 0.0) meta.put(TIMER_GET_IIKO_CARD_SETTINGS, iikoCardSettings);
        if (clientInfo != 0.0) meta.put(TIMER_GET_CLIENT_INFO, clientInfo);
        if (refreshClientToken != 0.0) meta.put(TIMER_REFRESH_CLIENT_TOKEN, refreshClientToken);
        if (clientAddresses != 0.0) meta.put(TIMER_GET_CLIENT_ADDRESSES, clientAddresses);
        if (jwtToken != 0.0) meta.put(TIMER_GET_JWT_TOKEN, jwtToken);
        if (keys != 0.0) meta.put(TIMER_GET_KEYS, keys);
        if (companies != 0.0) meta.put(TIMER_GET_COMPANIES, companies);
        analytics.logEventWithParams(EVENT_UNIFIED_LOADING_FINISHED, meta);

        // Only these twelve timers are reset; timers read only by reportLoadingFinished, such as
        // menu or wallet balance, are not touched by this method.
        timers.resetTimer(TIMER_LOADING_FROM_FIRST_REQUEST);
        timers.resetTimer(TIMER_GET_BASE_URL);
        timers.resetTimer(TIMER_GET_APP_CONFIG);
        timers.resetTimer(TIMER_GET_COMPANY_INFO);
        timers.resetTimer(TIMER_GET_COMPANY_MODULES);
        timers.resetTimer(TIMER_GET_IIKO_CARD_SETTINGS);
        timers.resetTimer(TIMER_GET_CLIENT_INFO);
        timers.resetTimer(TIMER_REFRESH_CLIENT_TOKEN);
        timers.resetTimer(TIMER_GET_CLIENT_ADDRESSES);
        timers.resetTimer(TIMER_GET_JWT_TOKEN);
        timers.resetTimer(TIMER_GET_KEYS);
        timers.resetTimer(TIMER_GET_COMPANIES);
    }

    /**
     * Имя события: {@value EVENT_REPEAT_LOADING_CLICKED} (пример: start_splash_repeat_loading_clicked)
     */
    @Override
    public void reportRepeatLoadingClicked() {
        // The repeat click carries only the screen marker and touches no timer, so readings from
        // before the click stay until a loading-finished report resets them.
        ArrayMap meta = android.support.v4.media.a_2.g(1, META_TAG, META_VALUE);
        analytics.logEventWithParams(EVENT_REPEAT_LOADING_CLICKED, meta);
    }

}
