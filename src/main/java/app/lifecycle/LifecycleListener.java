/*
 * Two callbacks, one for each direction in which the whole process switches between foreground and
 * background.
 */
package app.lifecycle;

/**
 * Told when the whole app goes to the foreground or the background (the process lifecycle).
 */
public interface LifecycleListener {
    void onForegrounded();

    void onBackgrounded();
}
