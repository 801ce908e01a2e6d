/*
 * Gives the abstract order-link view model a concrete, final form, so that
 * DefaultOrderLinkViewModelFactory can create it with its order-id loading and feedback-link
 * lookup.
 */
package app.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;

import app.checkout.OrderController;
import app.common.CurrencyPhoneFormatter;
import app.screen2.OrderPresenter;
import normevia.TrackerConfigHolder;

/**
 * Concrete OrderLinkViewModel that only narrows the tracker type to TrackerConfigHolder and
 * adds no behavior.
 */
public final class DefaultOrderLinkViewModel extends OrderLinkViewModel
{

    public DefaultOrderLinkViewModel(@NonNull OrderPresenter args
            , @NonNull ColorModel colorModel
            , @NonNull CurrencyPhoneFormatter currencyFormatter
            , @NonNull FeedbackModule feedbackModule
            , @NonNull OrderController orderRepository
            , @Nullable TrackerConfigHolder navigator6
    )
    {
        // All six arguments pass to the base unchanged. The TrackerConfigHolder lands in the
        // nullable navigator6 field, so passing null is allowed.
        super(args, colorModel, currencyFormatter, feedbackModule, orderRepository
                , navigator6);
    }
}
