package analytics2;

import java.util.ArrayList;

public interface ScreenState
{
    void reset();
    /**
     * Items come back as a raw list, so element type is unchecked.
     */
    ArrayList getItems();
    boolean isVisible();
    boolean isActive();
    boolean isEnabled();
    boolean isLoading();
    void setEnabled(boolean enabled);

    /** Stores whether the disclosure was accepted. */
    default void setAccepted(boolean accepted) {
        setEnabled(accepted);
    }

    /** Marks the disclosure as answered. */
    default void apply() {
        reset();
    }
}
