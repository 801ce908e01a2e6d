/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone;

/** A screen the router can open; its key names it in the back stack. */
public interface Screen {
    String getScreenKey();
}
