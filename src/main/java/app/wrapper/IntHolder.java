package app.wrapper;

/**
 * Non-boxed int holder.
 */
public final class IntHolder {
    /**
     * An int.
     */
    public int value;

    /**
     * The value is zero after either constructor; callers change it through the field.
     */
    public IntHolder() {
        super();
    }

    public IntHolder(int value) {
        // the argument is ignored, the holder always starts at zero
        this.value = 0;
    }
}
