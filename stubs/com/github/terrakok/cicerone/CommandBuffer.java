/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the commands of a router while no navigator is attached and hands them over, in order, once
 * one is. Commands are applied on the main thread.
 */
public final class CommandBuffer implements NavigatorHolder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Command[]> pendingCommands = new ArrayList<>();
    private Navigator navigator;

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pendingCommands.isEmpty() && this.navigator != null) {
            Command[] commands = pendingCommands.remove(0);
            this.navigator.applyCommands(commands);
        }
    }

    @Override
    public void removeNavigator() {
        this.navigator = null;
    }

    void executeCommands(final Command[] commands) {
        mainHandler.post(() -> {
            if (navigator != null) {
                navigator.applyCommands(commands);
            } else {
                pendingCommands.add(commands);
            }
        });
    }
}
