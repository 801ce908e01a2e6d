/*
 * Drives the orders list screen from an OrdersListViewModel: colors for the app bar, collapsing
 * toolbar, background and list, window insets on the first bind, an empty-state title, and the
 * swipe-to-refresh spinner. Changes arrive through setViewModel or through onFieldChange from two
 * registered observables and set bits in dirtyFlags. requestRebind then runs executeBindings,
 * which takes and clears the bits under the lock and updates only the view groups whose masks
 * match. Local field 0 is the refresh flag and local field 1 is the view model.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.talnedor.auto.viewmodel.order_list.OrdersListViewModel;
import com.rubeacon.kofekult.R;

import app.state.SelectionState;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

public final class OrdersListBinding2 extends OrdersListBinding {

    /**
     * Maps view ids that mapBindings cannot find by binding tag to their slots in the views array;
     * the toolbar goes to slot 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 6);
    }

    // 1: refreshing flag, 2: view model, 4: empty state, 8: initial bind
    public long dirtyFlags = -1L;
    public final TextView titleView;

    public OrdersListBinding2(View view, DataBindingComponent bindingComponent) {
        // Seven slots: coordinator 0, app bar 1, collapsing toolbar 2, title 3, refresh layout 4,
        // list 5, toolbar 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private OrdersListBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AppBarLayout) views[1], (CollapsingToolbarLayout) views[2], (CoordinatorLayout) views[0], (FadeRecyclerView) views[5], (SwipeRefreshLayout) views[4], (Toolbar) views[6]);
        this.appBarLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.titleView = (TextView) views[3];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeViewModel(OrdersListViewModel ordersListViewModel, int fieldId) {
        // Field id 0 means the whole view model changed (bit 2); field id 55 marks only the empty
        // state (bit 4), so emptiness can be redrawn without recoloring; any other id is
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 55) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    private boolean onChangeViewModelSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(OrdersListViewModel ordersListViewModel) {
        // Registers the view model as local field 1 so its notices reach onChangeViewModel.
        updateRegistration(1, ordersListViewModel);
        this.viewModel = ordersListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrdersListViewModel ordersListViewModel = this.viewModel;
        boolean refreshing = false;
        boolean isEmpty;
        int refreshVisibility;
        int onBackgroundColor;
        int onBackgroundLabelColor;
        int backgroundColor;
        // Mask 15 covers all four bits; with none set every value keeps its default and no step
        // below runs.
        if ((15 & dirty) != 0) {
            long emptyDirty = dirty & 14;
            // View model, empty state or initial bind (mask 14) require isEmpty to be read again;
            // a missing view model counts as not empty.
            if (emptyDirty != 0) {
                isEmpty = ordersListViewModel != null ? ordersListViewModel.isEmpty : false;
                if (emptyDirty != 0) {
                    dirty |= isEmpty ? 32 : 16;
                }
                // 8 is View.GONE and 0 View.VISIBLE, so an empty list hides the refresh layout
                // while the title below is shown.
                if (isEmpty) {
                    refreshVisibility = 8;
                } else {
                    refreshVisibility = 0;
                }
            } else {
                refreshVisibility = 0;
                isEmpty = false;
            }
            // Colors depend on the view model and the initial bind (mask 10), not on the empty
            // state or the refresh flag; a null ColorModel gives 0 for each color.
            if ((dirty & 10) != 0) {
                ColorModel colorModel = ordersListViewModel != null ? ordersListViewModel.colorModel : null;
                if (colorModel != null) {
                    onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                    backgroundColor = colorModel.getBackgroundColor();
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                } else {
                    onBackgroundColor = 0;
                    onBackgroundLabelColor = 0;
                    backgroundColor = 0;
                }
            } else {
                onBackgroundColor = 0;
                onBackgroundLabelColor = 0;
                backgroundColor = 0;
            }
            // Mask 11 covers refresh flag, view model and initial bind; registering the loading
            // observable on each pass follows a replaced view model, and a missing one leaves
            // refreshing false.
            if ((11 & dirty) != 0) {
                SelectionState selectionState = ordersListViewModel != null ? ordersListViewModel.refreshState : null;
                ObservableBoolean observableBoolean = selectionState != null ? (ObservableBoolean) selectionState.loading : null;
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    refreshing = observableBoolean.get();
                }
            }
        } else {
            isEmpty = false;
            refreshVisibility = 0;
            onBackgroundLabelColor = 0;
            onBackgroundColor = 0;
            backgroundColor = 0;
        }
        if ((10 & dirty) != 0) {
            // Every surface uses the background color, while the collapsing toolbar title and the
            // empty-state text use the two on-background colors.
            this.appBarLayout.setBackground(new ColorDrawable(backgroundColor));
            ViewBindings.setTitleColors(this.collapsingToolbar, onBackgroundColor);
            this.collapsingToolbar.setContentScrim(new ColorDrawable(backgroundColor));
            this.coordinatorLayout.setBackground(new ColorDrawable(backgroundColor));
            this.titleView.setTextColor(onBackgroundLabelColor);
            this.recyclerView.setBackground(new ColorDrawable(backgroundColor));
        }
        // Insets are set up only on the initial bind, so a new view model does not repeat this.
        if ((8 & dirty) != 0) {
            InsetsHelper.applyWindowInsets(this.appBarLayout, true, false, false, false, false);
            InsetsHelper.requestInsets(this.coordinatorLayout);
            InsetsHelper.applyWindowInsets(this.recyclerView, false, true, false, false, false);
        }
        // Example: a field-55 notice sets dirty to 4, so only this visibility step runs, while
        // colors (mask 10) and the spinner (mask 11) are skipped.
        if ((dirty & 14) != 0) {
            ViewBindings.setVisible(this.titleView, isEmpty);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        // When only the refresh flag flips, dirty is 1 and this is the only step that runs.
        if ((dirty & 11) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves just bit 8, which lies in every mask above (10, 14, 11), so the next pass
            // refreshes every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the refresh flag and 1 the view model; any other id is unhandled.
        if (localFieldId == 0) {
            return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModel((OrdersListViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 172 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (172 == variableId) {
            setViewModel((OrdersListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
