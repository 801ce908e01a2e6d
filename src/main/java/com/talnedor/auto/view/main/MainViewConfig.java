/*
 * Immutable holder grouping a fragment container id, a navigation Cicerone and the screen it
 * starts with.
 */
package com.talnedor.auto.view.main;

import app.navigation2.ActionDispatcher;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class MainViewConfig {

    public final Screen stateHolder;
    public final Cicerone<ActionDispatcher> contentProvider;
    public final int containerId;

    /**
     * The raw Cicerone parameter is assigned to the typed field unchecked, so its router type is
     * not verified here.
     */
    public MainViewConfig(int containerId, Cicerone contentProvider, FragmentScreen stateHolder) {
        this.stateHolder      = stateHolder;
        this.contentProvider    = contentProvider;
        this.containerId    = containerId;
    }

}
