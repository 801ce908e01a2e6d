/*
 * Applies system-window insets on top of base padding and margins captured when the listener was
 * created. On each inset pass it rebuilds padding and margins from the base plus the insets
 * enabled in the InsetsConfig, so repeated passes do not add up. The insets are returned
 * unchanged. Fields are typed as Object and cast back on every call, and the constructor accepts
 * only InsetsConfig and Rect values, which keeps those casts valid.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener, Consumer {

    public final Object options;
    public final Object padding;
    public final Object margin;

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull final View view, @NonNull final WindowInsetsCompat windowInsets) {
        final InsetsHelper.InsetsOptions insetsOptions = (InsetsHelper.InsetsOptions) options;
        final Rect basePadding = (Rect) padding;
        final Rect baseMargin = (Rect) margin;
        final InsetsConfig state = (InsetsConfig) insetsOptions;

        // Inset amounts default to zero, so a disabled side gets exactly its base value.
        int leftPadding = 0;
        int topPadding = 0;
        int rightPadding = 0;
        int bottomPadding = 0;

        int leftMargin = 0;
        int topMargin = 0;
        int rightMargin = 0;
        int bottomMargin = 0;

        if (state.applyPadding) {
            leftPadding = !state.paddingLeft ? 0 : windowInsets.getSystemWindowInsetLeft();
            topPadding = !state.paddingTop ? 0 : windowInsets.getSystemWindowInsetTop();
            rightPadding = !state.paddingRight ? 0 : windowInsets.getSystemWindowInsetRight();
            bottomPadding = !state.paddingBottom ? 0 : windowInsets.getSystemWindowInsetBottom();
            // Example: a base top padding of 8 px and a 24 px status-bar inset give 32 px, and a
            // second pass with the same insets still gives 32 px.
            view.setPaddingRelative(basePadding.left + leftPadding, basePadding.top + topPadding,
                                    basePadding.right + rightPadding, basePadding.bottom + bottomPadding);
        }

        // The margin block also runs when only subtractTopPadding is set; each margin side not
        // enabled is then reset to its base value.
        if (state.applyMargin || state.subtractTopPadding) {
            leftMargin = !state.marginLeft ? 0 : windowInsets.getSystemWindowInsetLeft();
            topMargin = !state.marginTop ? 0 : windowInsets.getSystemWindowInsetTop();
            rightMargin = !state.marginRight ? 0 : windowInsets.getSystemWindowInsetRight();
            bottomMargin = !state.marginBottom ? 0 : windowInsets.getSystemWindowInsetBottom();

            // Params of any type other than these two leave the margins untouched.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                final var params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.bottomMargin = bottomMargin + baseMargin.bottom;
                // The top inset already applied as padding is taken off the top margin
                topMargin = state.subtractTopPadding ? topMargin - topPadding : topMargin;
                params.setMarginStart(leftMargin + baseMargin.left);
                params.setMarginEnd(rightMargin + baseMargin.right);
                // Example: with the top enabled for both padding and margin and subtraction on, a
                // 24 px inset gives 24 px of padding and 24 - 24 = 0 px of added margin, so the
                // inset counts once.
                params.topMargin = topMargin + baseMargin.top;
                view.setLayoutParams(params);
            } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                final var params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                params.bottomMargin = bottomMargin + baseMargin.bottom;
                // This branch applies no subtraction and sets the left and right margins rather
                // than start and end.
                params.topMargin = topMargin + baseMargin.top;
                params.leftMargin = leftMargin + baseMargin.left;
                params.rightMargin = rightMargin + baseMargin.right;
                view.setLayoutParams(params);
            }
        }

        // Other listeners and child views still see the full insets.
        return windowInsets;
    }

    public PaddingInsetsListener(final InsetsConfig options, final Rect padding, final Rect margin) {
        this.options = options;
        this.padding = padding;
        this.margin = margin;
    }

    @Override
    public void accept(final Object o) {
        Intrinsics.checkNotNull(options);
        final Throwable error = (Throwable) o;
        throw null;
    }
}
