/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone;

/** Leaves the current screen. */
public final class Back implements Command {
}
