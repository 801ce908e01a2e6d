/*
 * Creates a fresh DefaultOrderLinkViewModel each time get() is called, drawing one value from each
 * of six injected providers. Nothing is cached between calls, so two calls yield two separate view
 * models built from whatever the providers return at that moment.
 */
package app.feedback;

import androidx.annotation.NonNull;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;

import app.checkout.OrderController;
import app.common.CurrencyPhoneFormatter;
import javax.inject.Provider;
import app.screen2.OrderPresenter;
import normevia.TrackerConfigHolder;

public final class DefaultOrderLinkViewModelFactory implements Provider<DefaultOrderLinkViewModel>
{
    public final Provider<OrderPresenter> argsProvider;
    public final Provider<ColorModel> modelProvider;
    /**
     * Supplies the CurrencyPhoneFormatter, which is the third view-model argument.
     */
    public final Provider<CurrencyPhoneFormatter> stateProvider;
    public final Provider<FeedbackModule> feedbackModuleProvider;
    public final Provider<OrderController> orderRepositoryProvider;
    public final Provider<TrackerConfigHolder> navigatorProvider;

    public DefaultOrderLinkViewModelFactory(Provider<OrderPresenter> argsProvider, Provider<ColorModel> modelProvider, Provider<CurrencyPhoneFormatter> stateProvider, Provider<FeedbackModule> feedbackModuleProvider, Provider<OrderController> orderRepositoryProvider, Provider<TrackerConfigHolder> navigatorProvider)
    {
        this.argsProvider = argsProvider;
        this.modelProvider = modelProvider;
        this.stateProvider = stateProvider;
        this.feedbackModuleProvider = feedbackModuleProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    @NonNull
    public DefaultOrderLinkViewModel get()
    {
        // Each provider is queried once per call, in the same order as the view-model
        // constructor's parameters. The tracker from navigatorProvider fills a parameter marked
        // @Nullable, so a null there is accepted.
        return new DefaultOrderLinkViewModel(this.argsProvider.get(), this.modelProvider.get(), this.stateProvider.get(), this.feedbackModuleProvider.get(), this.orderRepositoryProvider.get(), this.navigatorProvider.get());
    }
}
