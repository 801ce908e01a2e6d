/*
 * On every global layout pass, this checks whether the image view is shown and overlaps the
 * physical display. While the fragment is attached, it sets window brightness to 0.85 when the
 * view is on screen and to -1 when it is not. The one-element boolean array is created by the
 * fragment and shared with this listener. It records whether FLAG_SECURE was set here, so the flag
 * is set or cleared only when visibility changes, while brightness is written on every pass.
 */
package app.checkin2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.material.imageview.ShapeableImageView;

public final class BrightnessOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CheckinFragment fragment;

    public final View imageView;

    /**
     * An array is used so the state survives across callbacks; true means this listener has set
     * FLAG_SECURE and not yet cleared it.
     */
    public final boolean[] brightnessApplied;

    public BrightnessOnLayoutListener(CheckinFragment fragment, ShapeableImageView imageView,
                               boolean[] brightnessApplied) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.brightnessApplied = brightnessApplied;
    }

    @Override
    public final void onGlobalLayout() {
        CheckinFragment fragment1 = fragment;
        boolean added = fragment1.isAdded();
        View v = imageView;
        // the view counts as on screen when its visible area overlaps the display
        boolean onScreen;
        if (v.isShown()) {
            Rect visibleRect = new Rect();
            boolean hasVisibleRect = v.getGlobalVisibleRect(visibleRect);
            // The display size comes from system resources; for a 1080x2340 display the screen
            // rect is (0,0,1080,2340), and any visible rect touching it counts as on screen.
            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
            Rect screenRect = new Rect(0, 0, widthPixels, heightPixels);
            onScreen = hasVisibleRect && Rect.intersects(visibleRect, screenRect);
        } else {
            onScreen = false;
        }
        // Skipping when detached keeps requireActivity from throwing IllegalStateException during
        // layout passes after the fragment leaves its activity.
        if (added) {

            if (onScreen) {
                WindowManager.LayoutParams params = fragment1.requireActivity()
                        .getWindow().getAttributes();
                params.screenBrightness = 0.85f;
                fragment1.requireActivity().getWindow().setAttributes(params);
                if (!brightnessApplied[0]) {
                    fragment1.requireActivity().getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);
                    brightnessApplied[0] = true;
                }
            } else {
                WindowManager.LayoutParams params = fragment1.requireActivity()
                        .getWindow().getAttributes();
                // -1 is WindowManager's BRIGHTNESS_OVERRIDE_NONE, which returns brightness to the
                // user's own setting.
                params.screenBrightness = -1f;
                fragment1.requireActivity().getWindow().setAttributes(params);
                if (brightnessApplied[0]) {
                    fragment1.requireActivity().getWindow()
                            .clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    brightnessApplied[0] = false;
                }

            }
        }
    }
}
