package com.talnedor.auto.view.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.a0_2;

import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;

import app.binding.CoordinatorTabsBinding;
import app.bridge.EventHandler;
import menu.RegularMenuViewModel;

import logging.Logger;

/**
 * Uses the base createAdapter, so it falls back to ChargedProductSearchAdapter when no categories
 * are available.
 */
public class RegularMenuFragment extends BaseMenuFragment<CoordinatorTabsBinding, RegularMenuViewModel> {

    public static final Logger logger = new Logger("RegularMenuFragment", new EventHandler(23));

    @Override
    public final RegularMenuViewModel createViewModel() {
        return a0_2.a(this, viewModelFactory).a(RegularMenuViewModel.class);
    }

    @Override
    public final CoordinatorTabsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return (CoordinatorTabsBinding) ViewDataBinding.p(inflater, R.layout.menu_regular_fragment, container, false, null);
    }

    @Override
    public final void bindViewModel(RegularMenuViewModel model) {
        binding.setListModel(model);
        // viewModel and model are the same object here, because onViewCreated passes the field.
        // The toolbar takes the primary color.
        setupToolbar(binding.toolbar, viewModel.colorModel.getPrimaryColor());
    }

    @Override
    public final FadeRecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final TabLayout getTabLayout() {
        return binding.tabs;
    }
}
