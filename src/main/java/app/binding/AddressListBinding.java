/*
 * Binds the address list screen to an AddressListViewModel held in state: a coordinator root, an
 * app bar with a collapsing toolbar, a header, a recycler view, a label, a progress bar and an
 * action button. Two observer slots feed dirty bits: slot 1 watches the view model itself, and
 * slot 0 watches the loading flag inside its current value, re-pointed on each pass.
 * executeBindings derives loading, label visibility and colors from the snapshot of bits and
 * applies only the groups whose masks match. The action button's clicks come back through
 * selectIndex, which logs an analytics event and asks the repository to add an address.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import holder.PairHolder;
import app.profile.address2.AddressListViewModel;
import app.profile.address2.BaseAddressListViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import app.state.SelectionState;

public final class AddressListBinding extends RecyclerButtonBinding implements ClickListener.Listener {
    /**
     * Maps the toolbar, which has an id but no binding expression, to index 8 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    /**
     * Pending-work bits, guarded by this: 0x1 means the loading flag toggled, 0x2 that the view
     * model was set or changed as a whole, 0x4 that its field 55 changed, and 0x8 a full
     * invalidation. executeBindings also adds 0x10 or 0x20 to its local copy to record whether
     * loading is off or on.
     */
    public long dirtyFlags = -1;

    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View headerView;
    public final TextView labelText;

    public final ClickListener clickHandler;

    public AddressListBinding(View FragmentAddressList, DataBindingComponent bindingComponent) {
        this(bindingComponent, FragmentAddressList,
                ViewDataBinding.mapBindings(bindingComponent, FragmentAddressList, 9, null, sViewsWithIds));
    }

    private AddressListBinding(DataBindingComponent bindingComponent, View FragmentAddressList, Object[] bindings) {
        super(bindingComponent, FragmentAddressList, (RecyclerView) bindings[4], (CoordinatorLayout) bindings[0], (MaterialButton) bindings[7], (ProgressBar) bindings[5], (Toolbar) bindings[8]);

        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.headerView = (View) bindings[3];
        this.headerView.setTag(null);
        this.labelText = (TextView) bindings[6];
        this.labelText.setTag(null);
        this.progressBar.setTag(null);

        FragmentAddressList.setTag(R.id.dataBinding, this);
        // This is the only click listener, id 1, so selectIndex ignores the id it receives.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setState(AddressListViewModel ItemListModel) {
        // Slot 1 observes the view model, so its change notifications reach onChangeState.
        updateRegistration(1, ItemListModel);
        this.state = ItemListModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseAddressListViewModel state = this.state;
        boolean progressVisible = false;
        int primaryColor = 0;
        int onBackgroundColor = 0;
        int backgroundColor = 0;
        int onPrimaryColor = 0;
        int onBackgroundLabelColor = 0;
        boolean labelHidden = false;

        // 0xf means any input bit is set, so loading and colors are re-read from state. A null
        // state, a null value or a null loading flag each leave progressVisible false.
        if ((dirtyFlags & 0xfL) != 0) {
            SelectionState stateValue = null;
            ObservableBoolean progress = null;
            ColorModel colorModel = null;

            if (state != null) {
                stateValue = state.value;
            }
            if (stateValue != null) {
                progress = (ObservableBoolean) stateValue.loading;
            }
            // Re-pointing slot 0 on each pass moves the observer to whichever loading flag the
            // current value holds; passing null drops the previous one.
            updateRegistration(0, progress);

            if (progress != null) {
                progressVisible = progress.get();
            }
            // These bits are recorded only in the local copy, to steer the label computation
            // below.
            if ((dirtyFlags & 0xfL) != 0) {
                if (progressVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xa is 0x2 | 0x8, so colors are recomputed only when the view model is replaced
            // or changed as a whole, or on a full invalidation. A change to loading or to field 55
            // alone leaves them alone.
            if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    colorModel = state.colorModel;
                }
                if (colorModel != null) {
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                    primaryColor = colorModel.getPrimaryColor();
                    onPrimaryColor = colorModel.getOnPrimaryColor();
                    onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                    backgroundColor = colorModel.getBackgroundColor();
                }
            }
        }
        // the label stays hidden while loading or when the list is not pending
        if ((dirtyFlags & 0x10L) != 0) {
            // Example: with loading false and state.pending true, labelHidden is false and the
            // label is shown; with a null state it is !false, so the label is hidden.
            labelHidden = !((state != null) ? state.pending : false);
        }
        // When loading is on, it overrides the pending result and the label is hidden.
        if ((dirtyFlags & 0xfL) != 0) {
            if (progressVisible) {
                labelHidden = true;
            }
        } else {
            labelHidden = false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setBackground(new ColorDrawable(backgroundColor));
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            ViewBindings.styleButton(this.actionButton, primaryColor, onPrimaryColor, backgroundColor);
            this.appBarLayout.setBackground(new ColorDrawable(backgroundColor));
            ViewBindings.setTitleColors(this.collapsingToolbar, onBackgroundColor);
            this.collapsingToolbar.setContentScrim(new ColorDrawable(backgroundColor));
            this.headerView.setBackground(new ColorDrawable(backgroundColor));
            this.labelText.setTextColor(onBackgroundLabelColor);
            // setIndeterminateTintList exists only from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
              this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        // Mask 0xb leaves out 0x4, so a change to field 55 alone does not touch list or progress
        // visibility. Example: loading turning true sets 0x1, so the list becomes invisible and
        // the progress bar visible, while the color block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindings.setInvisible(this.recyclerView, progressVisible);
            ViewBindings.setVisible(this.progressBar, progressVisible);
        }
        // Inset handling and the click listener are set up only on passes that carry the
        // invalidateAll bit.
        if ((dirtyFlags & 0x8L) != 0) {
            InsetsHelper.applyWindowInsets(this.recyclerView, false, true, false, false, false);
            InsetsHelper.requestInsets(this.rootLayout);
            this.actionButton.setOnClickListener(this.clickHandler);
            InsetsHelper.applyWindowInsets(this.actionButton, false, false, false, true, false);
            InsetsHelper.applyWindowInsets(this.appBarLayout, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Label visibility is applied on any input change, using the value computed above.
            ViewBindings.setInvisible(this.labelText, labelHidden);
        }
    }

    @Override
    public final void selectIndex(int sourceId) {
        // Does nothing without a view model; otherwise it logs the click with a single meta_tag
        // parameter before calling addAddress on the repository.
        BaseAddressListViewModel state = this.state;
        boolean stateJavaLangObjectNull = (state == null);
        if (!(stateJavaLangObjectNull)) {
            PairHolder analytics = (PairHolder) state.analytics;
            ArrayMap params = new ArrayMap<>(1);
            params.put("meta_tag", "screen_address_list");
            analytics.reporter.logEvent("profile_address_list_add_address_clicked", params);
            state.repository.addAddress();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x8 alone, which still passes every mask used in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int dataBinding, Object obj, int fieldId) {
        // Slot 0 is the loading flag and slot 1 the view model; no other slot is observed.
        switch(dataBinding) {
        case 0 :
            return onChangeState1ValueValueCommon((ObservableBoolean) obj, fieldId);
        case 1 :
            return onChangeState((BaseAddressListViewModel) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeState1ValueValueCommon(ObservableBoolean ViewModel, int fieldId) {
        // An ObservableBoolean reports a change of its value with field id 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeState(BaseAddressListViewModel ViewModel, int fieldId) {
        // Field 0 is a change to the whole object and maps to 0x2, which recomputes colors too.
        // Field 55 maps to 0x4, which reruns only the label path.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the only variable id this binding accepts.
        if (7 == variableId) {
            setState((AddressListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
