package com.talnedor.auto.view.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.a0_2;

import actions.DelayedAction;
import app.binding.BottomNavBinding;
import bootstrap.PostedAction;
import app.bootstrap.SetupDispatcher;
import app.crashlytics.MultiCallback;
import dispatch.EventDispatcher;
import logging.Logger;
import app.navigation2.ActivityHooks;
import app.screen2.NavigationScreen;
import app.screen2.OrderPresenter;
import app.viewmodel2.HomeViewModel;

import com.rubeacon.kofekult.R;

import ui.BaseFragment;
import ui.Dismissible;

/**
 * Hosts the bottom navigation and swaps PageFragments inside R.id.content, one per navigation item
 * tag.
 */
public class MainFragment extends BaseFragment implements Dismissible, ActivityHooks {

    public static final Logger logger = new Logger("MainFragment", new SetupDispatcher(11));

    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public BottomNavBinding binding;
    public HomeViewModel viewModel;

    @Override
    public final void dismiss() {
        // Forwards dismiss only to a visible child that is Dismissible. Otherwise it does nothing.
        Fragment fragment = findVisibleChildFragment();
        if (!(fragment instanceof Dismissible)) return;
        ((Dismissible) fragment).dismiss();
    }

    /**
     * Returns the first visible child in list order, or null when no child is visible.
     */
    public final Fragment findVisibleChildFragment() {
        for (Fragment page : getChildFragmentManager().c.f()) {
            if (page != null && page.isVisible()) return page;
        }
        return null;
    }

    /**
     * The fragment found under the key's tag is the target page. An existing fragment is reused;
     * otherwise a new one is added under that tag so later calls find it instead of adding a
     * duplicate.
     */
    public final void showChildFragment(MainViewConfig key) {
        Fragment hiding = getChildFragmentManager().B(key.stateHolder.getTag());
        Fragment showing = findVisibleChildFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.c_2 transaction = new androidx.fragment.app.c_2(childFragmentManager);
        // When the target is already the visible page, the method returns before anything is
        // committed.
        if (showing != null && hiding == showing) return;
        if (showing != null) {
            transaction.j(showing);
        }
        if (hiding != null) {
            transaction.l(hiding);
        } else {
            Fragment fragment = new PageFragment();
            Bundle bundle = new Bundle();
            // PageFragment.onCreate reads this value back to pick its navigation item.
            bundle.putInt("ID_KEY", key.containerId);
            fragment.setArguments(bundle);
            transaction.f(R.id.content, fragment, key.stateHolder.getTag(), 1);
        }
        transaction.d();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment. loadContent runs on every onCreate, including
        // recreation.
        viewModel = a0_2.a(this, viewModelFactory).a(HomeViewModel.class);
        viewModel.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BottomNavBinding) ViewDataBinding.p(inflater, R.layout.main_fragment, container, false, null);
        binding.setViewModel(viewModel);
        binding.bottomNav.a(viewModel.homeStore.bottomNavConfig);
        binding.m();
        return binding.d;

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so listeners and posted actions that check binding skip their work after the
        // view is gone.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only when content is empty. After a state restore the child manager already
        // holds the page, and adding another here would duplicate it.
        if (getChildFragmentManager().A(R.id.content) == null) {
            NavigationScreen homeStore = viewModel.homeStore;
            MainViewConfig viewConfig = homeStore.getCurrentItem();
            // Uses the item stored under selectedItemId, falling back to the current item when
            // that id is not in the map.
            viewConfig = homeStore.navigationItems.getOrDefault(homeStore.selectedItemId, viewConfig);
            showChildFragment(viewConfig);
            NavigationScreen selectedStore = viewModel.homeStore;
            MainViewConfig selectedConfig = selectedStore.getCurrentItem();
            selectedConfig = selectedStore.navigationItems.getOrDefault(selectedStore.selectedItemId, selectedConfig);
            binding.bottomNav.setSelectedItemId(selectedConfig.containerId);
        }
        // A new bottomNav exists for each view, so both listeners are attached again here every
        // time.
        binding.bottomNav.setOnNavigationItemSelectedListener(new MultiCallback(13, this));
        binding.bottomNav.setOnNavigationItemReselectedListener(new EventDispatcher(16, this));
        HomeViewModel model = viewModel;
        final boolean show = model.animateEntrance;
        // animateEntrance is consumed before use, so the entrance runs once per set and not on
        // later view recreations.
        model.animateEntrance = false;
        if (show) {
            if (binding != null) {
                // Both views stay invisible until the posted actions run on the main thread, after
                // this method returns.
                binding.bottomNav.setVisibility(View.INVISIBLE);
                binding.container.setVisibility(View.INVISIBLE);
                binding.container.post(new PostedAction(6, this));
                binding.bottomNav.post(new DelayedAction(2, this));
            }
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Pushes the current progress value to the views bound in this new view.
        viewModel.progress.notifyChange();
        OrderPresenter orderPresenter = viewModel.orderPresenter;
        boolean basketRequested = orderPresenter.basketRequested;
        // The basket request is consumed even when there is no view to apply it to.
        orderPresenter.basketRequested = false;
        if (basketRequested) {
            if (binding == null) return;
            MenuItem item = binding.bottomNav.getMenu().findItem(R.id.navigation_basket);
            // The basket tab is selected only if the menu contains it.
            if (item != null) {
                binding.bottomNav.setSelectedItemId(item.getItemId());
            }
        }
    }
}
