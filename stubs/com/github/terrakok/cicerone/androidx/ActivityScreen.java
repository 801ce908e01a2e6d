/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone.androidx;

/** A screen that is an activity. */
public abstract class ActivityScreen extends AppScreen {
}
