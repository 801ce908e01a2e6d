/*
 * Sets all four bounds of a view in one call. Once the method is found missing, the static flag is
 * cleared, and later calls leave the view's bounds unchanged.
 */
package transition;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi23 extends ViewUtilsApi19 {
    public static boolean sLeftTopRightBottomSupported = true;

    @SuppressLint({"NewApi"})
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (sLeftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sLeftTopRightBottomSupported = false;
            }
        }
    }
}
