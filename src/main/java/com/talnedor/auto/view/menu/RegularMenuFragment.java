/*
 * Menu screen variant with a toolbar and tabs (menu_regular_fragment) that keeps the base
 * createAdapter, so an empty filtered category list gets the product search adapter. Its
 * MenuScreen view model comes from a ViewModelProvider scoped to this fragment.
 */
package com.talnedor.auto.view.menu;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;

import app.binding.CoordinatorTabsBinding;
import app.bridge.EventHandler;
import app.menu.MenuScreen;

import logging.Logger;

public class RegularMenuFragment extends BaseMenuFragment<CoordinatorTabsBinding, MenuScreen> {

    public static final Logger logger = new Logger("RegularMenuFragment", new EventHandler(23));

    @Override
    public final MenuScreen createViewModel() {
        // Scoping to this fragment returns the same MenuScreen when the view is recreated.
        return new ViewModelProvider(this, viewModelFactory).get(MenuScreen.class);
    }

    @Override
    public final CoordinatorTabsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return (CoordinatorTabsBinding) DataBindingUtil.inflate(inflater, R.layout.menu_regular_fragment, container, false);
    }

    @Override
    public final void bindViewModel(MenuScreen model) {
        binding.setListModel(model);
        // Called from onViewCreated, after createBinding, so the toolbar exists. It is set up with
        // the primary color from the model's colorModel.
        setupToolbar(binding.toolbar, viewModel.colorModel.getPrimaryColor());
    }

    @Override
    public final FadeRecyclerView getRecyclerView() {
        return binding.listView;
    }

    @Override
    public final TabLayout getTabLayout() {
        return binding.tabs;
    }
}
