/*
 * Drives the bottom navigation around MainFragment's entry animation and picks a popup once it
 * ends. When the animation starts, the bottom nav is made visible. When it ends, the selected nav
 * item goes to pricingRepository, and then the launching intent's "type" extra decides the branch.
 * Type 3 tries to open the order rating sheet for the order named in the "review" JSON. Any other
 * type, or none, may open the promo banner popup, but only while the view model's showFab flag is
 * set.
 */
package com.talnedor.auto.view.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.binding.BottomNavBinding;
import app.checkout.FlagFilter;
import app.checkout.NewsSource;
import app.navigation2.ActionDispatcher;
import app.orderrate.PopupOrderRateSheet;
import promo.banner.PopupPromoBannerDialogFragment;
import app.screen2.OrderPresenter;
import app.viewmodel2.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public final class MainAnimationListener extends AnimatorListenerAdapter {
    public final MainFragment fragment;

    public MainAnimationListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // binding is null once the fragment's view is destroyed, so both callbacks skip view work
        // if the animation outlives the view.
        BottomNavBinding binding = fragment.binding;
        if (binding != null) {
            binding.bottomNav.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        BottomNavBinding binding = fragment.binding;
        if (binding != null) {
            fragment.viewModel.pricingRepository.onPreviousItem(binding.bottomNav.getSelectedItemId());
        }
        // Check for order rate popup on intent
        String type = MainActivity.instance.get().getIntent().getStringExtra("type");
        // A missing "type" extra gives false here, so control falls to the promo banner branch.
        final boolean neworder = type != null && Integer.parseInt(type) == 3;
        if (neworder) {
            String review = MainActivity.instance.get().getIntent().getStringExtra("review");
            HomeViewModel viewModel = fragment.viewModel;
            String orderId;
            // optString returns an empty string when "order_id" is absent, and a missing "review"
            // extra lands in the NullPointerException branch; either way no sheet is dispatched
            // below.
            try {
                orderId = new JSONObject(review).optString("order_id");
            } catch (JSONException e) {
                e.printStackTrace();
                orderId = null;
            } catch (NullPointerException e) {
                orderId = null;
            }
            if (orderId != null && !orderId.isEmpty()) {
                OrderPresenter orderPresenter = viewModel.searchRepository;
                orderPresenter.comment = orderId;
                ((ActionDispatcher) orderPresenter.dispatcher).dispatch(PopupOrderRateSheet.tracker);
            }
        } else {
            HomeViewModel viewModel = fragment.viewModel;
            if (viewModel.showFab) {
                // The flag is cleared before the check, so the banner popup is considered once per
                // time showFab is set, even when no banner qualifies.
                viewModel.showFab = false;
                NewsSource newsSource = viewModel.notificationRepository;
                // The news list is first narrowed by the venue's fields, then kept only where
                // FlagFilter(1) passes, then filtered again against the venue. If the venue or
                // list Optional is empty, the result is an empty list.
                List banners = (List) NewsSource.filterNewsList(newsSource.venue.getOptional(),
                        Optional.of((List) ((List) NewsSource.filterByFields(newsSource.venue.getOptional(), newsSource.newsList.getOptional()).orElse(new ArrayList<>())).stream()
                        .filter(new FlagFilter(1)).collect(Collectors.toList()))).orElse(new ArrayList<>());
                if (!banners.isEmpty()) {
                    ((ActionDispatcher) viewModel.feedRepository.dispatcher).dispatch(PopupPromoBannerDialogFragment.POPUP_TAG);
                }
            }
        }
    }
}
