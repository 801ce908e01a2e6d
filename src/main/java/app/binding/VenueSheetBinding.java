/*
 * Binds a venue selection sheet. The handler's color model tints the icons, button, cards and
 * background, and the two cards forward taps to the handler: one confirms, the other loads the
 * location. The sheet also hosts an included pager layout held as content, and passes
 * invalidation, pending-work checks and each binding pass on to it. mDirtyFlags uses bit 2 for a
 * new handler and bit 4 for the first pass. executeBindings clears the flags under the lock,
 * applies colors on mask 6 and one-time setup on mask 4, and then runs the included binding.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.place.viewmodel.PlaceViewModelBase;
import app.viewmodel2.BaseColorViewModel;
import app.place.viewmodel.PlaceViewModelBase;
import listeners.ClickListener;

public final class VenueSheetBinding extends ActionButtonBinding3 implements ClickListener.IndexCallback {

    /**
     * Declares one included layout, venues_layout, placed inside the view in slot 0 and stored in
     * slot 6 of the eight-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * mapContainer is found by its id and stored in slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView cardPrimary;
    /**
     * Callback id 1, which selectIndex turns into onConfirm on the handler.
     */
    public final ClickListener cardPrimaryListener;
    public final MaterialCardView cardSecondary;
    /**
     * Callback id 2, which selectIndex turns into loadLocation on the handler.
     */
    public final ClickListener cardSecondaryListener;
    // Bit 0: content, bit 1: handler, bit 2: initial bind
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"venues_layout"}, new int[]{6}, new int[]{R.layout.venues_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 7);
    }

    public VenueSheetBinding(@NonNull View root, @Nullable DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private VenueSheetBinding(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root,
                (ImageView) bindings[2], (MaterialButton) bindings[5], (FrameLayout) bindings[7], (ImageView) bindings[4],
                (PagerBinding) bindings[6]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to bit 4.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardPrimary = (MaterialCardView) bindings[1];
        this.cardPrimary.setTag(null);
        this.cardSecondary = (MaterialCardView) bindings[3];
        this.cardSecondary.setTag(null);
        this.badge.setTag(null);
        // Mark this binding as the container of the included layout
        ViewDataBinding content = this.content;
        if (content != null) {
            setContainedBinding(content);
        }
        root.setTag(R.id.dataBinding, this);
        this.cardSecondaryListener = new ClickListener(this, 2);
        this.cardPrimaryListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet has pending work if its own flags or the included pager's flags are dirty.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidates the included binding as well, so a full rebind also refreshes the pager.
        this.content.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 is the included pager and slot 1 the handler registered in setItem; other slots are
     * ignored and return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((PagerBinding) object, fieldId);
            case 1:
                return onChangeHandler((PlaceViewModelBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContent(PagerBinding content2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHandler(PlaceViewModelBase handler2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int handlerBackgroundColor;
        int handlerOnBacgroundColot;
        int handlerOnPrimaryColor;
        int handlerPrimaryColot;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlaceViewModelBase handler2 = this.handler;

        handlerBackgroundColor = 0;
        handlerOnBacgroundColot = 0;
        handlerOnPrimaryColor = 0;
        handlerPrimaryColot = 0;
        // Mask 6 covers a new handler and the first pass; with no handler or no color model all
        // four colors stay 0, which draws transparent.
        if ((dirtyFlags & 6) != 0) {

            ColorModel colorModel = handler2 != null ? handler2.colorModel : null;
            if (colorModel != null) {
                handlerPrimaryColot = colorModel.getPrimaryColor();
                handlerBackgroundColor = colorModel.getBackgroundColor();
                handlerOnBacgroundColot = colorModel.getOnBackgroundColor();
                handlerOnPrimaryColor = colorModel.getOnPrimaryColor();
            }
        }

        if ((6 & dirtyFlags) != 0) {
            ViewBindings.setImageTint(this.icon, handlerOnBacgroundColot);
            ViewBindings.styleButton(this.button, handlerPrimaryColot, handlerOnPrimaryColor, handlerBackgroundColor);
            this.rootLayout.setBackground(new ColorDrawable(handlerBackgroundColor));
            ViewBindings.setImageTint(this.badge, handlerOnBacgroundColot);
            // Background tint lists need API 21, so older builds leave both cards untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardPrimary.setBackgroundTintList(ColorStateList.valueOf(handlerBackgroundColor));
                this.cardSecondary.setBackgroundTintList(ColorStateList.valueOf(handlerBackgroundColor));
            }
        }
        // Listeners and window insets are set only on the first pass or after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            InsetsHelper.applyWindowInsets(this.button, false, false, false, true, false);
            InsetsHelper.requestInsets(this.rootLayout);
            this.cardPrimary.setOnClickListener(this.cardPrimaryListener);
            InsetsHelper.applyWindowInsets(this.cardPrimary, false, false, true, false, false);
            this.cardSecondary.setOnClickListener(this.cardSecondaryListener);
            InsetsHelper.applyWindowInsets(this.cardSecondary, false, false, true, false, false);
        }
        // Runs the included pager's pending bindings last, after the sheet's own views are
        // updated.
        executeBindingsOn(this.content);
    }

    /**
     * Stores the view model in handler and registers it under slot 1, so later whole-object
     * changes also set bit 2; 172 is the id setVariable routes here.
     */
    @Override
    public final void setItem(@Nullable PlaceViewModelBase item) {
        updateRegistration(1, item);
        this.handler = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    /**
     * Id 1 calls onConfirm and id 2 calls loadLocation on the handler; any other id, or a null
     * handler, does nothing.
     */
    @Override
    public final void selectIndex(int n) {
        boolean hasHandler = false;
        if (n != 1) {
            if (n == 2) {
                PlaceViewModelBase stateKey = this.handler;
                if (stateKey != null) hasHandler = true;
                if (hasHandler) {
                    stateKey.loadLocation();
                }
            }
        } else {
            BaseColorViewModel viewModel = this.handler;
            if (viewModel != null) hasHandler = true;
            if (hasHandler) {
                ((PlaceViewModelBase) viewModel).onConfirm();
            }
        }
    }

    /**
     * Only id 172 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setItem((PlaceViewModelBase) variable);
        } else {
            return false;
        }
        return true;
    }
}
