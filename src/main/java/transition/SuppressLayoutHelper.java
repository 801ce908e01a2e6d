/*
 * Turns layout suppression on or off for a ViewGroup. API 29 and later call suppressLayout
 * directly. Older releases try the call and, after the first NoSuchMethodError, stop trying for
 * the rest of the process.
 */
package transition;

import android.os.Build;
import android.view.ViewGroup;

public final class SuppressLayoutHelper {
    public static boolean sCanSuppressLayout = true;

    public static void setSuppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(z);
        } else if (sCanSuppressLayout) {
            try {
                viewGroup.suppressLayout(z);
            } catch (NoSuchMethodError e) {
                sCanSuppressLayout = false;
            }
        }
    }
}
