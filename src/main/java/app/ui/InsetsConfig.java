/*
 * Fixes at construction which sides of a view receive system insets, exposed through the
 * InsetsOptions fields for InsetsHelper. Padding and margin each have an on switch plus per-side
 * flags. Right and bottom padding and left margin are always off.
 */
package app.ui;

/**
 * Which sides of a view take the system insets: the top and left insets as padding, the right and
 * bottom ones as margin, and the top one as margin too (less the top padding it already got).
 */
public final class InsetsConfig implements InsetsHelper.InsetsOptions {
    public final boolean applyPadding;
    public final boolean paddingLeft;
    public final boolean paddingTop;
    public final boolean paddingRight = false;
    public final boolean paddingBottom = false;
    public final boolean applyMargin;
    public final boolean marginLeft = false;
    public final boolean marginTop;
    public final boolean marginRight;
    public final boolean marginBottom;
    /**
     * Always equals marginTop, since both come from the single topMargin argument.
     */
    public final boolean subtractTopPadding;

    /**
     * The argument order differs from the field order: the fifth argument, topMargin, sets both
     * marginTop and subtractTopPadding. Example: (true, true, true, true, false, true, true) gives
     * top and left padding and right and bottom margins, but no top margin.
     */
    public InsetsConfig(boolean applyPadding, boolean paddingLeft, boolean paddingTop, boolean applyMargin,
                        boolean topMargin, boolean marginRight, boolean marginBottom) {
        this.applyPadding = applyPadding;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.applyMargin = applyMargin;
        this.marginTop = topMargin;
        this.subtractTopPadding = topMargin;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }
}
