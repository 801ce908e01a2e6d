package ui.widget;

/**
 * Enables refresh of the class.
 */
public interface Refreshable
{
    /**
     * Refresh the class.
     */
    void refresh();
}
