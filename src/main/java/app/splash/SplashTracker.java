/*
 * Declares a started and a finished callback for each splash loading request, so that each pair
 * brackets one step's duration. The report methods cover events of the splash screen as a whole.
 * Implementations receive the calls in whatever order the loader issues them. reset needs no
 * override because it forwards to reportRepeatLoadingClicked.
 */
package app.splash;

/**
 * The splash loading steps that are timed and reported; SplashAnalytics sends them to analytics.
 */
public interface SplashTracker {
    void onLoadingFirstRequestStarted();

    void onKeysStarted();

    void onKeysFinished();

    void onRegisterStarted();

    void onRegisterFinished();

    void onBaseUrlStarted();

    void onBaseUrlFinished();

    void onAppConfigStarted();

    void onAppConfigFinished();

    void onCompanyInfoStarted();

    void onCompanyInfoFinished();

    void onClientInfoStarted();

    void onClientInfoFinished();

    void onRefreshClientTokenStarted();

    void onRefreshClientTokenFinished();

    void onClientAddressesStarted();

    void onClientAddressesFinished();

    void onJwtTokenStarted();

    void onJwtTokenFinished();

    void onMenuStarted();

    void onMenuFinished();

    void onVenuesFullStarted();

    void onVenuesFullFinished();

    void onNewsStarted();

    void onNewsFinished();

    void onWalletBalanceStarted();

    void onWalletBalanceFinished();

    void onStopListLightStarted();

    void onStopListLightFinished();

    void onPromoGiftItemsStarted();

    void onPromoGiftItemsFinished();

    void onPaymentTypesStarted();

    void onPaymentTypesFinished();

    void onCompanyModulesStarted();

    void onCompanyModulesFinished();

    void onIikoCardSettingsStarted();

    void onIikoCardSettingsFinished();

    void onCompaniesStarted();

    void onCompaniesFinished();

    /**
     * These report events concern the screen as a whole rather than a single request.
     */
    void reportSplashScreenOpened();

    void reportSplashScreenClosed();

    void reportLoadingFinished();

    void reportUnifiedLoadingFinished();

    void reportRepeatLoadingClicked();

    /** The retry button of the splash screen (the layout's name for reportRepeatLoadingClicked). */
    default void reset() {
        // Only forwards, so an implementation that overrides reportRepeatLoadingClicked also
        // changes what reset does.
        reportRepeatLoadingClicked();
    }
}
