/*
 * Resolves the feedback link for one order. loadContent fixes the order id from the screen
 * arguments; getFeedbackLink then looks the order up and walks the feedback module's links, first
 * by venue and then by delivery type, returning null as soon as a step finds nothing. It keeps no
 * flags, cache or subscription, so its onCleared only runs the base cleanup.
 */
package app.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;
import com.talnedor.auto.model.object.module.feedback.LinksForDeliveryTypes;
import com.talnedor.auto.model.object.module.feedback.LinksForVenues;
import com.talnedor.auto.model.object.order.Order;

import app.checkout.DeliveryTypeFilter;
import app.checkout.OrderController;
import app.checkout.VenueFilter;
import app.common.CurrencyPhoneFormatter;
import app.screen2.OrderPresenter;
import normevia.TrackerConfigHolder;
import app.viewmodel2.BaseColorViewModel;

abstract public class OrderLinkViewModel extends BaseColorViewModel
{

    @NonNull
    public final FeedbackModule feedbackModule;
    @Nullable
    public final TrackerConfigHolder navigator6;
    @NonNull
    public final OrderController orderRepository;
    @NonNull
    public final OrderPresenter args;
    /**
     * Null until loadContent runs, and also when args carry neither an order nor a comment.
     */
    @Nullable
    public String orderId;

    public OrderLinkViewModel(@NonNull OrderPresenter args
            , @NonNull ColorModel colorModel
            , @NonNull CurrencyPhoneFormatter currencyFormatter
            , @NonNull FeedbackModule feedbackModule
            , @NonNull OrderController orderRepository
            , @Nullable TrackerConfigHolder navigator6
    )
    {
        super(args, colorModel, currencyFormatter);
        this.feedbackModule = feedbackModule;
        this.orderRepository = orderRepository;
        this.args = args;
        this.navigator6 = navigator6;
    }

    @Nullable
    public final String getFeedbackLink()
    {
        Order order = orderRepository.findOrder(orderId);
        if (order == null)
        {
            return null;
        }

        DeliveryTypeId deliveryType = order.getDeliveryType();
        String orderVenueId = order.getVenueId();

        // Any venue entry that VenueFilter accepts for this venue id and 5 is taken; which one is
        // not fixed if several match.
        LinksForVenues linksForVenues = (LinksForVenues) feedbackModule.getTipsInfo().getLinks().stream().
                filter(new VenueFilter(orderVenueId, 5)).findAny().orElse(null);
        if (linksForVenues == null)
        {
            return null;
        }

        // Example: if the order's venue lists links only for other delivery types,
        // DeliveryTypeFilter with 3 matches nothing and the method returns null.
        LinksForDeliveryTypes linksForDeliveryTypes = (LinksForDeliveryTypes) linksForVenues.getLinks().stream().
                filter(new DeliveryTypeFilter(deliveryType, 3)).findAny().orElse(null);
        if (linksForDeliveryTypes == null)
        {
            return null;
        }
        return linksForDeliveryTypes.getLink();
    }

    @Override
    public final void loadContent()
    {

        // With no order object, args.comment is used as the order id, and null stays null.
        if (args.order == null)
        {
            String comment = args.comment;
            String str = (comment == null ? null : comment);
            orderId = str;
        } else
        {
            orderId = args.order.getOrderId();
        }

    }

    @Override
    public final void onCleared()
    {
        super.onCleared();
    }
}
