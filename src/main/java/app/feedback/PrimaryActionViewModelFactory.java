/*
 * Builds a new PrimaryActionViewModel on every get() call from six injected providers. No instance
 * is kept, so each caller receives its own view model.
 */
package app.feedback;

import androidx.annotation.NonNull;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;

import app.checkout.OrderController;
import app.common.CurrencyPhoneFormatter;
import javax.inject.Provider;
import app.screen2.OrderPresenter;
import normevia.OrderRateDialogTracker;

public final class PrimaryActionViewModelFactory implements Provider<PrimaryActionViewModel> {
    public final Provider<OrderPresenter> argsProvider;
    public final Provider<ColorModel> modelProvider;
    /**
     * Provides the CurrencyPhoneFormatter that is passed third to the view model.
     */
    public final Provider<CurrencyPhoneFormatter> stateProvider;
    public final Provider<FeedbackModule> feedbackModuleProvider;
    public final Provider<OrderController> orderRepositoryProvider;
    /**
     * Yields the OrderRateDialogTracker that becomes the base class's nullable navigator5.
     */
    public final Provider<OrderRateDialogTracker> navigatorProvider;

    public PrimaryActionViewModelFactory(Provider<OrderPresenter> argsProvider, Provider<ColorModel> modelProvider, Provider<CurrencyPhoneFormatter> stateProvider, Provider<FeedbackModule> feedbackModuleProvider, Provider<OrderController> orderRepositoryProvider, Provider<OrderRateDialogTracker> navigatorProvider) {
        this.argsProvider = argsProvider;
        this.modelProvider = modelProvider;
        this.stateProvider = stateProvider;
        this.feedbackModuleProvider = feedbackModuleProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    @NonNull
    public PrimaryActionViewModel get() {
        // Providers are read once each per call, in constructor-parameter order, so any provider
        // that itself creates objects does so again for every view model.
        return new PrimaryActionViewModel(this.argsProvider.get(), this.modelProvider.get(), this.stateProvider.get(), this.feedbackModuleProvider.get(), this.orderRepositoryProvider.get(), this.navigatorProvider.get());
    }
}
