/*
 * Hosts the bottom navigation bar and swaps one child PageFragment per nav entry inside
 * R.id.content. Each child is tagged with its screen key and hidden or shown rather than replaced,
 * so switching tabs keeps their state. The binding exists only between onCreateView and
 * onDestroyView, and code that may run outside that window checks it for null. The view model is
 * created in onCreate before any view method reads it. It also carries one-shot flags (showBanner,
 * the presenter's hasChanged) that are read and cleared here.
 */
package com.talnedor.auto.view.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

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

public class MainFragment extends BaseFragment implements Dismissible, ActivityHooks {

    public static final Logger logger = new Logger("MainFragment", new SetupDispatcher(11));

    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public BottomNavBinding binding;
    public HomeViewModel viewModel;

    @Override
    public final void dismiss() {
        // Returns the first visible child in the child manager's list order, or null, in which
        // case dismiss does nothing.
        Fragment fragment = findVisibleChildFragment();
        if (!(fragment instanceof Dismissible)) return;
        ((Dismissible) fragment).dismiss();
    }

    public final Fragment findVisibleChildFragment() {
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page != null && page.isVisible()) return page;
        }
        return null;
    }

    public final void showChildFragment(MainViewConfig key) {
        // Despite its name, `hiding` is the fragment already registered under the target screen
        // key, which is the one to show.
        Fragment hiding = getChildFragmentManager().findFragmentByTag(key.stateHolder.getScreenKey());
        Fragment showing = findVisibleChildFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Tapping the tab that is already visible returns here, and the begun transaction is left
        // uncommitted.
        if (showing != null && hiding == showing) return;
        if (showing != null) {
            transaction.hide(showing);
        }
        if (hiding != null) {
            transaction.show(hiding);
        } else {
            // The containerId passed as ID_KEY is what PageFragment uses to find its entry in
            // navigationItems.
            Fragment fragment = new PageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ID_KEY", key.containerId);
            fragment.setArguments(bundle);
            // Tagging with the screen key lets the next call find this fragment via
            // findFragmentByTag instead of adding a duplicate.
            transaction.add(R.id.content, fragment, key.stateHolder.getScreenKey());
        }
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before onCreateView, which binds it and reads
        // homeStore.menuResId from it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        viewModel.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BottomNavBinding) DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false);
        binding.setViewModel(viewModel);
        binding.bottomNav.inflateMenu(viewModel.homeStore.menuResId);
        binding.executePendingBindings();
        return binding.getRoot();

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what lets MainAnimationListener and onViewStateRestored detect a
        // destroyed view.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The initial page is added only when the content container is empty. After the child
        // manager has restored its fragments, this block is skipped.
        if (getChildFragmentManager().findFragmentById(R.id.content) == null) {
            NavigationScreen homeStore = viewModel.homeStore;
            MainViewConfig viewConfig = homeStore.getCurrentItem();
            // The entry for selectedItemId wins, and getCurrentItem is used only when that id has
            // no entry.
            viewConfig = homeStore.navigationItems.getOrDefault(homeStore.selectedItemId, viewConfig);
            showChildFragment(viewConfig);
            NavigationScreen selectedStore = viewModel.homeStore;
            MainViewConfig selectedConfig = selectedStore.getCurrentItem();
            selectedConfig = selectedStore.navigationItems.getOrDefault(selectedStore.selectedItemId, selectedConfig);
            // containerId serves as the menu item id here and as the navigationItems key in
            // PageFragment, so the two must match.
            binding.bottomNav.setSelectedItemId(selectedConfig.containerId);
        }
        // Listeners are set on every view creation because each new view has a new bottom nav.
        binding.bottomNav.setOnNavigationItemSelectedListener(new MultiCallback(13, this));
        binding.bottomNav.setOnNavigationItemReselectedListener(new EventDispatcher(16, this));
        HomeViewModel model = viewModel;
        final boolean show = model.showBanner;
        // showBanner is cleared right after it is read, so the hidden start and the posted actions
        // happen once per time the flag is set.
        model.showBanner = false;
        if (show) {
            if (binding != null) {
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
        // Forces bound views observing progress to refresh after the view is restored.
        viewModel.progress.notifyChange();
        OrderPresenter orderPresenter = viewModel.searchRepository;
        boolean basketRequested = orderPresenter.hasChanged;
        // The presenter's hasChanged flag is consumed here, so the switch to the basket tab runs
        // once per request.
        orderPresenter.hasChanged = false;
        if (basketRequested) {
            if (binding == null) return;
            // findItem returns null when the inflated menu has no basket entry, and then the
            // selection is left alone.
            MenuItem item = binding.bottomNav.getMenu().findItem(R.id.navigation_basket);
            if (item != null) {
                binding.bottomNav.setSelectedItemId(item.getItemId());
            }
        }
    }
}
