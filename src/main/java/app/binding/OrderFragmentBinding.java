/*
 * Binds the order screen to an OrderViewModel. The title comes from the order number through a
 * format string and the subtitle from the status's string resource. The model also decides whether
 * the action and phone buttons are shown, and its colour model sets the colours. The view model is
 * observed in slot 0: setViewModel and the whole-object or listed property changes set bit 1, and
 * invalidateAll sets bit 2. executeBindings clears both bits and redraws every bound view in one
 * pass. Bit 2 also installs the secondary button's click listener. The timer views and the header
 * background are held in fields but are not written here.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapters;
import app.ui.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.order.Order;
import com.talnedor.auto.model.object.order.OrderStatus;
import com.talnedor.auto.view.custom.StatusProgress;
import com.talnedor.auto.viewmodel.order.OrderViewModel;
import com.rubeacon.kofekult.R;

/**
 * The order screen: the order's number and status over its items, with the action buttons. Dirty
 * bits: 1 = view model or its order's properties, 2 = full rebind.
 */
public final class OrderFragmentBinding extends OrderDetailBinding {

    /**
     * Maps views that have ids but no binding tags to their slots in the bindings array: the
     * toolbar goes to 3 and the divider to 11, matching the constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.divider, 11);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public OrderFragmentBinding(View view, DataBindingComponent bindingComponent) {
        // 23 slots, indices 0 to 22, each cast in the constructor below.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private OrderFragmentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppBarLayout) bindings[1], (LinearLayout) bindings[6], (MaterialButton) bindings[12],
                (LinearLayout) bindings[13], (MaterialButton) bindings[14], (CollapsingToolbarLayout) bindings[2],
                (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[4], (MaterialButton) bindings[15],
                (RecyclerView) bindings[10], (ConstraintLayout) bindings[5], (MaterialButton) bindings[17],
                (LinearLayout) bindings[16], (StatusProgress) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (MaterialButton) bindings[18], (Toolbar) bindings[3], (View) bindings[11]);
        this.coordinator.setTag(null);
        this.appBar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.scrollView.setTag(null);
        this.constraintLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.statusProgress.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.recyclerView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.actionButton.setTag(null);
        this.footerLayout.setTag(null);
        this.footerButton.setTag(null);
        this.cancelButton.setTag(null);
        // These four views are assigned here rather than passed to the superclass. timeTitle and
        // timeValue are the same objects as timerText and timer.
        this.timerLayout = (LinearLayout) bindings[19];
        this.timerLayout.setTag(null);
        this.timerText = (TextView) bindings[20];
        this.timerText.setTag(null);
        this.timeTitle = this.timerText;
        this.timer = (TextView) bindings[21];
        this.timer.setTag(null);
        this.timeValue = this.timer;
        this.headerBackground = (View) bindings[22];
        this.headerBackground.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(OrderViewModel viewModel) {
        // The registration makes the view model's notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 172 is the variable id that setVariable maps back here.
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 172) {
            setViewModel((OrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 both adds the click listener and passes the early-return check in
            // executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model announces a new order as a whole-object change, or by the properties
        // that setOrder notifies (155, 137, 49 and 120), which the order's views read.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 155 || fieldId == 137 || fieldId == 49 || fieldId == 120)) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are taken and cleared under the lock, so changes made during the pass
            // cause another one.
            dirtyFlags = 0;
        }
        // When no bit is set, no view is touched. Either bit leads to the same full redraw below.
        if ((flags & 3) == 0) {
            return;
        }
        // The extra button (shown while the order may still be cancelled) opens the cancel dialog.
        if ((flags & 2) != 0) {
            // The lambda reads this.viewModel at click time, so a later setViewModel needs no new
            // listener. When the model is null, a click does nothing.
            this.secondaryButton.setOnClickListener(v -> {
                if (this.viewModel != null) {
                    this.viewModel.onPrimaryAction();
                }
            });
        }
        OrderViewModel model = this.viewModel;
        Order order = model != null ? model.order : null;
        ColorModel colors = model != null ? model.colorModel : null;
        String number = order != null ? order.getNumber() : null;
        OrderStatus status = order != null ? order.getStatus() : null;
        // The number is the format string's argument. When there is no order or no number, the
        // title is cleared.
        String title = number != null
                ? String.format(this.titleView.getResources().getString(R.string.history_order_number), number) : null;
        TextBindingAdapters.setText(this.titleView, title);
        // A status with resid 0, or no status, clears the subtitle.
        if (status != null && status.resid != 0) {
            this.subtitleView.setText(status.resid);
        } else {
            TextBindingAdapters.setText(this.subtitleView, null);
        }
        // The action button rates the order when feedback has rating fields, else opens the tips.
        boolean canRate = model != null && model.feedback != null && model.feedback.getRatingFields() != null
                && !model.feedback.getRatingFields().isEmpty();
        // For example, feedback whose rating fields are empty and a model with no tips hides the
        // action button. A null model hides both this button and the phone button.
        ViewBindings.setVisible(this.actionButton, model != null && (canRate || model.hasTips()));
        ViewBindings.setVisible(this.primaryButton, model != null && model.hasVenuePhone());
        // With no colour model nothing is recoloured, so the views keep whatever colours they had.
        if (colors != null) {
            int primary = colors.getPrimaryColor();
            int onPrimary = colors.getOnPrimaryColor();
            int background = colors.getBackgroundColor();
            this.coordinator.setBackgroundColor(background);
            this.titleView.setTextColor(colors.getOnBackgroundColor());
            this.subtitleView.setTextColor(primary);
            ViewBindings.styleButton(this.primaryButton, primary, onPrimary, background);
            ViewBindings.styleButton(this.secondaryButton, primary, onPrimary, background);
            ViewBindings.styleButton(this.actionButton, primary, onPrimary, background);
            ViewBindings.styleButton(this.footerButton, primary, onPrimary, background);
            ViewBindings.applyErrorStyle(this.cancelButton, colors);
            // View.setBackgroundTintList exists from API 21, so on older builds the status
            // progress is not tinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.statusProgress.setBackgroundTintList(ColorStateList.valueOf(primary));
            }
        }
    }
}
