/*
 * Reads and writes a view's transition alpha, falling back to plain alpha when the platform lacks
 * those methods. The first NoSuchMethodError clears the static flag, so from then on every call on
 * any instance goes straight to getAlpha or setAlpha.
 */
package transition;

import android.annotation.SuppressLint;
import android.view.View;

import internal.ExceptionMessageBuilder;

public class ViewUtilsApi14 extends ExceptionMessageBuilder {
    public static boolean sTransitionAlphaSupported = true;

    @SuppressLint({"NewApi"})
    public float getTransitionAlpha(View view) {
        if (sTransitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                sTransitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint({"NewApi"})
    public void setTransitionAlpha(View view, float alpha) {
        if (sTransitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                sTransitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }
}
