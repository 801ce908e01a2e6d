/*
 * Single-method contract for anything that can be switched on or off.
 */
package toggle;

/**
 * Something that can be switched on and off (a view, a button); DispatchRunnable kind 1 switches
 * it off once the posted turn comes.
 */
public interface ToggleController {
    void setEnabled(boolean enabled);
}
