/*
 * Runs the order history screen. onCreate creates the view model, loads it and registers the
 * model's optional observer on the process lifecycle, and onDestroy unregisters that same
 * observer. onCreateView binds the list layout, the model-owned adapter, the toolbar and the
 * pull-to-refresh colors and listener. onViewCreated logs an "opened" event, and onDestroyView
 * logs a "closed" event with the timer, resets it, and detaches the adapter and refresh listener
 * before dropping the binding.
 */
package orders.list;

import analytics2.TimeTracker;
import app.binding.HmsUtils;
import app.binding.OrdersListBinding;
import app.dispatch2.CallbackDispatcher;
import app.service.bundle.HandleBundle;
import ui.BaseFragment;
import ui.Dismissible;
import app.navigation2.ActivityHooks;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.rubeacon.kofekult.R;

public abstract class BaseOrdersListFragment extends BaseFragment implements Dismissible, ActivityHooks {
    /**
     * Kept in a field so that onDestroy removes exactly the instance onCreate added.
     */
    public LifecycleObserver lifecycleObserver;
    public OrdersListBinding listBinding;
    public OrdersListViewModel viewModel;

    public abstract OrdersListViewModel createViewModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
        viewModel.loadContent();
        // The model may expose no observer; only a non-null one is registered.
        this.lifecycleObserver = viewModel.observer;
        LifecycleObserver observer = this.lifecycleObserver;
        if (null != observer) {
            // The process lifecycle lasts as long as the app, so without the removal in onDestroy
            // it would keep holding this observer after the fragment is gone.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OrdersListBinding b = (OrdersListBinding) DataBindingUtil.inflate(inflater, R.layout.order_history_fragment, container, false);
        listBinding = b;
        b.setViewModel(viewModel);
        // The adapter belongs to the view model and outlives the view, so it is attached here and
        // detached in onDestroyView.
        b.recyclerView.setAdapter(viewModel.adapter);
        setupToolbar(b.toolbar, viewModel.colorModel.getOnBackgroundColor());
        // The refresh spinner uses the primary color, and its background uses the background
        // color.
        b.refreshLayout.setColorSchemeColors(viewModel.colorModel.getPrimaryColor());
        b.refreshLayout.setProgressBackgroundColorSchemeColor(viewModel.colorModel.getBackgroundColor());
        // Pull-to-refresh goes to a CallbackDispatcher that holds this fragment; onDestroyView
        // removes it.
        b.refreshLayout.setOnRefreshListener(new CallbackDispatcher(19, this));
        // The model's bindings are applied now, so the view is filled in before it is returned
        // instead of on a later frame.
        b.executePendingBindings();
        return b.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleObserver observer = this.lifecycleObserver;
        if (null != observer) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
        }
    }

    @Override
    public final void onDestroyView() {
        // The handle bundle is cast to HandleBundle; the time tracker and the event logger both
        // come from it.
        HandleBundle bundle = (HandleBundle) viewModel.handleBundle;
        TimeTracker timeTracker = bundle.secondaryHandle;
        ArrayMap params = HmsUtils.createMapWithLog(timeTracker, "order_list_time_seconds", 2, "meta_tag", "screen_order_list");
        q0.g(timeTracker, "order_list_time_seconds", params, "order_list_time_seconds");
        bundle.primaryHandle.logEvent("profile_order_list_screen_closed", params);
        // The timer is reset only after the closing event has been logged with params built from
        // it.
        timeTracker.resetTimer("order_list_time_seconds");
        // The adapter and listener are cleared while listBinding is still set; the binding is
        // nulled only after super.
        listBinding.recyclerView.setAdapter(null);
        listBinding.refreshLayout.setOnRefreshListener(null);
        super.onDestroyView();
        listBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HandleBundle bundle = (HandleBundle) viewModel.handleBundle;
        ArrayMap params = android.support.v4.media.a_2.h(bundle.secondaryHandle, "order_list_time_seconds", 1, "meta_tag", "screen_order_list");
        bundle.primaryHandle.logEvent("profile_order_list_screen_opened", params);
    }

    @Override
    public final void dismiss() {
        viewModel.dismiss();
    }
}
