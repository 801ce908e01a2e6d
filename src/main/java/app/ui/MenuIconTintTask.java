/*
 * Each run reads the TextView's compound drawable at index and tints it in place with color.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * Tints one compound drawable of a toolbar menu item view; posted to the view so it runs after the
 * item has laid out its icon.
 */
public final class MenuIconTintTask implements Runnable {
    public final View view;
    public final int index;
    public final int color;

    public MenuIconTintTask(View view, int index, int color) {
        this.view = view;
        this.index = index;
        this.color = color;
    }

    @Override
    public final void run() {
        // getCompoundDrawables returns left, top, right and bottom in slots 0 to 3, so index must
        // fall in that range. The view must be a TextView or the cast throws.
        Drawable drawable = ((TextView) view).getCompoundDrawables()[index];
        if (drawable != null) {
            // SRC_ATOP paints the colour only where the drawable is opaque, which keeps the icon's
            // shape; an empty slot is skipped.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
