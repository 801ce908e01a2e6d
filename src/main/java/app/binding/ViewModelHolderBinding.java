/*
 * Binds the checkin_bill_fragment screen, a coordinator with toolbar, scroll view, frame,
 * RecyclerView, action button and several text views, to a BaseCheckinBillViewModel. Static
 * methods inflate the layout or attach to an existing view, and a concrete subclass implements
 * setViewModel to fill the views and wire the button.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ui.checkin.viewmodel.BaseCheckinBillViewModel;

public abstract class ViewModelHolderBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final MaterialButton actionButton;
    public final FrameLayout frame;
    public final RecyclerView recyclerView;
    public final TextView headerView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public BaseCheckinBillViewModel viewModel;
    public static final int DEFAULT_FLAG = 0;

    public ViewModelHolderBinding(Object component, View root, CoordinatorLayout coordinator, MaterialButton actionButton, FrameLayout frame, RecyclerView recyclerView, TextView headerView, NestedScrollView scrollView, Toolbar toolbar, TextView titleView, TextView subtitleView, TextView footerView) {
        // One observable local field is reserved for the subclass.
        super(component, root, 1);

        this.coordinator = coordinator;
        this.actionButton = actionButton;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(BaseCheckinBillViewModel model);

    public static ViewModelHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the screen is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_fragment, root, attachToRoot, null);
    }

    public static ViewModelHolderBinding inflate(android.view.LayoutInflater inflater) {
        // Inflating without a parent leaves the screen unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.checkin_bill_fragment, null, false, null);
    }

    public static ViewModelHolderBinding bind(View view) {
        return (ViewModelHolderBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.checkin_bill_fragment);
    }
}
