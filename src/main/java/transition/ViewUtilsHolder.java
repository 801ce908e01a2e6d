/*
 * Chooses one view utility implementation when the class loads, based on the SDK level, and routes
 * calls through it. TRANSITION_ALPHA is a Property that animators can use to read and write a
 * view's transition alpha through that implementation.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import compat.ListDataSource;

import java.util.WeakHashMap;

public final class ViewUtilsHolder {
    /**
     * ViewUtilsApi29 on API 29 and later, otherwise ChoiceListBindingBase. It is set once in the
     * static block, and every call here goes through it.
     */
    public static ChoiceListBindingBase IMPL;

    public static final Property TRANSITION_ALPHA;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewUtilsApi29();
        } else {
            IMPL = new ChoiceListBindingBase();
        }

        // The name string is only a label; get and set go through IMPL, not through a view method
        // looked up by that name.
        TRANSITION_ALPHA = new Property(Float.class, "translationAlpha") {
            @Override
            public final Object get(Object object) {
                View view = (View) object;
                return Float.valueOf(ViewUtilsHolder.IMPL.getTransitionAlpha(view));
            }

            @Override
            public final void set(Object object, Object value) {
                View view = (View) object;
                float f = ((Float) value).floatValue();
                ViewUtilsHolder.IMPL.setTransitionAlpha(view, f);
            }
        };

        new Property(Rect.class, "clipBounds") {
            @Override
            public final Object get(Object object) {
                View view = (View) object;
                WeakHashMap weakHashMap = ListDataSource.viewAnimators;
                return view.getClipBounds();
            }

            @Override
            public final void set(Object object, Object value) {
                View view = (View) object;
                Rect rect = (Rect) value;
                WeakHashMap weakHashMap = ListDataSource.viewAnimators;
                view.setClipBounds(rect);
            }
        };
    }

    /**
     * Behaviour follows the IMPL chosen at class load, so below API 29 it is whatever
     * ChoiceListBindingBase does.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
