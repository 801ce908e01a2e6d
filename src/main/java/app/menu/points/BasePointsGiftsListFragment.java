/*
 * Shows a scrollable list of gifts that can be bought with points and logs how the user uses it.
 * onCreate gets the view model from the subclass's createViewModel and starts loading once per
 * fragment. onCreateView inflates a layout with a toolbar and a RecyclerView. onViewCreated binds
 * the view model, colours the toolbar, attaches a reused adapter and a scroll listener, and logs
 * an "opened" event. onDestroyView logs a "closed" event with the screen time, resets the timer
 * and detaches the adapter before it drops the binding.
 */
package app.menu.points;

import app.ui.list.ChargedProductListAdapter;
import androidx.databinding.DataBindingUtil;

import analytics2.TimeTracker;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.q0;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HmsUtils;
import app.binding.ToolbarRecyclerBinding;

import com.rubeacon.kofekult.R;

import menuitems.PrefetchingRecycledViewPool;
import menuitems.ViewHolderFactory;

import app.navigation2.ActivityHooks;

import app.brimerex.ChargedProductListViewModel;
import app.brimerex.BrimeRexListViewModel;

import analytics.brimerex.BrimeRexProductTracker;

import ui.BaseFragment;
import ui.Dismissible;

/**
 * List of gifts that can be bought with points.
 */
public abstract class BasePointsGiftsListFragment extends BaseFragment implements Dismissible, ActivityHooks {

    /**
     * Set once in onCreate. Both lifecycle logging blocks cast its analytics to
     * BrimeRexProductTracker, so any view model a subclass returns must carry that tracker type.
     */
    public ChargedProductListViewModel viewModel;
    /**
     * Built on the first onViewCreated and kept afterwards. onDestroyView releases it but does not
     * null it, so a recreated view reuses this instance and calls loadCategories on it again.
     */
    @Nullable
    public ChargedProductListAdapter adapter;
    /**
     * Not assigned in this class. It is passed to the adapter's attachRecyclerView on every
     * onViewCreated.
     */
    public PrefetchingRecycledViewPool listLayoutHelper;
    /**
     * Not assigned in this class. It is read only when the adapter is first built.
     */
    public ViewHolderFactory listDataSource;
    /**
     * Valid only between onCreateView and the end of onDestroyView, which sets it back to null.
     */
    public ToolbarRecyclerBinding binding;

    /*
     * Lifecycle
     */

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before any view exists, so a subclass's createViewModel must not touch the
        // binding.
        viewModel = createViewModel();
        // Loading is tied to fragment creation, not to view creation, so returning from the back
        // stack rebuilds the view without reloading.
        viewModel.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ToolbarRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.points_gifts_list_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        BrimeRexProductTracker tracker = (BrimeRexProductTracker) viewModel.analytics;
        TimeTracker screenTimer = tracker.screenTimer;
        // The close event reads the elapsed screen time from the timer under the same key that the
        // open event used.
        ArrayMap params = HmsUtils.createMapWithLog(screenTimer, "brimerex_screen_time_seconds", 2, "meta_tag",
                "screen_brimerex_list");
        q0.g(screenTimer, "brimerex_screen_time_seconds", params, "brimerex_screen_time_seconds");
        tracker.logger.logEvent("menu_brimerex_list_screen_closed", params);
        // The timer is reset only after its value has gone into the close event, so the next
        // opening starts counting from zero.
        screenTimer.reset("brimerex_screen_time_seconds");

        // The adapter is detached here, while the binding still exists; afterwards the
        // RecyclerView goes with the binding and the adapter is kept for the next view.
        if (adapter != null) adapter.release();
        binding.recyclerView.setAdapter(null);

        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setOrder(viewModel);
        setupToolbar(binding.toolbar, viewModel.colorModel.getPrimaryColor());

        // A null adapter means this is the first view. Later views reuse the existing adapter.
        if (adapter == null) {
            adapter = new ChargedProductListAdapter(viewModel, listDataSource);
        }
        adapter.loadCategories();
        adapter.attachRecyclerView(binding.recyclerView, listLayoutHelper);
        binding.recyclerView.setAdapter(adapter);

        // The same listener instance is added to each new RecyclerView, so its dragging flag
        // carries over between views.
        binding.recyclerView.addOnScrollListener(scrollListener);

        BrimeRexProductTracker tracker = (BrimeRexProductTracker) viewModel.analytics;
        // The open event is tagged with the same meta_tag and timer key that the close event uses
        // in onDestroyView.
        ArrayMap params = android.support.v4.media.a_2.h(tracker.screenTimer, "brimerex_screen_time_seconds", 1,
                "meta_tag", "screen_brimerex_list");
        tracker.logger.logEvent("menu_brimerex_list_screen_opened", params);
    }

    @Override
    public final void dismiss() {
        viewModel.dismiss();
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set when a drag begins and cleared at the next idle state. A fling after a drag is
        // therefore logged once, when it stops, and scrolls that no drag started are never logged.
        public boolean dragging = false;

        @Override
        public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // log last visible position when scrolling stops after a drag
            if (newState == RecyclerView.SCROLL_STATE_IDLE && dragging) {
                // The cast assumes a LinearLayoutManager. The null check only covers a
                // RecyclerView that has no layout manager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    ChargedProductListViewModel currentViewModel = viewModel;
                    int lastVisible = layoutManager.findLastVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    BrimeRexProductTracker tracker = (BrimeRexProductTracker) currentViewModel.analytics;
                    ArrayMap params = new ArrayMap<>(2);
                    params.put("meta_tag", "screen_brimerex_list");
                    // The position is zero-based and the addition runs before the concatenation:
                    // index 4 of 12 items gives "5/12". If no item is visible, NO_POSITION (-1)
                    // gives "0/12".
                    params.put("last_visible_item_position", lastVisible + 1 + "/" + itemCount);
                    tracker.logger.logEvent("menu_brimerex_list_scrolled", params);
                }
                // The flag is cleared even when there is no layout manager, so one drag never
                // produces two logs.
                dragging = false;
            }

            // user started dragging
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dragging = true;
            }
        }
    };

    /*
     * Abstract
     */

    @NonNull
    public abstract BrimeRexListViewModel createViewModel();
}
