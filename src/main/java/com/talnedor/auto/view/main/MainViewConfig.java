package com.talnedor.auto.view.main;

import app.navigation2.ActionDispatcher;

import x4.k_2;

public final class MainViewConfig {

    public final k_2 stateHolder;
    public final x4.c_2<ActionDispatcher> contentProvider;
    public final int containerId;

    /**
     * containerId comes first in the constructor, unlike the field order; all fields are final.
     */
    public MainViewConfig(int containerId, x4.c_2 contentProvider, y4.d_2 stateHolder) {
        this.stateHolder      = stateHolder;
        this.contentProvider    = contentProvider;
        this.containerId    = containerId;
    }

}
