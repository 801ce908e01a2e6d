/*
 * Child page for one bottom nav entry: reads the ID_KEY that MainFragment put in its arguments and
 * takes its content provider and initial page from the matching navigationItems entry.
 */
package com.talnedor.auto.view.main;

import android.os.Bundle;

import ui.container.ContainerFragment;

import app.screen2.NavigationScreen;

public class PageFragment extends ContainerFragment {

    public NavigationScreen pageCatalog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int id = getArguments().getInt("ID_KEY");
        MainViewConfig config = pageCatalog.navigationItems.get(id);
        resource = config.contentProvider;
        initialPage = config.stateHolder;
    }
}
