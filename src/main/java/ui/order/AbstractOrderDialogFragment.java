/*
 * A base screen for order details. Subclasses supply an OrderViewModel, which onCreate creates and
 * asks to load content; its optional lifecycle observer stays attached to the process lifecycle
 * until onDestroy. onCreateView binds the layout, list, toolbar and buttons, then calls
 * applyStatus to set the header, colors and countdown for the order's current status. applyStatus
 * owns the single countdown subscription, disposing the previous one before starting another, and
 * onDestroyView disposes it as well. Opening and closing the view each report an analytics event;
 * closing also clears the stored timer entry and detaches the list adapter before the binding is
 * released.
 */
package ui.order;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics2.TimeTracker;

import app.bridge.ActionHandler;
import app.binding.HmsUtils;
import app.binding.OrderDetailBinding;
import app.callback.CallbackDispatcher;
import app.common.AppUtils;
import app.crashlytics.MultiCallback;
import app.fields.ActionClickHandler;
import app.navigation2.ActivityHooks;
import app.di.Dependencies;

import com.talnedor.auto.model.object.order.OrderStatus;
import com.talnedor.auto.viewmodel.order.OrderViewModel;
import com.rubeacon.kofekult.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import ui.BaseFragment;
import ui.ClickHandler;
import ui.Dismissible;

public abstract class AbstractOrderDialogFragment extends BaseFragment implements Dismissible, ActivityHooks {
    public static final int defaultIndex = 0;

    public OrderViewModel viewModel;
    public OrderDetailBinding binding32;
    public LifecycleObserver observer;
    /**
     * Holds the latest countdown; it is disposed at the start of every applyStatus call and in
     * onDestroyView.
     */
    public Disposable timerSubscription;

    public abstract OrderViewModel createViewModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
        // Content loading is requested once per fragment creation, before any view exists.
        this.viewModel.loadContent();
        this.observer = this.viewModel.lifecycleObserver;
        // The view model may expose no observer. Adding only a non-null one keeps this
        // registration and the removal in onDestroy symmetric.
        if (observer != null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater input, final ViewGroup parent, final Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework attaches the returned root
        // itself.
        this.binding32 = (OrderDetailBinding) DataBindingUtil.inflate(input, R.layout.order_fragment, parent, false);
        this.binding32.setViewModel(viewModel);
        this.binding32.itemsList.setAdapter(this.viewModel.itemsController);
        setupToolbar(this.binding32.toolbar, this.viewModel.colorModel.getOnPrimaryColor());
        this.binding32.rootLayout.getLayoutTransition().enableTransitionType(4);
        // Must follow the inflate and setViewModel above, since applyStatus writes to binding32
        // and reads viewModel.order.
        this.applyStatus(this.viewModel.order.getStatus());
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, when
        // binding32 becomes null.
        this.viewModel.orderLiveData.observe(getViewLifecycleOwner(), new app.callback2.MultiCallback(19, this));
        this.binding32.actionButton.setOnClickListener(new ClickHandler(this, 2));
        this.binding32.footerButton.setOnClickListener(new ActionClickHandler(5, this));
        this.binding32.executePendingBindings();
        return this.binding32.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (observer != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
        }
    }

    @Override
    public final void dismiss() {
        this.viewModel.dismiss();
    }

    @Override
    public final void onDestroyView() {
        // Both view callbacks cast the view model's analytics field to Dependencies to reach its
        // storage and reporter.
        Dependencies tracker = (Dependencies) this.viewModel.analytics;
        TimeTracker timeTracker = tracker.storage;
        ArrayMap map = HmsUtils.createMapWithLog(timeTracker, "order_time_seconds", 2, "meta_tag", "screen_order");
        q0.g(timeTracker, "order_time_seconds", map, "order_time_seconds");
        // The closed event is reported before the timer entry is cleared, because the map was
        // built from that entry.
        tracker.analytics.report("profile_order_screen_closed", map);
        timeTracker.clear("order_time_seconds");
        // Disposing stops further ticks, which would otherwise touch binding32 after it is nulled
        // below.
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        // Detaching the adapter releases the list's link to the view model's controller, which
        // outlives this view.
        this.binding32.itemsList.setAdapter(null);
        super.onDestroyView();
        this.binding32 = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dependencies tracker = (Dependencies) this.viewModel.analytics;
        ArrayMap map = android.support.v4.media.a_2.h(tracker.storage, "order_time_seconds", 1, "meta_tag", "screen_order");
        tracker.analytics.report("profile_order_screen_opened", map);
    }

