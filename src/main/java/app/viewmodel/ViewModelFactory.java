/*
 * Provider whose kind selects what get builds: kind 0 builds a DefaultViewModel, kind 1 a
 * SettingsKey, and any other kind a SecondaryActionViewModel. Each call invokes get once on each
 * of the six providers, in slot order. It casts each result to the constructor parameter at that
 * position, so the kind fixes each slot's type and the field names do not. Wiring a provider of
 * the wrong type shows up only when get runs, as a ClassCastException.
 */
package app.viewmodel;

import android.content.SharedPreferences;

import app.network.BaseUrlInterceptor;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;

import app.checkout.CheckoutEmptyPresenter;
import app.checkout.OrderController;
import app.checkout.ClientPreferences;
import app.checkout.CityChoiceBinding;

import app.feedback.SecondaryActionViewModel;

import app.screen2.HostActivity;
import app.screen2.ProfilePresenter;
import app.screen2.OrderPresenter;

import app.analytics.settings.StartCompanySettingsLogger;
import settings.SettingsKey;
import normevia.ProfileRateDialogTracker;
import app.common.CurrencyPhoneFormatter;
import app.bugreport.BugReportDialogTracker;
import analytics2.ErrorReporter;
import javax.inject.Provider;

/**
 * Provider that builds, depending on its kind, one of several objects from the given dependency providers.
 */
public final class ViewModelFactory implements Provider {
    /**
     * Fixed at construction, the kind decides both the built type and how every slot is cast.
     */
    public final int kind;
    public final Provider apiProvider;
    public final Provider colorProvider;
    public final Provider settingsProvider;
    public final Provider feedbackProvider;
    public final Provider prefsProvider;
    public final Provider analyticsProvider;

    /**
     * The kind comes last, and the providers must be passed in the slot order that get reads them.
     */
    public ViewModelFactory(Provider apiProvider, Provider colorProvider, Provider settingsProvider, Provider feedbackProvider, Provider prefsProvider, Provider analyticsProvider, int kind) {
        this.kind = kind;
        this.apiProvider = apiProvider;
        this.colorProvider = colorProvider;
        this.settingsProvider = settingsProvider;
        this.feedbackProvider = feedbackProvider;
        this.prefsProvider = prefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider analyticsProvider = this.analyticsProvider;
        Provider prefsProvider = this.prefsProvider;
        Provider feedbackProvider = this.feedbackProvider;
        Provider settingsProvider = this.settingsProvider;
        Provider colorProvider = this.colorProvider;
        Provider apiProvider = this.apiProvider;
        // For example, kind 1 reads prefsProvider as SharedPreferences, while kind 0 reads the
        // same slot as ErrorReporter.
        switch (kind) {
            case 0:
                // For kind 0 the slots carry, in order: HostActivity, ColorModel,
                // CurrencyPhoneFormatter, ClientPreferences, ErrorReporter and
                // BugReportDialogTracker.
                return new DefaultViewModel((HostActivity) apiProvider.get(), (ColorModel) colorProvider.get(), (CurrencyPhoneFormatter) settingsProvider.get(), (ClientPreferences) feedbackProvider.get(), (ErrorReporter) prefsProvider.get(), (BugReportDialogTracker) analyticsProvider.get());
            case 1: {
                // Kind 1 reads each slot into a local first, in slot order, then passes all six to
                // the SettingsKey constructor.
                ProfilePresenter profilePresenter = (ProfilePresenter) apiProvider.get();
                CityChoiceBinding cityChoiceBinding = (CityChoiceBinding) colorProvider.get();
                CheckoutEmptyPresenter checkoutEmptyPresenter = (CheckoutEmptyPresenter) settingsProvider.get();
                BaseUrlInterceptor baseUrlInterceptor = (BaseUrlInterceptor) feedbackProvider.get();
                // In this branch the fifth slot carries SharedPreferences and the sixth a
                // StartCompanySettingsLogger.
                SharedPreferences sharedPreferences = (SharedPreferences) prefsProvider.get();
                StartCompanySettingsLogger settingsLogger = (StartCompanySettingsLogger) analyticsProvider.get();
                return new SettingsKey(profilePresenter, cityChoiceBinding, checkoutEmptyPresenter, baseUrlInterceptor, sharedPreferences, settingsLogger);
            }
            // Every kind except 0 and 1, negatives included, comes here.
            default:
                // The slots carry, in order: OrderPresenter, ColorModel, CurrencyPhoneFormatter,
                // FeedbackModule, OrderController and ProfileRateDialogTracker. Java evaluates the
                // arguments left to right, so the providers are queried in that order.
                return new SecondaryActionViewModel((OrderPresenter) apiProvider.get(), (ColorModel) colorProvider.get(), (CurrencyPhoneFormatter) settingsProvider.get(), (FeedbackModule) feedbackProvider.get(), (OrderController) prefsProvider.get(), (ProfileRateDialogTracker) analyticsProvider.get());
        }
    }
}
