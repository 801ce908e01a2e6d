/*
 * The rating view model that opens the popup order-rate sheet: openFeedback queues
 * PopupOrderRateSheet.tracker on the screen's action dispatcher, and everything else comes from
 * the shared base.
 */
package app.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;

import app.checkout.OrderController;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.orderrate.PopupOrderRateSheet;
import app.screen2.OrderPresenter;
import normevia.OrderRateDialogTracker;

public final class PrimaryActionViewModel extends OrderFeedbackViewModel {

    /**
     * Built by PrimaryActionViewModelFactory, which supplies all six arguments.
     */
    public PrimaryActionViewModel(@NonNull OrderPresenter args,
                                  @NonNull ColorModel model,
                                  @NonNull CurrencyPhoneFormatter formatter,
                                  @NonNull FeedbackModule feedbackModule,
                                  @NonNull OrderController orderRepository,
                                  @Nullable OrderRateDialogTracker navigator8) {

        // The OrderRateDialogTracker fills the base's nullable navigator5 slot, so it may be null.
        // The other arguments pass through unchanged.
        super(args, model, formatter, feedbackModule, orderRepository, navigator8);

    }

    /**
     * args.dispatcher must be an ActionDispatcher. Otherwise the cast throws ClassCastException
     * when feedback is opened.
     */
    @Override
    public void openFeedback() {
        ((ActionDispatcher) args.dispatcher).addRequest(PopupOrderRateSheet.tracker);
    }
}
