/*
 * The rating view model that opens the profile order-rate sheet, queuing
 * ProfileOrderRateSheet.tracker on the action dispatcher from args. Loading, link lookup and
 * cleanup all come from the shared base.
 */
package app.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;

import app.checkout.OrderController;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.orderrate.ProfileOrderRateSheet;
import app.screen2.OrderPresenter;
import normevia.ProfileRateDialogTracker;

public final class SecondaryActionViewModel extends OrderFeedbackViewModel
{

    public SecondaryActionViewModel(@NonNull OrderPresenter args
            ,@NonNull ColorModel colorModel
            ,@NonNull CurrencyPhoneFormatter currencyFormatter
            ,@NonNull FeedbackModule feedbackModule
            ,@NonNull OrderController orderRepository
            ,@Nullable ProfileRateDialogTracker navigator7

    )
    {

        // The ProfileRateDialogTracker is kept in the base's nullable navigator5 field, so null is
        // accepted. The other arguments pass through unchanged.
        super(args, colorModel, currencyFormatter, feedbackModule, orderRepository, navigator7);


    }

    /**
     * args.dispatcher must be an ActionDispatcher, or this cast throws ClassCastException.
     */
    @Override
    public void openFeedback()
    {
        ((ActionDispatcher) args.dispatcher).addRequest(ProfileOrderRateSheet.tracker);
    }
}
