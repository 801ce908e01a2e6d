/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone;

/** Carries out the commands of a router, e.g. as fragment transactions. */
public interface Navigator {
    void applyCommands(Command[] commands);
}
