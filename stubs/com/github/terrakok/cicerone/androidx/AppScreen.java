/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone.androidx;

import com.github.terrakok.cicerone.Screen;

/** A screen shown by an Android navigator. */
public abstract class AppScreen implements Screen {
    @Override
    public String getScreenKey() {
        return getClass().getName();
    }
}
