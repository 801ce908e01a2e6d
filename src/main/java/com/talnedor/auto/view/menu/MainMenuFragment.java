/*
 * Main menu screen built on BaseMenuFragment. It has a collapsing app bar that holds an
 * auto-advancing promo banner pager, a category list fed by observeCategories, and a footer that
 * shows a shimmer while loading or an error. Banner auto-advance and the view model's videoState
 * are paused and resumed together when the fragment is hidden, when banner popups start or stop,
 * and by AppBarOffsetListener. A process-wide lifecycle observer reloads the menu when the app
 * returns to the foreground and disposes the products subscription when it goes to the background.
 * promoController and categoryAdapter are created in bindViewModel. The binding is null outside
 * the view's lifetime.
 */
package com.talnedor.auto.view.menu;

import android.animation.ValueAnimator;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics2.ErrorReporter;
import app.binding.ShopBinding;
import app.bridge.ActionHandler;
import bridge.CallbackDispatcher;
import app.bridge.ClientDispatcher;
import app.crashlytics.MultiCallback;
import app.checkout.ErrorReporter2;
import app.checkout.RequestHelper;
import app.ui.list.CategoryAdapter;
import app.ui.list.CategoryContent;
import app.ui.list.CategoryListAdapter;
import app.ui.list.PromoBannerAdapter;
import logging.Logger;
import app.menu.MenuViewModel;
import io.reactivex.Observable;
import app.screen2.BannerHost;
import app.state.SelectionState;
import app.viewmodel2.BaseColorViewModel;

import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.model.object.VideoState;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;

import ui.widget.ClickDispatcher;
import ui.widget.PagerAutoAdvancer;
import ui.widget.Refreshable;

import java.util.List;

public class MainMenuFragment extends BaseMenuFragment<ShopBinding, MenuViewModel> implements Refreshable {

    public static final Logger logger = new Logger("MainMenuFragment", new ClientDispatcher(19));

    /**
     * Registered in both banner listener lists in bindViewModel and removed from both in
     * onDestroyView.
     */
    public final BannerHost.Listener promoListener = new BannerHost.Listener() {
        @Override public void onStart() {
            final MainMenuFragment root = MainMenuFragment.this;
            root.viewModel.videoState.setValue(VideoState.RESUMED);
            root.promoController.resume("MAIN_MENU_PROMO_BANNER_DIALOG_EVENT_LISTENER");
        }

        @Override public void onStop() {
            final MainMenuFragment root = MainMenuFragment.this;
            root.viewModel.videoState.setValue(VideoState.PAUSED);
            root.promoController.pause("MAIN_MENU_PROMO_BANNER_DIALOG_EVENT_LISTENER");
        }
    };

    public final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public final void onStart(LifecycleOwner owner) {
            final MainMenuFragment root = MainMenuFragment.this;
            MenuViewModel model = root.viewModel;
            if (model != null) {
                // The previous subscription is disposed before loadMenu, so a restart does not
                // leave two running.
                BaseColorViewModel.disposeQuietly(model.productsDisposable);
                root.viewModel.loadMenu();
            }
        }

