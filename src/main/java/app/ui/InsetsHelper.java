/*
 * Installs window-insets listeners on views. applyWindowInsets records the view's current padding
 * and margins as a base and hands them, with the chosen flags, to a PaddingInsetsListener that
 * adds insets on top of that base each time insets arrive. requestInsets attaches a ValueMapper
 * listener instead. Because the base is captured at call time, padding or margins changed later by
 * other code are overwritten on the next inset pass.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import app.bridge.ValueMapper;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsHelper {

    public static void applyWindowInsets(@NonNull final View view,
                                         final boolean applyLeft,
                                         final boolean applyTop,
                                         final boolean applyRight,
                                         final boolean applyBottom,
                                         final boolean applyTopMargin) {
        // Padding is applied when the left or top flag is set, and margins when the bottom or
        // right flag is set; for example, applyTop alone enables padding only.
        final boolean applyPadding = applyLeft || applyTop;
        final boolean applyMargin = applyBottom || applyRight;
        final var insetsOptions = new InsetsConfig(applyPadding, applyLeft, applyTop,
                                                   applyMargin, applyTopMargin, applyRight,
                                                   applyBottom);
        final var padding = new Rect();
        // Base padding is read only when padding will be applied; otherwise the rect stays at zero
        // and the listener ignores it.
        if (applyPadding) {
            // Start and end go into left and right because the listener writes them back with
            // setPaddingRelative.
            padding.left = view.getPaddingStart();
            padding.top = view.getPaddingTop();
            padding.right = view.getPaddingEnd();
            padding.bottom = view.getPaddingBottom();
        }
        final var margin = new Rect();
        if (applyMargin) {
            // Start and end margins are read here to match setMarginStart and setMarginEnd in the
            // listener. Params of neither type leave the base margins at zero.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                final var params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                margin.left = params.getMarginStart();
                margin.top = params.topMargin;
                margin.right = params.getMarginEnd();
                margin.bottom = params.bottomMargin;
            } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                final var params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                margin.left = params.leftMargin;
                margin.top = params.topMargin;
                margin.right = params.rightMargin;
                margin.bottom = params.bottomMargin;
            }
        }
        final OnApplyWindowInsetsListener insetsListener = new PaddingInsetsListener(insetsOptions, padding, margin);
        // ViewCompat keeps one such listener per view, so this replaces any listener set earlier.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
    }

    public static void requestInsets(@NonNull final ViewGroup view) {
        final var mapper = new ValueMapper(18);
        // Like applyWindowInsets, this replaces any insets listener already on the view.
        ViewCompat.setOnApplyWindowInsetsListener(view, mapper);
    }

    public interface InsetsOptions {}
}
