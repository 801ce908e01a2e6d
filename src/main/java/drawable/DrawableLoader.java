/*
 * Loads a drawable by resource id through AppCompatResources, which resolves it against the given
 * context, and exposes one static lock object created when the class loads.
 */
package drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class DrawableLoader {
    public static final Object LOCK;

    static {
        new ThreadLocal();
        new WeakHashMap(0);
        LOCK = new Object();
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
