/*
 * Base for the order-rating view models: it works out which order is being rated, finds the
 * feedback link configured for that order's venue and delivery type, and holds the observable
 * flags a rating sheet binds to. loadContent has to run before getFeedbackLink, because the lookup
 * reads the orderId that loadContent sets. Subclasses differ only in which rating sheet
 * openFeedback requests, and onCleared returns the flags and cache to their starting values.
 */
package app.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;
import com.talnedor.auto.model.object.module.feedback.LinksForDeliveryTypes;
import com.talnedor.auto.model.object.module.feedback.LinksForVenues;
import com.talnedor.auto.model.object.order.Order;

import java.util.HashMap;

import app.checkout.ItemMatcher;
import app.checkout.OrderController;
import app.checkout.ProductFilter;
import app.common.CurrencyPhoneFormatter;
import io.reactivex.disposables.Disposable;
import app.screen2.OrderPresenter;
import app.state.SelectionState;
import normevia.RatingDialogTracker;
import app.viewmodel2.BaseColorViewModel;

abstract public class OrderFeedbackViewModel extends BaseColorViewModel {
    @NonNull
    public final SelectionState loader;
    @NonNull
    public final FeedbackModule feedbackModule;
    @Nullable
    public final RatingDialogTracker navigator5;
    @NonNull
    public final OrderController orderRepository;
    @NonNull
    public final OrderPresenter args;
    public final ObservableBoolean feedbackSent = new ObservableBoolean(false);
    public final ObservableBoolean feedbackEnabled = new ObservableBoolean(true);
    public final ObservableBoolean feedbackLoading = new ObservableBoolean(false);
    /**
     * feedbackEnabled under the name the sheet's binding reads: true while the comment is empty,
     * so sending then needs the ratings.
     */
    public final ObservableBoolean ratingRequired = feedbackEnabled;
    /**
     * True once every rating field has a rating (set by the rating callback).
     */
    public final ObservableBoolean hasRating = new ObservableBoolean(false);
    /**
     * String map emptied in onCleared, so nothing in it outlives the view model.
     */
    public final HashMap<String, String> cache = new HashMap<>();
    /**
     * Set by loadContent. It is null before that, or when args carry neither an order nor a
     * comment.
     */
    public String orderId;
    @Nullable
    public Disposable subscription;

    public OrderFeedbackViewModel(@NonNull OrderPresenter args
            , @NonNull ColorModel colorModel
            , @NonNull CurrencyPhoneFormatter currencyFormatter
            , @NonNull FeedbackModule feedbackModule
            , @NonNull OrderController orderRepository
            , @Nullable RatingDialogTracker navigator5
    ) {
        super(args, colorModel, currencyFormatter);
        this.args = args;
        this.feedbackModule = feedbackModule;
        this.orderRepository = orderRepository;
        this.loader = new SelectionState();
        this.navigator5 = navigator5;
    }

    @Nullable
    public final String getFeedbackLink() {
        // If no order is stored for orderId, there is nothing to match, so the result is null.
        Order order = orderRepository.findOrder(orderId);
        if (order == null) {
            return null;
        }

        DeliveryTypeId deliveryType = order.getDeliveryType();
        String orderVenueId = order.getVenueId();

        // Takes any venue entry that ProductFilter accepts for this venue id and 3. findAny does
        // not promise the first match if several pass, and the cast expects matching entries to be
        // LinksForVenues.
        LinksForVenues linksForVenues = (LinksForVenues) feedbackModule.getTipsInfo().getLinks().stream().
                filter(new ProductFilter(orderVenueId, 3)).findAny().orElse(null);
        if (linksForVenues == null) {
            return null;
        }

        // Example: an order for venue A whose delivery type has no entry under A gets null here,
        // even if another venue lists that type.
        LinksForDeliveryTypes linksForDeliveryTypes = (LinksForDeliveryTypes) linksForVenues.getLinks().stream().
                filter(new ItemMatcher(deliveryType, 1)).findAny().orElse(null);
        if (linksForDeliveryTypes == null) {
            return null;
        }

        return linksForDeliveryTypes.getLink();
    }

    @Override
    public final void loadContent() {
        // An order object wins; otherwise args.comment is taken as the order id.
        if (args.order == null) {
            String comment = args.comment;
            orderId = (comment == null ? null : comment);
        } else {
            orderId = args.order.getOrderId();
        }
        loader.clear();
    }

    public abstract void openFeedback();

    @Override
    public final void onCleared() {
        super.onCleared();
        BaseColorViewModel.disposeQuietly(subscription);
        feedbackSent.set(false);
        // ratingRequired is the same object, so it resets to true as well.
        feedbackEnabled.set(true);
        feedbackLoading.set(false);
        cache.clear();
    }
}
