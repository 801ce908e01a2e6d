/*
 * Holds typed references to the views of the promocodes_list_fragment layout: an app bar, a
 * coordinator, a FadeRecyclerView, a retry button, a SwipeRefreshLayout and a toolbar. It also
 * keeps a PromoCodeHost view model, which a subclass applies through setViewModel. The static
 * inflate and bind helpers create instances of this binding for that one layout or attach one to
 * it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.view.custom.FadeRecyclerView;

import promocode.PromoCodeHost;

public abstract class AppBarBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public PromoCodeHost viewModel;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final FadeRecyclerView recyclerView;
    public final MaterialButton retryButton;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;

    public AppBarBinding2(Object bindingComponent, View root, AppBarLayout appBarLayout, MaterialButton overlayView, FadeRecyclerView fadeRecyclerView, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar2) {
        // The 2 given to the superclass is the number of observable slots a subclass may register
        // for change tracking.
        super(bindingComponent, root, 2);
        this.appBar = appBarLayout;
        // The MaterialButton argument, named overlayView, is stored as retryButton; every other
        // argument goes to the field of its type.
        this.retryButton = overlayView;
        this.recyclerView = fadeRecyclerView;
        this.coordinator = coordinatorLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(PromoCodeHost viewModel);

    /**
     * A null component makes data binding use its default one; attachToRoot chooses between adding
     * the view to root and only taking root's layout params.
     */
    public static AppBarBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promocodes_list_fragment, root, attachToRoot, null);
    }

    public static AppBarBinding2 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.promocodes_list_fragment, null, false, null);
    }

    public static AppBarBinding2 bind(View view) {
        return (AppBarBinding2) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.promocodes_list_fragment);
    }
}