        @Override
        public final void onStop(LifecycleOwner owner) {
            MenuViewModel model = MainMenuFragment.this.viewModel;
            if (model != null) {
                BaseColorViewModel.disposeQuietly(model.productsDisposable);
            }
        }
    };

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            final MainMenuFragment root = MainMenuFragment.this;
            if (root.binding == null) return;
            // canScrollVertically(-1) is true when content lies above the top edge. In that case
            // the app bar is collapsed without animation so it matches the scrolled list.
            if (root.binding.recyclerView.canScrollVertically(-1)) {
                root.binding.appBar.setExpanded(false, false);
            }
            // Removing itself makes this run on the first layout after each bindViewModel only.
            root.binding.recyclerView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(root.layoutListener);
        }
    };

    public final AppBarOffsetListener appBarListener = new AppBarOffsetListener(this);

    public PromoBannerAdapter categoryAdapter;
    public PagerAutoAdvancer promoController;

    public boolean restored = false;
    /** The two inputs of applyLoadResult: the menu's loading mode and whether the category list came back empty. */
    public boolean menuMode;
    public boolean listEmpty;
    public boolean firstStart = true;

    @Override
    public final void refresh() {
        if (binding == null) return;
        // scrollToPosition needs a layout manager, so it is skipped until one is set.
        if (binding.recyclerView.getLayoutManager() != null)
            binding.recyclerView.scrollToPosition(0);
        binding.appBar.setExpanded(true, true);
    }

    @Override
    public final CategoryContent createAdapter() {
        switch (viewModel.getMenuMode()) {
            case TYPE_MIXED: return new CategoryAdapter(viewModel, viewModel.getCategoryKey(), secondaryDecoration, primaryDecoration);
            default: return new CategoryListAdapter(viewModel, viewModel.getCategoryKey(), primaryDecoration);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding an observer to an already started process lifecycle dispatches onStart at once,
        // so the menu loads here when the app is in the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }

    @Override
    public final void onDestroyView() {
        BannerHost bannerState = viewModel.bannerState;
        // The listener is removed from both lists before super clears the binding.
        bannerState.carListeners.remove(promoListener);
        bannerState.promoListeners.remove(promoListener);
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            viewModel.videoState.setValue(VideoState.PAUSED);
            // promoController is created in bindViewModel, so this assumes the view has been
            // created at least once.
            promoController.pause("MAIN_MENU_HIDDEN_CHANGED");
        } else {
            viewModel.videoState.setValue(VideoState.RESUMED);
            promoController.resume("MAIN_MENU_HIDDEN_CHANGED");
        }
    }

    @Override
    public final MenuViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(MenuViewModel.class);
    }

    @Override
    public final ShopBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return (ShopBinding) DataBindingUtil.inflate(inflater, R.layout.menu_main_fragment, container, false);
    }

    @Override
    public final void bindViewModel(MenuViewModel model) {
        binding.setModel(model);
        // A one-shot layout listener that checks the list's scroll position after the first
        // layout.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding.avatarView.setOnClickListener(new ClickDispatcher(2, model));
        binding.appBar.addOnOffsetChangedListener(appBarListener);
        binding.contentBinding.setModel(model);
        binding.tabBinding.setModel(model.colorModel);
        binding.footerBinding.setModel(model);
        binding.footerBinding.titleBinding.setColor(model.colorModel);
        binding.footerBinding.subtitleBinding.setColors(model.colorModel);
        binding.footerBinding.actionBinding.setColors(model.colorModel);
        binding.headerBinding.setModel(model);
        // ---- Promo banners
        categoryAdapter = new PromoBannerAdapter(model);
        LiveData banners = model.banners;
        // The adapter is seeded with the current banners value before observing, so the pager has
        // items immediately.
        categoryAdapter.submitList((List) banners.getValue());
        // Observing with the view lifecycle owner ends the observation when this view is
        // destroyed.
        banners.observe(getViewLifecycleOwner(), new MultiCallback(16, this));
        binding.tabBinding.pager.setAdapter(categoryAdapter);
        promoController = new PagerAutoAdvancer(binding.tabBinding.pager,
                new PromoBannerListener(this));
        BannerHost bannerState = viewModel.bannerState;
        bannerState.carListeners.add(promoListener);
        bannerState.promoListeners.add(promoListener);
    }

    @Override
    public final void setupRecycler() {
        super.setupRecycler();
        MenuViewModel model = viewModel;
        String key = model.getCategoryKey();
        CallbackDispatcher success = new CallbackDispatcher(14, this);
        app.checkout.MenuViewModel menuModel = model.menuRepository;
        // A null category key falls back to "menu". The subscription is made on every
        // setupRecycler, which runs once per view creation.
        Observable<List<ChargedCategory>> request = menuModel.observeCategories(key == null ? "menu" : key);
        ErrorReporter errorReporter = menuModel.errorReporter;
        RequestHelper.subscribe(request, success, new ErrorReporter2(errorReporter, 3));
        viewModel.menuModeState.observe(getViewLifecycleOwner(), new ActionHandler(9, this));
    }

    public final void showContent() {
        // Called from load results that can arrive after the view is gone.
        if (binding == null) return;
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.footerBinding.loadingView.setVisibility(View.GONE);
        binding.footerBinding.loadingView.stopShimmer();
    }

    /**
     * There are three outcomes. (false, any) clears the loading state and shows the list. (true,
     * true) starts loading and shows the shimmer. (false, true) shows the failure message and then
     * the list.
     */
    public final void applyLoadResult(boolean empty, boolean done) {
        if (!done) {
            viewModel.loadingState.clear();
            showContent();
            return;
        }
        if (empty) {
            // The loading state is updated before the binding check, so it changes even when no
            // view exists.
            viewModel.loadingState.startLoading();
            if (binding == null) return;
            binding.recyclerView.setVisibility(View.GONE);
            binding.footerBinding.loadingView.setVisibility(View.VISIBLE);
            // Start the loading animation only if it is attached and not already running
            binding.footerBinding.loadingView.startShimmer();
            return;
        }
        SelectionState loadingState = viewModel.loadingState;
        loadingState.showError(getString(R.string.failed_to_load_menu));
        showContent();
    }

    @Override
    public final FadeRecyclerView getRecyclerView() {
        // Reads the binding, so this is valid only while the view exists.
        return binding.recyclerView;
    }

    @Override
    public final TabLayout getTabLayout() {
        return binding.tabLayout;
    }
}
