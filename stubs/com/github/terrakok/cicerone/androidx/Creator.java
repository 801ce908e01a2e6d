/* Stand-in for Cicerone 6 (com.github.terrakok:cicerone), which no registry serves: only the members the app calls. */
package com.github.terrakok.cicerone.androidx;

/** Builds what a screen shows (a fragment) from its argument (a FragmentFactory). */
public interface Creator<A, R> {
    R create(A argument);
}
