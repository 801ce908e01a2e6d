/*
 * Sets a view's layout height to the top system-window inset each time insets are applied, so the
 * view can fill the space under the status bar. The insets are returned unchanged.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsHeightListener implements OnApplyWindowInsetsListener {

    public final boolean applyTop = true;
    public final boolean applyBottom = false;

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull final View view, @NonNull final WindowInsetsCompat windowInsets) {
        // Top takes precedence over bottom; with neither flag set the height stays 0.
        int height = 0;
        if (applyTop) {
            height = applyTop ? windowInsets.getSystemWindowInsetTop() : height;
        } else if (applyBottom) {
            height = applyBottom ? windowInsets.getSystemWindowInsetBottom() : height;
        }
        // A view without layout params is left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.LayoutParams) {
            final var params = (ViewGroup.LayoutParams) view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
        }
        return windowInsets;
    }
}
