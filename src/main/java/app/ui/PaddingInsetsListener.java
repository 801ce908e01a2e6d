package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import io.reactivex.functions.Consumer;
import databindings.BindingChecks;
import viewcompat.InsetsListener;
import viewcompat.SystemInsets;
import viewcompat.ViewAnimator;
import viewcompat.ViewSupport;

/**
 * Adds system insets to the padding and margins captured when the listener was built. Because it
 * starts from these base values, repeated inset passes don't pile up.
 */
public final class PaddingInsetsListener implements InsetsListener, Consumer {

    public final Object options;
    public final Object padding;
    public final Object margin;

    @NonNull
    @Override
    public SystemInsets onApplyWindowInsets(@NonNull final View view, @NonNull final SystemInsets windowInsets) {
        final InsetsHelper.InsetsOptions insetsOptions = (InsetsHelper.InsetsOptions) options;
        final Rect basePadding = (Rect) padding;
        final Rect baseMargin = (Rect) margin;
        final InsetsConfig state = (InsetsConfig) insetsOptions;

        int leftPadding = 0;
        int topPadding = 0;
        int rightPadding = 0;
        int bottomPadding = 0;

        int leftMargin = 0;
        int topMargin = 0;
        int rightMargin = 0;
        int bottomMargin = 0;

        // A side gets its inset only when its flag is set. For example, a base top padding of 8 px
        // with a 24 px top inset gives 32 px.
        if (state.applyPadding) {
            leftPadding = !state.paddingLeft ? 0 : windowInsets.left();
            topPadding = !state.paddingTop ? 0 : windowInsets.top();
            rightPadding = !state.paddingRight ? 0 : windowInsets.right();
            bottomPadding = !state.paddingBottom ? 0 : windowInsets.bottom();
            final WeakHashMap<View, ViewAnimator> animators = ViewSupport.animatorMap;
            // This is relative padding, so left and right act as start and end, matching how the
            // base padding was captured.
            view.setPaddingRelative(basePadding.left + leftPadding, basePadding.top + topPadding,
                                    basePadding.right + rightPadding, basePadding.bottom + bottomPadding);
        }

        // Margins are rebuilt when margin application or top subtraction is requested, even if no
        // margin side flag is set.
        if (state.applyMargin || state.subtractTopPadding) {
            leftMargin = !state.marginLeft ? 0 : windowInsets.left();
            topMargin = !state.marginTop ? 0 : windowInsets.top();
            rightMargin = !state.marginRight ? 0 : windowInsets.right();
            bottomMargin = !state.marginBottom ? 0 : windowInsets.bottom();

            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                final var params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.bottomMargin = bottomMargin + baseMargin.bottom;
                // The top inset already applied as padding is taken off the top margin
                topMargin = state.subtractTopPadding ? topMargin - topPadding : topMargin;
                params.setMarginStart(leftMargin + baseMargin.left);
                params.setMarginEnd(rightMargin + baseMargin.right);
                // For example, a 24 px top inset applied as both padding and margin ends with the
                // top margin back at its base value.
                params.topMargin = topMargin + baseMargin.top;
                view.setLayoutParams(params);
            } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                final var params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                params.I = bottomMargin + baseMargin.bottom;
                params.H = topMargin + baseMargin.top;
                params.J = leftMargin + baseMargin.left;
                params.K = rightMargin + baseMargin.right;
                view.setLayoutParams(params);
            }
        }

        // The insets are returned unconsumed, so child views still see them.
        return windowInsets;
    }

    /**
     * The fields are typed Object, but only InsetsConfig and Rect get in here, so the casts in
     * onApplyWindowInsets hold.
     */
    public PaddingInsetsListener(final InsetsConfig options, final Rect padding, final Rect margin) {
        this.options = options;
        this.padding = padding;
        this.margin = margin;
    }

    @Override
    public void accept(final Object o) {
        BindingChecks.check(options);
        final Throwable error = (Throwable) o;
        throw null;
    }
}
