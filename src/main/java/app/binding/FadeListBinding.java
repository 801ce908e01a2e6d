/*
 * Binds the menu_brimerex_fragment_lgc layout, a CoordinatorLayout holding a FadeRecyclerView, and
 * declares no data variables. Inflate builds a fresh view tree and bind reuses one already
 * inflated; the caller fills listView itself.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.view.custom.FadeRecyclerView;

public abstract class FadeListBinding extends ViewDataBinding {
    /**
     * Holds the layout's CoordinatorLayout, which the constructor receives separately from the
     * root view handed to ViewDataBinding.
     */
    public final CoordinatorLayout mRootLayout;

    public final FadeRecyclerView listView;

    public FadeListBinding(final Object bindingComponent, final View root,
    final CoordinatorLayout coordinatorLayout, final FadeRecyclerView recyclerView) {
        // Passes a count of one observable field slot to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.mRootLayout = coordinatorLayout;
        this.listView = recyclerView;
    }

    public static FadeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_brimerex_fragment_lgc, root, attachToRoot, null);
    }

    public static FadeListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.menu_brimerex_fragment_lgc, null, false, null);
    }

    public static FadeListBinding bind(View view) {
        return (FadeListBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.menu_brimerex_fragment_lgc);
    }
}
