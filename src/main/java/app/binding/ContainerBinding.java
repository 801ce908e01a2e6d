/*
 * Declares an abstract binding for a dialog layout that exposes a frame container, a coordinator
 * root and a divider view, with no variables. The static inflate and bind methods delegate to
 * ViewDataBinding with that layout's id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public ContainerBinding(Object _bindingComponent, View _root,
                            FrameLayout container, CoordinatorLayout rootLayout, View divider) {
        // No observable slots are reserved, since the layout binds no variables.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    public final FrameLayout container;

    public final CoordinatorLayout rootLayout;

    public final View divider;

    public static final int DEFAULT_FLAG = 0;

    public static ContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component selects the default one; attachToRoot follows LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.dialog_fragment, root, attachToRoot, null);
    }

    public static ContainerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.dialog_fragment, null, false, null);
    }

    public static ContainerBinding bind(View view) {
        // The cast succeeds only if the view's layout is registered to a ContainerBinding
        // subclass.
        return (ContainerBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.dialog_fragment);
    }
}
