package ui.widget;

/**
 * Keeps a tab row in step with a sectioned list; TabScrollSync is the one in use, and
 * CategoryAdapter publishes its section tabs to it.
 */
public interface TabBinder {
}