    public final void applyStatus(final OrderStatus status) {
        // Any running countdown is stopped first, so at most one timer updates the view even when
        // the status is applied repeatedly.
        if (timerSubscription != null) timerSubscription.dispose();
        switch (status) {
            // These three statuses get no top padding, no timer, no header and no extra button,
            // and use the background color pair.
            case ISSUED:
            case CANCELED_VENUE:
            case CANCELED_CLIENT:
                binding32.contentContainer.setPadding(0, 0, 0, 0);
                binding32.timerLayout.setVisibility(View.GONE);
                binding32.statusHeader.setVisibility(View.GONE);
                binding32.extraButton.setVisibility(View.GONE);
                // This method only ever shows the phone button; it never hides it.
                if (viewModel.hasVenuePhone()) {
                    binding32.phoneButton.setVisibility(View.VISIBLE);
                }
                applyColors(viewModel.colorModel.getBackgroundColor(), viewModel.colorModel.getOnBackgroundColor());
                binding32.collapsingToolbar.setTitle(
                        String.format(getString(R.string.order_number), viewModel.order.getNumber(), getString(viewModel.order.getStatus().resid))
                );
                break;
            // NEW also uses background colors with no timer or header, but shows the extra button
            // when the view model is enabled.
            case NEW:
                binding32.contentContainer.setPadding(0, 0, 0, 0);
                binding32.timerLayout.setVisibility(View.GONE);
                binding32.statusHeader.setVisibility(View.GONE);
                if (viewModel.hasVenuePhone()) {
                    binding32.phoneButton.setVisibility(View.VISIBLE);
                }
                if (viewModel.enabled) {
                    binding32.extraButton.setVisibility(View.VISIBLE);
                }
                applyColors(viewModel.colorModel.getBackgroundColor(), viewModel.colorModel.getOnBackgroundColor());
                binding32.collapsingToolbar.setTitle(
                        String.format(getString(R.string.order_number), viewModel.order.getNumber(), getString(viewModel.order.getStatus().resid))
                );
                break;
            // Every other status shows the header, pushes the content down by 149dp, uses primary
            // colors and starts the delivery countdown.
            default:
                binding32.contentContainer.setPadding(0, AppUtils.dpToPx(149.f), 0, 0);
                binding32.statusHeader.setVisibility(View.VISIBLE);
                if (viewModel.hasVenuePhone()) {
                    binding32.phoneButton.setVisibility(View.VISIBLE);
                }
                if (viewModel.enabled) {
                    binding32.extraButton.setVisibility(View.VISIBLE); }
                applyColors(viewModel.colorModel.getPrimaryColor(), viewModel.colorModel.getOnPrimaryColor());
                binding32.collapsingToolbar.setTitle(
                        String.format(getString(R.string.order_number), viewModel.order.getNumber(), getString(viewModel.order.getStatus().resid))
                );
                binding32.timerLayout.setVisibility(View.VISIBLE);
                // deliveryTime is multiplied by 1000 to compare it with epoch milliseconds, so it
                // holds seconds. For example, a delivery 185,000 ms ahead gives time = 185000.
                long time = viewModel.order.getDeliveryTime() * 1000L - System.currentTimeMillis();
                if (time > 0) {
                    if (timerSubscription != null) timerSubscription.dispose();
                    // Truncates to whole minutes: 185000 / 60000 gives 3. The interval then emits
                    // 0, 1 and 2, the first one immediately, take stops after three, and
                    // OrderTimeoutMapper turns these into 3, 2 and 1. Any time under 60000 gives
                    // 0, so take completes without a tick.
                    int minutes = (int) time / 60000;
                    // Ticks once a minute and emits the minutes left until delivery
                    timerSubscription = Observable.interval(0L, 1L, TimeUnit.MINUTES, Schedulers.computation()).take(minutes)
                            .map(new OrderTimeoutMapper(minutes))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ActionHandler(10, this), new CallbackDispatcher(17, this), new MultiCallback(17, this));
                }
                else {
                    // The delivery time has already passed. The end-time text is set, and
                    // INVISIBLE hides the layout while keeping its space.
                    binding32.timerText.setText(R.string.end_time);
                    binding32.timerLayout.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Applies the given pair to the toolbar title, scrim, header and app bar. Callers pass either
     * the background or the primary color together with its matching on-color.
     */
    public final void applyColors(final int primaryColor, final int onPrimaryColor) {
        binding32.collapsingToolbar.setCollapsedTitleTextColor(onPrimaryColor);
        binding32.collapsingToolbar.setExpandedTitleTextColor(ColorStateList.valueOf(onPrimaryColor));
        binding32.collapsingToolbar.setContentScrimColor(primaryColor);
        binding32.headerBackground.setBackgroundColor(primaryColor);
        binding32.appBar.setBackgroundColor(primaryColor);
        // mutate() gives this drawable its own state, so tinting it does not change other uses of
        // the same icon resource.
        final Drawable homeIcon = getResources().getDrawable(R.drawable.ic_close, getContext().getTheme()).mutate();
        if (homeIcon != null) {
            homeIcon.setTint(onPrimaryColor);
        }
        binding32.toolbar.setNavigationIcon(homeIcon);
    }

}
