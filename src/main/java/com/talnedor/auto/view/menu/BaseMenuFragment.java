/*
 * Abstract base for menu screens that show categories in a RecyclerView. Subclasses provide the
 * view model, the binding, the view model binding and the list and tab views. onCreate creates the
 * view model and a TabScrollSync that outlives each view. onViewCreated binds the model, builds or
 * reuses the adapter, and links tabs to the list only for a CategoryAdapter. After a user drag
 * comes to rest, the last visible position goes to scrollTracker. onDestroyView undoes the
 * listeners and adapter wiring in reverse, before the binding is dropped.
 */
package com.talnedor.auto.view.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.view.custom.FadeRecyclerView;

import events.CategoryCallback;
import app.ui.list.CategoryAdapter;
import app.ui.list.CategoryContent;
import app.ui.list.CategoryListAdapter;
import app.ui.list.ChargedProductSearchAdapter;
import app.menu.CategoryHandler;
import app.navigation2.ActivityHooks;

import menuitems.PrefetchingRecycledViewPool;
import menuitems.ViewHolderFactory;

import ui.BaseFragment;
import ui.Dismissible;
import ui.widget.TabScrollSync;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMenuFragment<B extends ViewDataBinding, VM extends CategoryHandler>
        extends BaseFragment implements Dismissible, ActivityHooks {

    public B binding;
    public CategoryContent adapter;
    public ViewHolderFactory primaryDecoration, secondaryDecoration;
    public VM viewModel;
    public PrefetchingRecycledViewPool itemSpacing;
    public TabScrollSync tabSync;

    public abstract VM createViewModel();

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void bindViewModel(VM model);

    /**
     * When filtering leaves no subcategories for this key, a ChargedProductSearchAdapter is used.
     * Otherwise the menu mode decides: TYPE_MIXED gets both decorations, and any other mode gets a
     * CategoryListAdapter with the primary one.
     */
    public CategoryContent createAdapter() {
        final String key = viewModel.getCategoryKey();
        app.checkout.MenuViewModel model = viewModel.menuRepository;
        final List<CategoryInfo> subcategories = model.getCategories(key);
        if (model.filterCategories(model.venueCache.getOptional(), model.activeTags.getValue(), subcategories).isEmpty()) return new ChargedProductSearchAdapter(viewModel, viewModel.getCategoryKey(), secondaryDecoration);
        switch (viewModel.getMenuMode()) {
            case TYPE_MIXED: return new CategoryAdapter(viewModel, viewModel.getCategoryKey(), secondaryDecoration, primaryDecoration);
            default: return new CategoryListAdapter(viewModel, viewModel.getCategoryKey(), primaryDecoration);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, so init is not repeated when only the view is
        // recreated.
        viewModel = createViewModel();
        viewModel.init();
        tabSync = new TabScrollSync();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The adapter is released but kept in the field, so setupRecycler reuses it for the next
        // view.
        if (adapter != null) adapter.release();
        if (tabSync != null) {
            TabScrollSync.RecyclerScrollListener listener = tabSync.scrollListener;
            if (listener != null) {
                // Listeners are removed from the old views and nulled, so the next onViewCreated
                // attaches fresh ones to the new views.
                tabSync.recyclerView.removeOnScrollListener(listener);
            }
            TabScrollSync.TabSelectionListener tabListener = tabSync.tabListener;
            if (tabListener != null) tabSync.tabLayout.removeOnTabSelectedListener(tabListener);
            tabSync.scrollListener = null;
            tabSync.tabListener = null;
        }
        if (adapter instanceof CategoryAdapter) {
            CategoryAdapter categories = ((CategoryAdapter) adapter);
            // Clears the tab link before publishing, the reverse of the order used when linking in
            // onViewCreated.
            categories.tabBinder = null;
            categories.publishTabs();
        }
        // This must run before binding is nulled, because subclasses read getRecyclerView from the
        // binding.
        getRecyclerView().setAdapter(null);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViewModel runs before setupRecycler, so the model is bound before the adapter is
        // created and attached.
        bindViewModel(viewModel);
        setupRecycler();
        // Tab syncing is wired only for a CategoryAdapter and only when both views exist.
        if (tabSync != null && adapter instanceof CategoryAdapter && getTabLayout() != null && getRecyclerView() != null) {
            TabLayout tabLayout = getTabLayout();
            RecyclerView recyclerView = getRecyclerView();
            CategoryCallback callback = new CategoryCallback(4, viewModel);
            tabSync.tabLayout = tabLayout;
            tabSync.recyclerView = recyclerView;
            TabScrollSync.RecyclerScrollListener listener = tabSync.scrollListener = tabSync.new RecyclerScrollListener();
            tabSync.tabListener = tabSync.new TabSelectionListener();
            recyclerView.addOnScrollListener(listener);
            tabLayout.addOnTabSelectedListener(tabSync.tabListener);
            tabSync.onTabChanged = callback;
            CategoryAdapter categories = (CategoryAdapter) adapter;
            // tabBinder is set before publishTabs, the reverse of the teardown order.
            categories.tabBinder = tabSync;
            categories.publishTabs();
        }
        binding.executePendingBindings();
    }

    public void setupRecycler() {
        if (adapter == null) adapter = createAdapter();
        adapter.loadCategories();
        adapter.attachRecyclerView(getRecyclerView(), itemSpacing);
        getRecyclerView().setAdapter(adapter.adapter());
        getRecyclerView().addOnScrollListener(scrollListener);
    }

    /**
     * A drag sets the flag and the next idle state reports once. A drag followed by a fling (1, 2,
     * 0) is still reported at 0. A programmatic smooth scroll (2, 0) is not reported.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private boolean dragged = false;

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 0: idle, 1: dragging
            if (newState == 0 && dragged) {
                final LinearLayoutManager layout = (LinearLayoutManager)
                        recyclerView.getLayoutManager();
                if (layout != null) {
                    final int lastVisible = layout.findLastVisibleItemPosition();
                    viewModel.scrollTracker.onMenuScrolled(lastVisible,
                            viewModel.getCategoryKey(),
                            layout.getItemCount(),
                            viewModel.getCategoryTitle());
                }
                dragged = false;
            }
            if (newState == 1) dragged = true;
        }
    };

    @Override
    public final void dismiss() {
        viewModel.dismiss();
    }

    public abstract FadeRecyclerView getRecyclerView();

    public abstract TabLayout getTabLayout();
}
