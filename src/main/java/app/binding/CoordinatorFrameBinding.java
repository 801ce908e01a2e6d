/*
 * Declares the binding for the matchscreen_dialog_fragment layout, a FrameLayout inside a
 * CoordinatorLayout root. It has no variables and observes nothing, so it only gives typed access
 * to those two views, through static helpers that inflate or bind the layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFrameBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public final CoordinatorLayout root;

    public CoordinatorFrameBinding(Object component, View view, FrameLayout frame, CoordinatorLayout root) {
        // Zero observable local fields, since the layout binds no data.
        super(component, view, 0);
        this.frame = frame;
        this.root = root;
    }

    public static CoordinatorFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated tree is returned without being added to root.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.matchscreen_dialog_fragment, root, attachToRoot, null);
    }

    public static CoordinatorFrameBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.matchscreen_dialog_fragment, null, false, null);
    }

    /**
     * Wraps a view already inflated from matchscreen_dialog_fragment.
     */
    public static CoordinatorFrameBinding bind(View view) {
        return (CoordinatorFrameBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.matchscreen_dialog_fragment);
    }
}
