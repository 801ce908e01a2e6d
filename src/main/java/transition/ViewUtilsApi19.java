/*
 * Adds conversion of a matrix between a view's local coordinates and on-screen coordinates, on top
 * of the alpha helpers. Each direction has its own static flag, cleared on the first
 * NoSuchMethodError. After that, calls in that direction do nothing and the matrix stays
 * unchanged.
 */
package transition;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsApi19 extends ViewUtilsApi14 {
    public static boolean sTransformToGlobalSupported = true;

    public static boolean sTransformToLocalSupported = true;

    @SuppressLint({"NewApi"})
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (sTransformToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToGlobalSupported = false;
            }
        }
    }

    @SuppressLint({"NewApi"})
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (sTransformToLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToLocalSupported = false;
            }
        }
    }
}
