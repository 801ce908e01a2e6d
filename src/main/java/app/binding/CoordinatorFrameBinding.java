package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Has no bound variables, and so no setters. It only exposes the frame and root views.
 */
public abstract class CoordinatorFrameBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public final CoordinatorLayout root;

    public CoordinatorFrameBinding(Object component, View view, FrameLayout frame, CoordinatorLayout root) {
        super(component, view, 0);
        this.frame = frame;
        this.root = root;
    }
}
