/*
 * Binds a row of two MaterialButtons, a separator and a background view to the colour model of a
 * bound presenter. The constructor maps six view slots, one of them through sViewsWithIds, creates
 * the click callback and triggers a full refresh. setPresenter and the presenter's notifications
 * set dirty bits, and executeBindings restyles all coloured views whenever a bit is set. The
 * buttons layout gets its click listener only on the refresh pass started by invalidateAll.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.BR;
import com.rubeacon.kofekult.R;

import cart.CartItem;
import listeners.ClickListener;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class GuidelineButtonBinding extends ActionButtonsBinding5 implements ClickListener.Listener {

    /**
     * Maps the navigatorGuideline view id to binding slot 5, so mapBindings places that view in
     * the bindings array by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigatorGuideline, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final View mboundView0;
    // variables
    public final ClickListener mCallback1;

    public GuidelineButtonBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots cover indexes 0 to 4 used in the constructor plus 5 for the guideline.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GuidelineButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (MaterialButton) bindings[1],
                (ConstraintLayout) bindings[0], (MaterialButton) bindings[2]);
        mboundView0 = (View) bindings[3];
        this.separator.setTag(null);
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.buttonsLayout.setTag(null);
        this.secondaryButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CartItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled; it sets bit 0x1 so the colours are reapplied.
     */
    private boolean onChangePresenter(CartItem Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseColorViewModel presenter = this.presenter;
        int presenterColorModelColorPrimary = 0;
        int presenterColorModelColorMain = 0;
        ColorModel presenterColorModel = null;
        int presenterColorModelColorBg = 0;

        // Bit 0x1 (presenter) and bit 0x2 (full refresh) both pass this mask, so either one
        // rereads the colour model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter.colorModel
                    presenterColorModel = presenter.colorModel;
                }


                // If the presenter or its colour model is null, all three colours remain 0, so the
                // backgrounds become transparent and the icons are tinted with colour 0.
                if (presenterColorModel != null) {
                    presenterColorModelColorPrimary = presenterColorModel.getBackgroundColor();
                    presenterColorModelColorMain = presenterColorModel.getOnBackgroundColor();
                    presenterColorModelColorBg = presenterColorModel.getPrimaryColor();
                }
        }
        // Only the refresh bit 0x2 attaches the click listener, so replacing the presenter (0x1)
        // does not attach it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonsLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background colour serves the separator, the root background view and the first
            // and third styleButton arguments. The primary colour tints the icons, and the
            // on-background colour is the second argument.
            this.separator.setBackground(new ColorDrawable(presenterColorModelColorPrimary));
            this.primaryButton.setIconTint(ColorStateList.valueOf(presenterColorModelColorBg));
            ViewBindings.styleButton(this.primaryButton, presenterColorModelColorPrimary, presenterColorModelColorMain, presenterColorModelColorPrimary);
            this.mboundView0.setBackground(new ColorDrawable(presenterColorModelColorPrimary));
            this.secondaryButton.setIconTint(ColorStateList.valueOf(presenterColorModelColorBg));
            ViewBindings.styleButton(this.secondaryButton, presenterColorModelColorPrimary, presenterColorModelColorMain, presenterColorModelColorPrimary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits. This is harmless because 0x2 alone
            // satisfies every mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // the click callback has no bound action
    @Override
    public final void selectIndex(int sourceId) {}

    @Override
    public final void setPresenter(CartItem presenter) {
        // Registering slot 0 routes the presenter's change notifications to onChangePresenter,
        // before the new value is stored and variable 172 is announced.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 172 is accepted, cast to CartItem; any other id returns false.
        if (172 == variableId) {
            setPresenter((CartItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
