/*
 * Single click listener whose behaviour is picked by an integer type, each type casting the stored
 * fragment to the screen it serves. Type 0 closes a bottom sheet from its backdrop, 1 starts
 * check-in authorization, 2 handles an order's review or tips button, 3 opens feedback, 4 advances
 * a product image pager and 5 closes a venue sheet. Any other type saves the shown place as the
 * selected venue. Several branches log an analytics event before acting.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;

import analytics2.ErrorReporter;

import app.checkin2.CheckinFragment;
import app.checkout.ErrorConsumer3;
import app.checkout.RequestHelper;
import app.checkout.VenueRepository;
import app.navigation2.ActionDispatcher;
import app.orderrate.OrderRateBaseSheet;
import app.place.viewmodel.PlaceViewModelBase;
import app.ui.product.ProductDialogFragment;
import app.venue2.CallbackAdapter;
import app.venue2.VenueViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnedor.auto.model.object.module.feedback.FeedbackModule;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.viewmodel.order.OrderViewModel;

import app.checkin.ImageItem;

import venue.VenueAction;

import io.reactivex.Completable;

import place.PlaceFragment;
import app.venues.VenuesFragment;


import io.reactivex.disposables.Disposable;

import app.analytics2.EventTracker;

import app.di.Dependencies;

import ui.order.AbstractOrderDialogFragment;

import cart.CartItem;

import app.feedback.OrderFeedbackViewModel;

public final class ClickHandler implements View.OnClickListener {

    public final BaseFragment target;
    public final int type;

    public ClickHandler(BaseFragment target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onClick(View v) {
        // canRate starts as 1 and is cleared only in type 2, when there is nothing to rate.
        int canRate = 1;
        int selector = type;
        BaseFragment baseFragment = target;
        switch (selector) {
            case 0:
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) baseFragment;
                BottomSheetBehavior<?> bottomSheetBehavior = bottomSheetFragment.sheet;
                // A backdrop tap hides the sheet only if it exists and is cancelable; the sheet
                // callback then removes the fragment.
                if (bottomSheetBehavior != null && bottomSheetFragment.cancelable)
                    bottomSheetBehavior.setState(5);
                return;
            case 1:
                ImageItem viewModel = ((CheckinFragment) baseFragment).viewModel;
                EventTracker checkinAnalytics = (EventTracker) viewModel.tracker;
                ArrayMap checkinParams = new ArrayMap<>(1);
                checkinParams.put("meta_tag", "screen_checkin_main");
                // The event is logged before authorize runs, so it is recorded whatever authorize
                // then does.
                checkinAnalytics.client.logEvent("checkin_main_authorize_clicked", checkinParams);
                viewModel.authorize();
                return;
            case 2:
                AbstractOrderDialogFragment abstractOrderDialogFragment = (AbstractOrderDialogFragment) baseFragment;
                FeedbackModule feedbackModule = abstractOrderDialogFragment.viewModel.feedback;
                // Rating is offered only when the feedback module exists and has at least one
                // rating field.
                if (feedbackModule == null || feedbackModule.getRatingFields() == null ||
                        feedbackModule.getRatingFields().isEmpty())
                    canRate = 0;
                // With ratings, the review click is logged with the order ID and the secondary
                // action runs. Without ratings, a tips link, if there is one, opens through a VIEW
                // intent. With neither, the tap does nothing.
                if (canRate != 0) {
                    OrderViewModel orderViewModel = abstractOrderDialogFragment.viewModel;
                    String orderId = orderViewModel.order.getOrderId();
                    Dependencies orderAnalytics = (Dependencies) orderViewModel.analytics;
                    ArrayMap orderParams = new ArrayMap<>(2);
                    orderParams.put("meta_tag", "screen_order");
                    orderParams.put("order_id", orderId);
                    orderAnalytics.analytics.logEvent("profile_order_review_clicked", orderParams);
                    orderViewModel.onSecondaryAction();
                } else if (abstractOrderDialogFragment.viewModel.hasTips()) {
                    String tipsLink = abstractOrderDialogFragment.viewModel.getTipsLink();
                    abstractOrderDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tipsLink)));
                }
                return;
            case 3:
                OrderRateBaseSheet orderRateBaseSheet = (OrderRateBaseSheet) baseFragment;
                OrderFeedbackViewModel orderFeedbackViewModel = orderRateBaseSheet.viewModel;
                // The feedback screen is navigated to first, and the feedback link is then also
                // opened through a VIEW intent.
                orderFeedbackViewModel.navigator5.navigateToFeedback(orderFeedbackViewModel.orderId);
                String feedbackLink = orderRateBaseSheet.viewModel.getFeedbackLink();
                orderRateBaseSheet.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(feedbackLink)));
                return;
            case 4:
                ProductDialogFragment productDialogFragment = (ProductDialogFragment) baseFragment;
                int currentItem = productDialogFragment.binding.pager.getCurrentItem();
                // Scrolls one page forward with animation; the event below still describes the
                // page the user was on.
                productDialogFragment.binding.pager.setCurrentItem(currentItem + 1, true);
                // The pair is read for the old position, and the reported number is one higher.
                // Tapping at position 2 scrolls to position 3 and logs position 2's pair with
                // number 3 and the total page count.
                Pair<String, String> pagePair = productDialogFragment.pagerAdapter.getPairForPosition(currentItem);
                if (pagePair != null) {
                    CartItem product = productDialogFragment.product;
                    product.events.onRightPageClicked(product.product.getProductId(), product.product.getTitle(),
                            (String) pagePair.first, (String) pagePair.second, currentItem + 1,
                            productDialogFragment.pagerAdapter.getItemCount());
                }
                return;
            case 5:
                VenueAction venueAction = (VenueAction) baseFragment;
                // The venue sheet is dismissed before the map click is tracked and the action is
                // dispatched.
                venueAction.dismissFragment();
                VenueViewModel venueViewModel = venueAction.viewModel;
                venueViewModel.venueTracker.viewOnMapClicked();
                ((ActionDispatcher) venueViewModel.venueService.dispatcher).dispatch(place.BasketVenueSettingsFragment.LOGGER);
                return;
        }
        // Every type other than 0 to 5 lands here.
        PlaceFragment placeFragment = (PlaceFragment) baseFragment;
        PlaceViewModelBase placeViewModelBase = placeFragment.viewModel;
        Venue venue = (Venue) placeViewModelBase.placeState.place;
        // When no place is shown, nothing happens.
        if (venue != null) {
            // The selection is stored locally before the venue update request is sent.
            placeViewModelBase.stateHolder.select(venue.getTitle(), venue.getId());
            CallbackAdapter callbackAdapter = new CallbackAdapter(2, placeViewModelBase);
            VenueRepository venueRepository = placeViewModelBase.venueRepository;
            Completable request = venueRepository.venueRepository.update(venue);
            ErrorReporter errorReporter = venueRepository.errorReporter;
            Disposable subscription = RequestHelper.subscribe(request, callbackAdapter, new ErrorConsumer3(errorReporter, 10));
            // предыдущий запрос отменяется
            Disposable previous = placeViewModelBase.disposable;
            // Disposing the earlier subscription means only the latest request's result reaches
            // the view model.
            if (previous != null)
                previous.dispose();
            placeViewModelBase.disposable = subscription;
        }
    }

}
